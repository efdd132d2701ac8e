/*
 * Feeds a ViewPager from its own list of ShareBean. Each page inflates item_share_image, sets the
 * title, loads the background through ImageLoaderKt with a listener that records the outcome on
 * the bean, and draws a QR code of the link. Pages are the inflated views themselves, and every
 * data change rebuilds all of them.
 */
package app.main.core.widget.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShareBean;

import java.util.ArrayList;
import java.util.List;

import app.common.EnvConfig;
import app.common.utils.ImageLoaderKt;
import app.util.QrCodeUtils;

/**
 * Pages of registration posters: the background image, its title and a QR code of the link. Each
 * page's card is tagged with its position so the shown one can be captured. A background that
 * fails to load marks its ShareBean, and such a poster is not saved.
 */
public final class ShareImageAdapter extends PagerAdapter {
    public final List<ShareBean> data = new ArrayList<>();

    /**
     * Copies the given list into data, so later changes to the caller's list do not reach the
     * pager. An empty list leaves no pages.
     */
    public final void setData(List<ShareBean> list) {
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_share_image, container, false);
        final ShareBean bean = this.data.get(position);
        view.setTag(position);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(bean.getBackImageTitle());
        String url = bean.getBackImageUrl();
        // Relative paths get the environment image host prefixed, so poster/a.png becomes
        // getImageUrl() plus poster/a.png. Anything starting with http, https included, is used as
        // is, and null is passed through.
        if (url != null && !url.startsWith("http")) {
            url = EnvConfig.INSTANCE.getImageUrl() + url;
        }
        ImageLoaderKt.showImageListener((ImageView) view.findViewById(R.id.ivBackground), url, DiskCacheStrategy.AUTOMATIC, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                bean.setLoadImageSuccess(false);
                // Returning false lets Glide still apply its normal failure handling to the view;
                // only the flag on the bean is set here.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                bean.setLoadImageSuccess(true);
                return false;
            }
        });
        // Without a link, the QR view keeps its layout default. The code is rendered at 300 by 300
        // pixels.
        if (bean.getLinkUrl() != null) {
            ((ImageView) view.findViewById(R.id.ivQrCode)).setImageBitmap(QrCodeUtils.encodeQrCodeDefault(bean.getLinkUrl(), 300, 300));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // setData always shows fresh views.
        return POSITION_NONE;
    }
}
