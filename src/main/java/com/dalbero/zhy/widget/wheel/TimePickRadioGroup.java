/*
 * A RadioGroup that can hand its touch-interception choice to an attached wheel dialog. When a
 * dialog is set, its checkValid result alone decides whether the group takes the touch stream away
 * from its child buttons. With no dialog, the default RadioGroup behaviour applies.
 */
package com.dalbero.zhy.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioGroup;

import app.ui.datetime.WheelDialogBase;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickRadioGroup extends RadioGroup {
    public WheelDialogBase dateTimeWheelDialog;

    public final WheelDialogBase getDateTimeWheelDialog() {
        return this.dateTimeWheelDialog;
    }

    public final void settleDateTimeWheelDialog(WheelDialogBase view) {
        this.dateTimeWheelDialog = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.dateTimeWheelDialog != null) {
            WheelDialogBase dialog = this.dateTimeWheelDialog;
            if (dialog != null) {
                // The dialog's check decides whether the group takes the touch.
                return dialog.checkValid();
            } else {
                Intrinsics.throwNpe();
            }
            
            return super.onInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Has the same effect as settleDateTimeWheelDialog. Passing null restores the default
     * interception.
     */
    public final void setDateTimeWheelDialog(WheelDialogBase dialogBase) {
        this.dateTimeWheelDialog = dialogBase;
    }

    public TimePickRadioGroup(Context context) {
        super(context);
    }

    public TimePickRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
