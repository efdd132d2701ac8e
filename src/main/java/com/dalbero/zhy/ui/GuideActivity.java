/*
 * Shows the guide images in a ViewPager whose pages are all inflated up front and kept in a list;
 * the adapter moves those same views in and out of the pager. Only the last page's button is made
 * visible, and a GuidePageChangeListener that is given that page follows page changes.
 */
package com.dalbero.zhy.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.splash.GuidePageChangeListener;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide shown once after the consent: four pages; the last one's button leads to login.
 */
public final class GuideActivity extends UenLoadingActivity {
    /**
     * The array order is the page order; it must not be empty, since the last page is fetched at
     * index size-1.
     */
    private static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2,
            R.drawable.guide_page_3, R.drawable.guide_page_4};

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        hideTitleBar();
        List<View> pages = new ArrayList<>();
        for (int image : PAGES) {
            // With a null parent the page root's layout_ attributes are not applied; the pager
            // supplies layout params when it adds the view.
            View page = LayoutInflater.from(this).inflate(R.layout.item_guide_page, null);
            ((ImageView) page.findViewById(R.id.iv_guide)).setImageResource(image);
            pages.add(page);
        }
        View last = pages.get(pages.size() - 1);
        ((Button) last.findViewById(R.id.btnExperienceImmediately)).setVisibility(View.VISIBLE);
        ViewPager pager = findViewById(R.id.vp_guide);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view; it stays in the list and is added again when the pager
                // needs that position.
                container.removeView((View) object);
            }
        });
        GuidePageChangeListener listener = new GuidePageChangeListener(this, last);
        pager.addOnPageChangeListener(listener);
        // ViewPager does not call onPageSelected for the initial page, so page 0 is reported by
        // hand.
        listener.onPageSelected(0);
    }
}
