/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page's key object is the view itself:
 * it is added to the container when instantiated and removed when destroyed. For that reason
 * isViewFromObject is a plain reference comparison.
 */
package app.address.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Viewpager的适配器.
 */
public class AddressPagerAdapter extends PagerAdapter {

    public List<View> views;

    /**
     * construct.
     * @param views List
     */
    public AddressPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.size();
        } else {
            return 0;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        // The same view instance is returned as the page key, and isViewFromObject later compares
        // against it by reference.
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
