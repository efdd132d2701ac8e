/*
 * Lets the user edit one rate per row, where a row's item may be a TemplateRateBean, a
 * ShopModifyRateBean or a DeviceRateResponse. convert fills in the name and unit and loads the
 * current value into etRate. It shows the allowed range as the TextInputLayout hint and limits
 * input with a DecimalDigitsInputFilter set to 4 decimal digits. Finally it attaches a TextWatcher
 * matched to the item's type, which receives this adapter, the item and the holder. Rows are
 * marked non-recyclable and each position has its own view type, so a row's EditText and its
 * watchers stay with one item.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.textfield.TextInputLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShopModifyRateBean;
import com.dalbero.zhy.bean.TemplateRateBean;
import com.dalbero.zhy.bean.terminal.DeviceRateResponse;

import app.common.log.DecimalDigitsInputFilter;
import app.ui.adapter.listener.DeviceRateWatcher;
import app.ui.adapter.listener.ShopModifyRateWatcher;
import app.ui.adapter.listener.TemplateRateWatcher;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class BasicRateAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * The list given to the constructor, which is also passed to the base adapter.
     */
    public final ArrayList<Object> data;
    /**
     * Set through setOnTextChangedListener and null until then; this class only stores it and
     * returns it.
     */
    public OnTextChangedListener onTextChangedListener;

    /**
     * Callback that takes an int and a string. It is declared and stored here, but nothing in this
     * class calls it.
     */
    public interface OnTextChangedListener {
        void onTextChanged(int i, String str);
    }

    public BasicRateAdapter(ArrayList<Object> arrayList) {
        // Every row inflates allot_edit_rate_item. The per-position view types from
        // getItemViewType all map to this same layout.
        super(R.layout.allot_edit_rate_item, arrayList);
        this.data = arrayList;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Marking the holder non-recyclable means RecyclerView does not hand this row's views to
        // another item, so the watcher attached below stays with this item.
        if (baseViewHolder != null) {
            baseViewHolder.setIsRecyclable(false);
        }
        // A null item is bound like an empty TemplateRateBean
        if (obj == null || obj instanceof TemplateRateBean) {
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.tv_name, (TemplateRateBean) obj != null ? ((TemplateRateBean) obj).getTradeName() : null);
            }
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.mTvUnit, (TemplateRateBean) obj != null ? ((TemplateRateBean) obj).getCreditCardRateDfUnit() : null);
            }
            TextInputLayout textInputLayout2 = null;
            if (baseViewHolder != null) {
                textInputLayout2 = (TextInputLayout) baseViewHolder.getView(R.id.mTextInputLayout);
            }
            EditText editText = null;
            if (baseViewHolder != null) {
                editText = (EditText) baseViewHolder.getView(R.id.etRate);
            }
            if (editText != null) {
                // The stored value is set before the filter and the watcher are attached. So it is
                // shown without passing through the filter, and it does not trigger the watcher
                // added below.
                editText.setText((TemplateRateBean) obj != null ? ((TemplateRateBean) obj).getCreditCardRateDf() : null);
            }
            String creditCardRateMin = ((TemplateRateBean) obj) != null ? ((TemplateRateBean) obj).getCreditCardRateMin() : null;
            String rateMax;
            // The hint is cleared only when both the minimum and the maximum are null or blank. If
            // either one is present, the hint reads "min - max" with the missing side left empty;
            // for example, min "0.38" and no max gives "0.38 - ".
            if ((creditCardRateMin == null || StringsKt.isBlank(creditCardRateMin)) && (((TemplateRateBean) obj) == null || (rateMax = ((TemplateRateBean) obj).getCreditCardRateMax()) == null || StringsKt.isBlank(rateMax))) {
                if (textInputLayout2 != null) {
                    textInputLayout2.setHint("");
                }
            } else if (textInputLayout2 != null) {
                StringBuilder sb = new StringBuilder();
                String creditCardRateMin2 = "";
                String creditCardRateMin3 = ((TemplateRateBean) obj) != null ? ((TemplateRateBean) obj).getCreditCardRateMin() : null;
                if (creditCardRateMin3 == null) {
                    creditCardRateMin3 = "";
                }
                StringBuilder append = sb.append(creditCardRateMin3).append(" - ");
                String creditCardRateMax = ((TemplateRateBean) obj) != null ? ((TemplateRateBean) obj).getCreditCardRateMax() : null;
                if (creditCardRateMax != null) {
                    creditCardRateMin2 = creditCardRateMax;
                }
                textInputLayout2.setHint(append.append(creditCardRateMin2).toString());
            }
            if (editText != null) {
                DecimalDigitsInputFilter[] filters = new DecimalDigitsInputFilter[1];
                DecimalDigitsInputFilter filter = new DecimalDigitsInputFilter();
                // setFilters replaces any filters already on the field with this single one.
                filter.setDecimalDigits(4);
                filters[0] = filter;
                editText.setFilters(filters);
            }
            if (editText != null) {
                // TemplateRateWatcher receives the adapter, the raw item and the holder; the
                // return then skips the other type checks.
                editText.addTextChangedListener(new TemplateRateWatcher(this, obj, baseViewHolder));
                return;
            }
            return;
        }
        // ShopModifyRateBean rows follow the same steps, order and hint rule as TemplateRateBean
        // rows, using getters with the same names.
        if (obj instanceof ShopModifyRateBean) {
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.tv_name, (ShopModifyRateBean) obj != null ? ((ShopModifyRateBean) obj).getTradeName() : null);
            }
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.mTvUnit, (ShopModifyRateBean) obj != null ? ((ShopModifyRateBean) obj).getCreditCardRateDfUnit() : null);
            }
            TextInputLayout textInputLayout3 = null;
            if (baseViewHolder != null) {
                textInputLayout3 = (TextInputLayout) baseViewHolder.getView(R.id.mTextInputLayout);
            }
            EditText editText2 = null;
            if (baseViewHolder != null) {
                editText2 = (EditText) baseViewHolder.getView(R.id.etRate);
            }
            if (editText2 != null) {
                editText2.setText((ShopModifyRateBean) obj != null ? ((ShopModifyRateBean) obj).getCreditCardRateDf() : null);
            }
            String creditCardRateMin4 = ((ShopModifyRateBean) obj) != null ? ((ShopModifyRateBean) obj).getCreditCardRateMin() : null;
            String rateMax2;
            // Same hint rule as above: empty only when both bounds are missing or blank.
            if ((creditCardRateMin4 == null || StringsKt.isBlank(creditCardRateMin4)) && (((ShopModifyRateBean) obj) == null || (rateMax2 = ((ShopModifyRateBean) obj).getCreditCardRateMax()) == null || StringsKt.isBlank(rateMax2))) {
                if (textInputLayout3 != null) {
                    textInputLayout3.setHint("");
                }
            } else if (textInputLayout3 != null) {
                StringBuilder sb2 = new StringBuilder();
                String creditCardRateMin5 = "";
                String creditCardRateMin6 = ((ShopModifyRateBean) obj) != null ? ((ShopModifyRateBean) obj).getCreditCardRateMin() : null;
                if (creditCardRateMin6 == null) {
                    creditCardRateMin6 = "";
                }
                StringBuilder append2 = sb2.append(creditCardRateMin6).append(" - ");
                String creditCardRateMax2 = ((ShopModifyRateBean) obj) != null ? ((ShopModifyRateBean) obj).getCreditCardRateMax() : null;
                if (creditCardRateMax2 != null) {
                    creditCardRateMin5 = creditCardRateMax2;
                }
                textInputLayout3.setHint(append2.append(creditCardRateMin5).toString());
            }
            if (editText2 != null) {
                DecimalDigitsInputFilter[] filters2 = new DecimalDigitsInputFilter[1];
                DecimalDigitsInputFilter filter2 = new DecimalDigitsInputFilter();
                filter2.setDecimalDigits(4);
                filters2[0] = filter2;
                editText2.setFilters(filters2);
            }
            if (editText2 != null) {
                // The watcher class is the only difference from the TemplateRateBean branch in how
                // edits are handled.
                editText2.addTextChangedListener(new ShopModifyRateWatcher(this, obj, baseViewHolder));
                return;
            }
            return;
        }
        // DeviceRateResponse rows read name, unit, defaultValue, minValue and maxValue. Items of
        // any other type get nothing beyond the non-recyclable flag.
        if (obj instanceof DeviceRateResponse) {
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.tv_name, (DeviceRateResponse) obj != null ? ((DeviceRateResponse) obj).getName() : null);
            }
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.mTvUnit, (DeviceRateResponse) obj != null ? ((DeviceRateResponse) obj).getUnit() : null);
            }
            TextInputLayout textInputLayout4 = null;
            if (baseViewHolder != null) {
                textInputLayout4 = (TextInputLayout) baseViewHolder.getView(R.id.mTextInputLayout);
            }
            EditText editText3 = null;
            if (baseViewHolder != null) {
                editText3 = (EditText) baseViewHolder.getView(R.id.etRate);
            }
            if (editText3 != null) {
                // Here the filter is attached before the default value is set. TextView runs its
                // input filters on setText, so the default value also passes through the 4-digit
                // filter.
                DecimalDigitsInputFilter[] filters3 = new DecimalDigitsInputFilter[1];
                DecimalDigitsInputFilter filter3 = new DecimalDigitsInputFilter();
                filter3.setDecimalDigits(4);
                filters3[0] = filter3;
                editText3.setFilters(filters3);
            }
            if (editText3 != null) {
                editText3.setText((DeviceRateResponse) obj != null ? ((DeviceRateResponse) obj).getDefaultValue() : null);
            }
            // Unlike the other two branches, the hint is always built; with no min and no max it
            // reads " - ".
            if (textInputLayout4 != null) {
                StringBuilder sb3 = new StringBuilder();
                String minValue = ((DeviceRateResponse) obj) != null ? ((DeviceRateResponse) obj).getMinValue() : null;
                if (minValue == null) {
                    minValue = "";
                }
                StringBuilder append3 = sb3.append(minValue).append(" - ");
                String maxValue = ((DeviceRateResponse) obj) != null ? ((DeviceRateResponse) obj).getMaxValue() : null;
                if (maxValue == null) {
                    maxValue = "";
                }
                textInputLayout4.setHint(append3.append(maxValue).toString());
            }
            if (editText3 != null) {
                // DeviceRateWatcher is attached last, after the default value, so setting that
                // value does not trigger it.
                editText3.addTextChangedListener(new DeviceRateWatcher(this, obj, baseViewHolder));
            }
        }
    }

    public final void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public final OnTextChangedListener getOnTextChangedListener() {
        return this.onTextChangedListener;
    }

    // Every position gets its own view type so rows are not shared between items
    @Override
    public int getItemViewType(int i) {
        return i;
    }
}
