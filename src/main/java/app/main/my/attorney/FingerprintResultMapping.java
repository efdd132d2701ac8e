/*
 * Lookup table from each FingerManager.SupportResult ordinal to a case number from 1 to 4, filled
 * once in the static block, so code can branch on a plain int. The array has one slot per enum
 * value, and any value not assigned here reads 0.
 */
package app.main.my.attorney;

import com.zhy.finderprint.FingerManager;

/**
 * 指纹支持结果的枚举序号映射
 */
public final class FingerprintResultMapping {
    public static final int[] $SwitchMap$com$zhy$finderprint$FingerManager$SupportResult = new int[FingerManager.SupportResult.values().length];

    static {
        $SwitchMap$com$zhy$finderprint$FingerManager$SupportResult[FingerManager.SupportResult.DEVICE_UNSUPPORTED.ordinal()] = 1;
        $SwitchMap$com$zhy$finderprint$FingerManager$SupportResult[FingerManager.SupportResult.SUPPORT_WITHOUT_KEYGUARD.ordinal()] = 2;
        $SwitchMap$com$zhy$finderprint$FingerManager$SupportResult[FingerManager.SupportResult.SUPPORT_WITHOUT_DATA.ordinal()] = 3;
        $SwitchMap$com$zhy$finderprint$FingerManager$SupportResult[FingerManager.SupportResult.SUPPORT.ordinal()] = 4;
    }
}
