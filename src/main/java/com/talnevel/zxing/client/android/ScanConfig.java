/*
 * Holds the settings for one scan screen: the code types to scan, which camera to use, the flash,
 * whether to vibrate and beep, and the viewfinder's colors, laser image and prompt text. A Builder
 * with defaults creates it, and it crosses component boundaries as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order. Both enums are stored by
 * ordinal, with -1 meaning null.
 */
package com.talnevel.zxing.client.android;

import android.os.Parcel;
import android.os.Parcelable;

import barcode.scanner.core.client.android.camera.FlashMode;

/**
 * 扫一扫配置类
 */
public class ScanConfig implements Parcelable {

    /**
     * 扫描模式
     */
    public final ScanType scanType;
    /**
     * 前置或者后置摄像头
     */
    public final boolean frontCamera;
    /**
     * 是否振动
     */
    public final boolean vibrate;
    /**
     * 闪光灯
     */
    public final FlashMode flashMode;
    /**
     * 是否需要提示音
     */
    public final boolean beep;
    /**
     * 取景窗口4角的颜色
     */
    public final int cornerColor;
    /**
     * 取景窗口说明文字
     */
    public final String promptText;
    /**
     * 取景窗口扫描线
     */
    public final int laserResId;
    /**
     * 取景窗口边缘之外的遮罩颜色
     */
    public final int maskColor;
    /**
     * 取景窗口结果
     */
    public final int resultColor;
    /**
     * laser 颜色
     */
    public final int laserColor;

    /**
     * Copies every builder field into final fields and keeps no reference to the builder, so
     * changing the builder later does not affect instances already built.
     */
    public ScanConfig(Builder builder) {
        this.scanType = builder.scanType;
        this.frontCamera = builder.frontCamera;
        this.vibrate = builder.vibrate;
        this.flashMode = builder.flashMode;
        this.beep = builder.beep;
        this.cornerColor = builder.cornerColor;
        this.promptText = builder.promptText;
        this.laserResId = builder.laserResId;
        this.maskColor = builder.maskColor;
        this.resultColor = builder.resultColor;
        this.laserColor = builder.laserColor;
    }

    public FlashMode getFlashMode() {
        return flashMode;
    }

    public boolean isBeep() {
        return beep;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public int getCornerColor() {
        return cornerColor;
    }

    public int getLaserColor() {
        return laserColor;
    }

    public int getLaserResId() {
        return laserResId;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public String getPromptText() {
        return promptText;
    }

    public int getResultColor() {
        return resultColor;
    }

    public ScanType getScanType() {
        return scanType;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as the sentinel -1, and any other value as its ordinal; for
        // example ONE_D is written as 1. Reordering ScanType constants changes what an already
        // written parcel decodes to.
        dest.writeInt(this.scanType == null ? -1 : this.scanType.ordinal());
        // Each boolean takes one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.frontCamera ? 1 : 0));
        dest.writeByte((byte) (this.vibrate ? 1 : 0));
        dest.writeByte((byte) (this.beep ? 1 : 0));
        // Uses the same ordinal-or-minus-one encoding as the scan type. Note that beep is written
        // before flashMode, unlike the field declaration order.
        dest.writeInt(this.flashMode != null ? this.flashMode.ordinal() : -1);
        dest.writeInt(this.cornerColor);
        dest.writeString(this.promptText);
        dest.writeInt(this.laserResId);
        dest.writeInt(this.maskColor);
        dest.writeInt(this.resultColor);
        dest.writeInt(this.laserColor);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any change to one method must be
     * mirrored in the other, or every later field is misread.
     */
    public ScanConfig(Parcel in) {
        int tmpScanType = in.readInt();
        // Only -1 maps back to null. Any other value indexes values() directly, so an ordinal
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.scanType = tmpScanType == -1 ? null : ScanType.values()[tmpScanType];
        this.frontCamera = in.readByte() != 0;
        this.vibrate = in.readByte() != 0;
        this.beep = in.readByte() != 0;
        int tmpFlashMode = in.readInt();
        this.flashMode = tmpFlashMode == -1 ? null : FlashMode.values()[tmpFlashMode];
        this.cornerColor = in.readInt();
        this.promptText = in.readString();
        this.laserResId = in.readInt();
        this.maskColor = in.readInt();
        this.resultColor = in.readInt();
        this.laserColor = in.readInt();
    }

    /**
     * The Parcelable mechanism uses this factory to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ScanConfig> CREATOR = new Creator<ScanConfig>() {
        @Override
        public ScanConfig createFromParcel(Parcel source) {
            return new ScanConfig(source);
        }

        @Override
        public ScanConfig[] newArray(int size) {
            return new ScanConfig[size];
        }
    };

    /**
     * Defaults are QR codes, the back camera, vibration and beep on, and flash off. The colors and
     * laser resource id start at 0 and the prompt at null. Only scanType and frontCamera have
     * chained setters; callers assign the other public fields directly.
     */
    public static class Builder {
        public ScanType scanType = ScanType.QR_CODE;
        public boolean frontCamera = false;
        public boolean vibrate = true;
        public boolean beep = true;
        public FlashMode flashMode = FlashMode.OFF;
        public int cornerColor = 0;
        public String promptText = null;
        public int laserResId = 0;
        public int maskColor = 0;
        public int resultColor = 0;
        public int laserColor = 0;

        public Builder setScanType(ScanType scanType) {
            this.scanType = scanType;
            return this;
        }

        /**
         * 是否使用前置摄像头，默认为false，使用后置
         */
        public Builder setFrontCamera(boolean frontCamera) {
            this.frontCamera = frontCamera;
            return this;
        }

        /**
         * Each call returns a new snapshot of the builder's current values.
         */
        public ScanConfig build() {
            return new ScanConfig(this);
        }
    }

    /**
     * 条码类型
     */
    public enum ScanType {
        /**
         * 二维码
         */
        QR_CODE,
        /**
         * 一维码：条形码
         */
        ONE_D,
        /**
         * 二维码和一维码都扫描
         */
        ALL_MODE,
    }
}
