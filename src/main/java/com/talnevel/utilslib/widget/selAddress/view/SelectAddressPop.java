/*
 * Shows a dialog pinned to the bottom of the screen where the user picks an address one level at a
 * time. A pager that cannot be swiped holds one SelectAddressView page for province and one for
 * city, plus optional county and town pages, and a tab strip shows the names chosen so far.
 * initView builds the pages from the hasCounty and hasTown flags, preloads any levels preset
 * through setAddress, and opens on the deepest preset page. Each page reports a pick through
 * selectAddress, which stores it, clears deeper picks when the parent changed, loads the next page
 * and updates the tabs. On the last enabled level it passes the full selection to
 * OnAddressSelectedListener and dismisses.
 */
package com.talnevel.utilslib.widget.selAddress.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalbero.zhy.R;
import com.talnevel.utilslib.widget.common.UenViewPager;

import app.common.utils.tools.DensityUtils;
import app.address.adapter.AddressPagerAdapter;
import app.address.model.AddressItem;
import app.address.model.AddressModel;
import app.address.view.CancelOnClickListener;
import app.address.view.DismissOnClickListener;
import app.address.view.SelectAddressView;
import app.address.view.TabSwitchListener;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressPop extends DialogFragment implements app.address.listener.OnAddressSelectedListener {
    /**
     * Passed to every SelectAddressView page as its data source, so it has to be set before
     * onCreateDialog runs.
     */
    public AddressModel addressModel;
    /**
     * Taken from getActivity in onCreateDialog and stays null until then; initView inflates and
     * reads resources through it.
     */
    public Context context;
    public OnAddressSelectedListener listener;
    public View view;
    /**
     * The current pick for each level. setAddress presets these, selectAddress replaces them, and
     * the deeper ones are set to null when a parent with a different code is picked.
     */
    public AddressItem province;
    public AddressItem city;
    public AddressItem county;
    public AddressItem town;
    /**
     * These two flags are only stored and returned by their accessors; nothing else in this class
     * reads them.
     */
    public boolean selectProvinceEnable = true;
    public boolean selectCityEnable = true;
    /**
     * These flags decide whether the county page (level 2) and the town page (level 3) exist. With
     * hasCounty false a city pick ends the selection; with hasTown false a county pick ends it.
     */
    public boolean hasTown = false;
    public boolean hasCounty = true;
    /**
     * Label for the tab of the level not yet picked; initView fills it from a string resource.
     */
    public String defaultText;

    /**
     * One page per level, built with level indexes 0 to 3; countyFragment and townFragment stay
     * null when their flag is off.
     */
    public SelectAddressView provinceFragment;
    public SelectAddressView cityFragment;
    public SelectAddressView countyFragment;
    public SelectAddressView townFragment;
    public UenViewPager viewPager;
    public PagerSlidingTabStrip pagerTab;
    public FrameLayout popBg;

    public OnAddressSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public boolean isSelectProvinceEnable() {
        return selectProvinceEnable;
    }

    public void setSelectProvinceEnable(boolean selectProvinceEnable) {
        this.selectProvinceEnable = selectProvinceEnable;
    }

    public boolean isSelectCityEnable() {
        return selectCityEnable;
    }

    public void setSelectCityEnable(boolean selectCityEnable) {
        this.selectCityEnable = selectCityEnable;
    }

    public boolean isHasCounty() {
        return hasCounty;
    }

    public void setHasCounty(boolean hasCounty) {
        this.hasCounty = hasCounty;
    }

    public boolean hasTown() {
        return hasTown;
    }

    public void setHasTown(boolean hasTown) {
        this.hasTown = hasTown;
    }

    /**
     * Must run before the dialog shows, because the page count (2, plus 1 each for hasCounty and
     * hasTown) is fixed here. setHasCounty, setHasTown and setAddress therefore have to be called
     * before show.
     */
    private void initView() {
        // Inflated without a parent; onCreateDialog later makes this view the dialog's content.
        view = LayoutInflater.from(context).inflate(R.layout.select_address_pop_layout, null);
        ImageView ivClose = view.findViewById(R.id.ivClose);

        viewPager  = view.findViewById(R.id.viewPager);
        pagerTab = view.findViewById(R.id.pagerTab);
        popBg = view.findViewById(R.id.popBg);

        defaultText = context.getString(R.string.selset_birthday);

        // The tab text size is converted from 14sp to pixels for this display.
        pagerTab.setTextSize(DensityUtils.sp2px(context,14));
        pagerTab.setSelectedColor(getResources().getColor(R.color.new_redbg));
        pagerTab.setTextColor(getResources().getColor(R.color.regis_account_exist));
        //动态创建views,填充pagerAdapter
        List<View> views = new ArrayList<>();
        // Each page gets its level index and this dialog as listener, so a pick on it comes back
        // here as selectAddress(level, item).
        provinceFragment = new SelectAddressView(context,0,addressModel,this);
        cityFragment = new SelectAddressView(context,1,addressModel,this);
        views.add(provinceFragment.getView());
        views.add(cityFragment.getView());
        if (hasCounty){
            countyFragment = new SelectAddressView(context,2,addressModel,this);
            views.add(countyFragment.getView());
        }
        if (hasTown){
            townFragment = new SelectAddressView(context,3,addressModel,this);
            views.add(townFragment.getView());
        }
        // Swiping is off, so the page changes only through setCurrentItem calls and the tab click
        // listener.
        viewPager.setCanScroll(false);
        AddressPagerAdapter adapter = new AddressPagerAdapter(views);
        viewPager.setAdapter(adapter);
        // Preset cases, deepest first: province, city and county with a county page; then province
        // and city; then province alone; otherwise none. Each case loads the lists down to the
        // preset level, starting the province page from the root parent AddressItem("0",""), and
        // opens that page with one tab per named level. Example: province and city set, county
        // null, hasCounty true gives the tabs [province, city, placeholder] on page 2, with no
        // county selected.
        if (province!=null&&city!=null&&county!=null&&hasCounty){
            String[] tabs = new String[3];
            tabs[0]=province.getName();
            tabs[1]=city.getName();
            tabs[2]=county.getName();
            //加载地址
            provinceFragment.loadAddress(new AddressItem("0",""),province);
            cityFragment.loadAddress(province,city);
            // This branch uses countyFragment, which exists only when hasCounty is true, so it
            // runs only then.
            countyFragment.loadAddress(city,county);
            if (town!=null&&hasTown){
                String[] tabs4 = new String[4];
                tabs4[0]=province.getName();
                tabs4[1]=city.getName();
                tabs4[2]=county.getName();
                tabs4[3]=town.getName();
                // townFragment exists only when hasTown is true, so a preset town is loaded only
                // then.
                townFragment.loadAddress(county,town);
                viewPager.setCurrentItem(3);
                pagerTab.setTabsText(tabs4);
                pagerTab.setCurrentPosition(3);
            }else {
                viewPager.setCurrentItem(2);
                pagerTab.setTabsText(tabs);
                pagerTab.setCurrentPosition(2);
            }
        }else if (province!=null&&city!=null){
            // Without a county page the city page is the last one, so the strip holds only two
            // tabs.
            if (!hasCounty){
                String[] tabs = new String[2];
                tabs[0]=province.getName();
                tabs[1]=city.getName();
                provinceFragment.loadAddress(new AddressItem("0",""),province);
                cityFragment.loadAddress(province,city);
                if (county!=null){
                    String[] tabs4 = new String[2];
                    tabs4[0]=province.getName();
                    tabs4[1]=city.getName();
                    provinceFragment.loadAddress(new AddressItem("0",""),province);
                    cityFragment.loadAddress(province,city);
                    viewPager.setCurrentItem(2);
                    pagerTab.setTabsText(tabs4);
                    pagerTab.setCurrentPosition(2);
                }else {
                    // With no preset county the dialog opens on the city page, with the preset
                    // city passed as its selection.
                    viewPager.setCurrentItem(1);
                    pagerTab.setTabsText(tabs);
                    pagerTab.setCurrentPosition(1);
                }
            }else {
                // The county page exists here, so the province and city lists load first, then the
                // county list, with either the preset county or nothing selected.
                provinceFragment.loadAddress(new AddressItem("0",""),province);
                cityFragment.loadAddress(province,city);
                if (county!=null){
                    String[] tabs3 = new String[3];
                    tabs3[0]=province.getName();
                    tabs3[1]=city.getName();
                    tabs3[2]=county.getName();
                    countyFragment.loadAddress(city,county);
                    viewPager.setCurrentItem(2);
                    pagerTab.setTabsText(tabs3);
                    pagerTab.setCurrentPosition(2);
                }else {
                    String[] tabs3 = new String[3];
                    tabs3[0]=province.getName();
                    tabs3[1]=city.getName();
                    tabs3[2]=defaultText;
                    // A null selection is passed so that no county is marked, which matches the
                    // placeholder tab.
                    countyFragment.loadAddress(city,null);
                    viewPager.setCurrentItem(2);
                    pagerTab.setTabsText(tabs3);
                    pagerTab.setCurrentPosition(2);
                }

            }


        }else if (province!=null){
            // Only a province is preset: the second tab shows the placeholder and the city page
            // opens under that province with nothing selected.
            String[] tabs = new String[2];
            tabs[0]=province.getName();
            tabs[1]=defaultText;
            provinceFragment.loadAddress(new AddressItem("0",""),province);
            cityFragment.loadAddress(province,null);
            viewPager.setCurrentItem(1);
            pagerTab.setTabsText(tabs);
            pagerTab.setCurrentPosition(1);
        }else {
            // Nothing preset: a single placeholder tab, and the province list loads from the root
            // with no selection.
            String[] tabs = new String[1];
            tabs[0]=defaultText;
            viewPager.setCurrentItem(0);
            pagerTab.setTabsText(tabs);
            pagerTab.setCurrentPosition(0);
            provinceFragment.loadAddress(new AddressItem("0",""),null);
        }


        // Clicks on the close icon, on the background and on a tab go to listener objects that
        // each receive this dialog.
        ivClose.setOnClickListener(new DismissOnClickListener(this));
        popBg.setOnClickListener(new CancelOnClickListener(this));
        pagerTab.setTabOnClickListener(new TabSwitchListener(this));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // context must be set before initView, which inflates and reads resources through it.
        context = getActivity();
        initView();
        Dialog dialog = new Dialog(context, R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //填充对话框的布局
        dialog.setContentView(view);
        //设置点击外关闭弹窗
        dialog.setCanceledOnTouchOutside(true);
        // The window attributes are changed after setContentView, so the dialog sits at the bottom
        // edge and fills the full width.
        Window dialogWindow = dialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        //设置Dialog从窗体底部弹出
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; //设置窗口宽度为充满全屏
        //将属性设置给窗体
        dialogWindow.setAttributes(layoutParams);
        return dialog;
    }


    /**
     * 显示弹窗
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);

    }

    /**
     * A page calls this with its level index and the picked item. Example with hasCounty true and
     * hasTown false: a pick at 0 opens page 1, a pick at 1 opens page 2, and a pick at 2 stores
     * the county, reports (province, city, county, null) and dismisses.
     */
    @Override
    public void selectAddress(int position, AddressItem addressItem) {
        if (position == 0) {
            /******************************切换到二级菜单**********************************/
            String[] tabs2 = new String[2];
            tabs2[0] = addressItem.getName();
            tabs2[1] = defaultText;
            pagerTab.setTabsText(tabs2); //重新设置tabs
            pagerTab.setCurrentPosition(1); //选中新创建的二级选项
            //滑动到二级菜单
            viewPager.setCurrentItem(1);

            /******************************更新二级菜单数据**********************************/
            if (province!=null &&!addressItem.getCode().equals(province.getCode())){
                city=null;
                county=null;
                town=null;
            }
            province=addressItem;
            // The city page reloads under the new province with nothing selected.
            cityFragment.loadAddress(addressItem,null);


        } else if (position == 1) {
            /******************************切换到三级菜单**********************************/
            if (hasCounty){
                // Tabs are built from province.getName(), so a province must already be stored
                // when a city is picked.
                String[] tabs3 = new String[3];
                tabs3[0] = province.getName();
                tabs3[1] = addressItem.getName();
                tabs3[2] = defaultText;
                pagerTab.setTabsText(tabs3); //重新设置tabs
                pagerTab.setCurrentPosition(2); //选中新创建的三级选项
                //滑动到三级菜单
                viewPager.setCurrentItem(2);
                /******************************更新三级菜单数据**********************************/
                if (city!=null &&!addressItem.getCode().equals(city.getCode())){
                    county=null;
                    town=null;
                }
                city=addressItem;
                countyFragment.loadAddress(addressItem,null);

            }else {
                /******************************三级菜单不启用**********************************/
                String[] tabs3 = new String[2];
                // Without a county page a city pick is final: the listener gets null for county
                // and town, and the dialog closes even when no listener is set.
                tabs3[0] = province.getName();
                tabs3[1] = addressItem.getName();
                pagerTab.setTabsText(tabs3); //重新设置tabs
                city=addressItem;
                if (listener!=null){
                    listener.onAddressSelected(province,city,null,null);
                }
                dismiss();

            }

        } else if (position == 2) {
            /******************************切换到四级菜单**********************************/
            if (hasTown){
                // The fourth tab is added only when the town page exists, and the pager moves to
                // page 3.
                String[] tabs4 = new String[4];
                tabs4[0] = province.getName();
                tabs4[1] = city.getName();
                tabs4[2] = addressItem.getName();
                tabs4[3] = defaultText;
                pagerTab.setTabsText(tabs4); //重新设置tabs
                pagerTab.setCurrentPosition(3); //选中新创建的四级选项
                //滑动到四级菜单
                viewPager.setCurrentItem(3);
                /******************************更新四级菜单数据**********************************/
                if (county!=null &&!addressItem.getCode().equals(county.getCode())){
                    town=null;
                }
                county=addressItem;
                townFragment.loadAddress(addressItem,null);
            }else {
                /******************************四级菜单不启用**********************************/
                String[] tabs4 = new String[3];
                // Without a town page a county pick is final, and the listener gets a null town.
                tabs4[0] = province.getName();
                tabs4[1] = city.getName();
                tabs4[2] = addressItem.getName();
                pagerTab.setTabsText(tabs4); //重新设置tabs
                county=addressItem;
                if (listener!=null){
                    listener.onAddressSelected(province,city,county,null);
                }
                dismiss();

            }
        }else if (position ==3){
            /******************************最后一步,选择四级地址**********************************/
            String[] tabs5;
            // A null item ends the selection at the county, so three tabs show and the listener
            // gets a null town.
            if (addressItem==null){
                 tabs5 = new String[3];
                tabs5[0] = province.getName();
                tabs5[1] = city.getName();
                tabs5[2] = county.getName();
            }else {
                 tabs5 = new String[4];

                tabs5[0] = province.getName();
                tabs5[1] = city.getName();
                tabs5[2] = county.getName();
                tabs5[3] = addressItem.getName();

            }

            pagerTab.setTabsText(tabs5); //重新设置tabs
            town= addressItem;
            if (listener!=null){
                listener.onAddressSelected(province,city,county,addressItem);
            }
            dismiss();

        }
    }

    /**
     * This only stores the presets. initView reads them when the dialog is built, and after that
     * they are the values selectAddress starts from.
     */
    public void setAddress(AddressItem province, AddressItem city, AddressItem county) {
        this.province = province;
        this.city = city;
        this.county = county;
    }
    /**
     * The town preset is shown only in initView's first branch, when hasCounty and hasTown are
     * both set and the county is preset.
     */
    public void setAddress(AddressItem province, AddressItem city, AddressItem county,AddressItem town) {
        this.province = province;
        this.city = city;
        this.county = county;
        this.town = town;
    }


    /**
     * 地址选择监听回调
     */
    public interface OnAddressSelectedListener{
        /**
         * Receives the final selection. Levels below the last enabled page arrive as null, and
         * town is also null when the town page reports a null item.
         */
        void onAddressSelected(AddressItem province,AddressItem city,AddressItem country,AddressItem town);
    }
}
