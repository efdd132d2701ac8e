/*
 * Shows a list of terminals, one SalesmanTerminalDetailsChildBean per row, using the
 * item_allocation_terminal_info layout. convert picks a badge color and label from the device type
 * code. It then fills in the device number, the type name, a binding-status text and color,
 * whether the checkbox and arrow are visible, and a deposit line. The four branches ("01", "02",
 * "03" and any other value) run the same steps in the same order and differ only in the badge.
 * Every branch also registers the arrow as a child click target, so taps on it reach the adapter's
 * item-child click callback.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsChildBean;

import app.common.utils.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class AllotTerminalDetailAdapter extends BaseQuickAdapter<SalesmanTerminalDetailsChildBean, BaseViewHolder> {
    /**
     * The list passed to the constructor, which is also handed to the base adapter as its data. It
     * is kept as a public field so that code holding the adapter can reach that list directly.
     */
    public final ArrayList<SalesmanTerminalDetailsChildBean> data;

    /**
     * Every item uses the single row layout item_allocation_terminal_info; no extra item types are
     * registered.
     */
    public AllotTerminalDetailAdapter(ArrayList<SalesmanTerminalDetailsChildBean> arrayList) {
        super(R.layout.item_allocation_terminal_info, arrayList);
        this.data = arrayList;
    }

    /**
     * The base adapter calls this for each row it binds. Every step checks the holder and the bean
     * for null, so a null bean still reaches the final branch. That row then shows null texts and
     * the bound defaults: "已绑定" in green, no checkbox or arrow, and "未配置活动" as the deposit.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, SalesmanTerminalDetailsChildBean salesmanTerminalDetailsChildBean) {
        String deviceType = salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceType() : null;
        if (deviceType != null) {
            // Dispatch works like a Java string switch: the hash picks a candidate and equals
            // confirms it. 1537, 1538 and 1539 are the String hash codes of "01", "02" and "03".
            // For "01" the hash is 48*31+49 = 1537, because '0' is 48 and '1' is 49. A string that
            // shares one of these hashes but fails equals falls through to the default branch at
            // the end.
            int hashCode = deviceType.hashCode();
            if (hashCode != 1537) {
                if (hashCode != 1538) {
                    // Type "03" gets a cBlueAppExtend badge labelled "MPOS". Every step after the
                    // badge is repeated unchanged in the "02", "01" and default branches, so a
                    // change to the shared steps must be made in all four places.
                    if (hashCode == 1539 && deviceType.equals("03")) {
                        if (baseViewHolder != null) {
                            baseViewHolder.setBackgroundRes(R.id.tvDeviceType, R.color.cBlueAppExtend);
                        }
                        if (baseViewHolder != null) {
                            baseViewHolder.setText(R.id.tvDeviceType, "MPOS");
                        }
                        if (baseViewHolder != null) {
                            // The bean's values are passed straight to setText, so a null device
                            // number or type name shows as empty text.
                            baseViewHolder.setText(R.id.tvDeviceNo, salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceNo() : null);
                        }
                        if (baseViewHolder != null) {
                            baseViewHolder.setText(R.id.mTvSetType, salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceTypeName() : null);
                        }
                        // Only the exact string "0" counts as unbound; null, "1" or any other
                        // status takes the else path. Intrinsics.areEqual accepts a null left side
                        // without throwing.
                        if (Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0")) {
                            if (baseViewHolder != null) {
                                // An unbound row shows "待绑定" (awaiting binding) in cRedAppExtend,
                                // and the else path shows "已绑定" (bound) in cGreenAppExtend. Both
                                // colors are resolved through KeyboardUtils.contextColor against
                                // the adapter's mContext.
                                baseViewHolder.setText(R.id.mTextView, "待绑定");
                            }
                            if (baseViewHolder != null) {
                                baseViewHolder.setTextColor(R.id.mTextView, KeyboardUtils.contextColor(mContext, R.color.cRedAppExtend));
                            }
                        } else {
                            if (baseViewHolder != null) {
                                baseViewHolder.setText(R.id.mTextView, "已绑定");
                            }
                            if (baseViewHolder != null) {
                                baseViewHolder.setTextColor(R.id.mTextView, KeyboardUtils.contextColor(mContext, R.color.cGreenAppExtend));
                            }
                        }
                        if (baseViewHolder != null) {
                            // setGone shows the view when the flag is true. So the view with raw
                            // id R.id.checkBox and the arrow appear only for status "0" and are
                            // removed from layout otherwise.
                            baseViewHolder.setGone(R.id.checkBox, Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0"));
                        }
                        if (baseViewHolder != null) {
                            // The arrow uses the same condition as the checkbox, so the two always
                            // show or hide together.
                            baseViewHolder.setGone(R.id.ivArrow, Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0"));
                        }
                        if (baseViewHolder != null) {
                            // A missing or blank deposit shows "未配置活动" (no activity configured).
                            // Otherwise "押金" (deposit) is appended to the amount, so "99" becomes
                            // "99押金". The amount is read from the bean a second time to build that
                            // text.
                            String depositAmount = salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDepositAmount() : null;
                            if (depositAmount == null || StringsKt.isBlank(depositAmount)) {
                                baseViewHolder.setText(R.id.tvDeposit, "未配置活动");
                            } else {
                                StringBuilder sb = new StringBuilder();
                                String depositAmount2 = "";
                                String depositAmount3 = salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDepositAmount() : null;
                                if (depositAmount3 != null) {
                                    depositAmount2 = depositAmount3;
                                }
                                baseViewHolder.setText(R.id.tvDeposit, sb.append(depositAmount2).append("押金").toString());
                            }
                        }
                        if (baseViewHolder != null) {
                            // The arrow is registered on every bind, including rows where it is
                            // gone. A gone view cannot be tapped, so in practice taps only arrive
                            // from rows with status "0".
                            baseViewHolder.addOnClickListener(R.id.ivArrow);
                            return;
                        }
                        // Each recognised type returns here so that the default branch below does
                        // not overwrite its badge.
                        return;
                    }
                } else if (deviceType.equals("02")) {
                    if (baseViewHolder != null) {
                        baseViewHolder.setBackgroundRes(R.id.tvDeviceType, R.color.limegreen);
                    }
                    if (baseViewHolder != null) {
                        baseViewHolder.setText(R.id.tvDeviceType, "大POS");
                    }
                    if (baseViewHolder != null) {
                        baseViewHolder.setText(R.id.tvDeviceNo, salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceNo() : null);
                    }
                    if (baseViewHolder != null) {
                        baseViewHolder.setText(R.id.mTvSetType, salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceTypeName() : null);
                    }
                    if (Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0")) {
                        if (baseViewHolder != null) {
                            baseViewHolder.setText(R.id.mTextView, "待绑定");
                        }
                        if (baseViewHolder != null) {
                            baseViewHolder.setTextColor(R.id.mTextView, KeyboardUtils.contextColor(mContext, R.color.cRedAppExtend));
                        }
                    } else {
                        if (baseViewHolder != null) {
                            baseViewHolder.setText(R.id.mTextView, "已绑定");
                        }
                        if (baseViewHolder != null) {
                            baseViewHolder.setTextColor(R.id.mTextView, KeyboardUtils.contextColor(mContext, R.color.cGreenAppExtend));
                        }
                    }
                    if (baseViewHolder != null) {
                        baseViewHolder.setGone(R.id.checkBox, Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0"));
                    }
                    if (baseViewHolder != null) {
                        baseViewHolder.setGone(R.id.ivArrow, Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0"));
                    }
                    // Same deposit rule as in the "03" branch: blank or null gives "未配置活动", any
                    // other amount gets "押金" appended.
                    if (baseViewHolder != null) {
                        String depositAmount4 = salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDepositAmount() : null;
                        if (depositAmount4 == null || StringsKt.isBlank(depositAmount4)) {
                            baseViewHolder.setText(R.id.tvDeposit, "未配置活动");
                        } else {
                            StringBuilder sb2 = new StringBuilder();
                            String depositAmount5 = "";
                            String depositAmount6 = salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDepositAmount() : null;
                            if (depositAmount6 != null) {
                                depositAmount5 = depositAmount6;
                            }
                            baseViewHolder.setText(R.id.tvDeposit, sb2.append(depositAmount5).append("押金").toString());
                        }
                    }
                    if (baseViewHolder != null) {
                        baseViewHolder.addOnClickListener(R.id.ivArrow);
                        return;
                    }
                    return;
                }
            } else if (deviceType.equals("01")) {
                if (baseViewHolder != null) {
                    baseViewHolder.setBackgroundRes(R.id.tvDeviceType, R.color.blue_deep);
                }
                if (baseViewHolder != null) {
                    baseViewHolder.setText(R.id.tvDeviceType, "电签POS");
                }
                if (baseViewHolder != null) {
                    baseViewHolder.setText(R.id.tvDeviceNo, salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceNo() : null);
                }
                if (baseViewHolder != null) {
                    baseViewHolder.setText(R.id.mTvSetType, salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceTypeName() : null);
                }
                if (Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0")) {
                    if (baseViewHolder != null) {
                        baseViewHolder.setText(R.id.mTextView, "待绑定");
                    }
                    if (baseViewHolder != null) {
                        baseViewHolder.setTextColor(R.id.mTextView, KeyboardUtils.contextColor(mContext, R.color.cRedAppExtend));
                    }
                } else {
                    if (baseViewHolder != null) {
                        baseViewHolder.setText(R.id.mTextView, "已绑定");
                    }
                    if (baseViewHolder != null) {
                        baseViewHolder.setTextColor(R.id.mTextView, KeyboardUtils.contextColor(mContext, R.color.cGreenAppExtend));
                    }
                }
                if (baseViewHolder != null) {
                    baseViewHolder.setGone(R.id.checkBox, Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0"));
                }
                if (baseViewHolder != null) {
                    baseViewHolder.setGone(R.id.ivArrow, Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0"));
                }
                // Same deposit rule as in the other branches.
                if (baseViewHolder != null) {
                    String depositAmount7 = salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDepositAmount() : null;
                    if (depositAmount7 == null || StringsKt.isBlank(depositAmount7)) {
                        baseViewHolder.setText(R.id.tvDeposit, "未配置活动");
                    } else {
                        StringBuilder sb3 = new StringBuilder();
                        String depositAmount8 = "";
                        String depositAmount9 = salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDepositAmount() : null;
                        if (depositAmount9 != null) {
                            depositAmount8 = depositAmount9;
                        }
                        baseViewHolder.setText(R.id.tvDeposit, sb3.append(depositAmount8).append("押金").toString());
                    }
                }
                if (baseViewHolder != null) {
                    baseViewHolder.addOnClickListener(R.id.ivArrow);
                    return;
                }
                return;
            }
        }
        // This branch is reached for a null bean, a null type, or any code other than "01", "02"
        // or "03" (for example "04", whose hash is 1540, or ""). It sets a green_ups badge
        // labelled "XXPOS" and then runs the shared steps.
        if (baseViewHolder != null) {
            baseViewHolder.setBackgroundRes(R.id.tvDeviceType, R.color.green_ups);
        }
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tvDeviceType, "XXPOS");
        }
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tvDeviceNo, salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceNo() : null);
        }
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.mTvSetType, salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceTypeName() : null);
        }
        if (Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0")) {
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.mTextView, "待绑定");
            }
            if (baseViewHolder != null) {
                baseViewHolder.setTextColor(R.id.mTextView, KeyboardUtils.contextColor(mContext, R.color.cRedAppExtend));
            }
        } else {
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.mTextView, "已绑定");
            }
            if (baseViewHolder != null) {
                baseViewHolder.setTextColor(R.id.mTextView, KeyboardUtils.contextColor(mContext, R.color.cGreenAppExtend));
            }
        }
        // Checkbox and arrow visibility again follow status "0", exactly as in the typed branches.
        if (baseViewHolder != null) {
            baseViewHolder.setGone(R.id.checkBox, Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0"));
        }
        if (baseViewHolder != null) {
            baseViewHolder.setGone(R.id.ivArrow, Intrinsics.areEqual(salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDeviceStatus() : null, "0"));
        }
        if (baseViewHolder != null) {
            String depositAmount10 = salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDepositAmount() : null;
            if (depositAmount10 == null || StringsKt.isBlank(depositAmount10)) {
                baseViewHolder.setText(R.id.tvDeposit, "未配置活动");
            } else {
                StringBuilder sb4 = new StringBuilder();
                String depositAmount11 = "";
                String depositAmount12 = salesmanTerminalDetailsChildBean != null ? salesmanTerminalDetailsChildBean.getDepositAmount() : null;
                if (depositAmount12 != null) {
                    depositAmount11 = depositAmount12;
                }
                baseViewHolder.setText(R.id.tvDeposit, sb4.append(depositAmount11).append("押金").toString());
            }
        }
        // There is no return here because this is the end of the method.
        if (baseViewHolder != null) {
            baseViewHolder.addOnClickListener(R.id.ivArrow);
        }
    }
}
