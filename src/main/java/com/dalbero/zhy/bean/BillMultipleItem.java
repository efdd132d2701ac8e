/*
 * Wraps either a month bean or a day bean as one row of a mixed list. The row kind is exposed
 * through MultiItemEntity.getItemType, so a BaseRecyclerViewAdapterHelper multi-type adapter can
 * choose a layout per row. Each constructor stores the given type and exactly one bean, leaving
 * the other bean null. Readers should fetch the bean that matches getItemType.
 */
package com.dalbero.zhy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillMultipleItem implements MultiItemEntity {

    /**
     * Values meant for itemType, for example 1 for a month row and 2 for a day row.
     */
    public static final int BILL_MONTH = 1;
    public static final int BILL_DAY = 2;
    /**
     * Holds no members; the constants live on the outer class.
     */
    public static final Companion Companion = new Companion(null);

    public int itemType;
    public BillMonthBean itemMonth;
    public BillDayBean itemDay;

    public BillMultipleItem(int itemType, BillMonthBean month) {
        this.itemType = itemType;
        this.itemMonth = month;
    }

    public BillMultipleItem(int itemType, BillDayBean day) {
        this.itemType = itemType;
        this.itemDay = day;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public final BillMonthBean getItemMonth() {
        return itemMonth;
    }

    public final void setItemMonth(BillMonthBean itemMonth) {
        this.itemMonth = itemMonth;
    }

    public final BillDayBean getItemDay() {
        return itemDay;
    }

    public final void setItemDay(BillDayBean itemDay) {
        this.itemDay = itemDay;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
