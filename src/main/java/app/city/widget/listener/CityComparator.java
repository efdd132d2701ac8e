/*
 * Orders cities by their pinyin strings so the list lines up with the alphabetical index.
 */
package app.city.widget.listener;

import app.city.model.CityInfo;

import com.xs.widget.view.CitySelectView;

import java.util.Comparator;

/**
 * 排序
 */
public class CityComparator implements Comparator<CityInfo> {
    public final CitySelectView citySelectView;
    public CityComparator(CitySelectView citySelectView) {
        this.citySelectView = citySelectView;
    }

    @Override
    public int compare(CityInfo lhs, CityInfo rhs) {
        // Case-sensitive lexicographic compare of UTF-16 values; both pinyin values must be
        // non-null.
        return lhs.getPinyin().compareTo(rhs.getPinyin());
    }
}
