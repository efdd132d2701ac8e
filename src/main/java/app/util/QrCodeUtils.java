/*
 * Renders text as a QR code bitmap: encodeQrCodeDefault fixes UTF-8, error level H, margin 2 and
 * black on white, then calls encodeQrCode. That method builds ZXing hints, encodes the text into a
 * bit matrix and copies it pixel by pixel into an ARGB_8888 bitmap. Empty content, a negative size
 * or a WriterException gives null.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {

    public static Bitmap encodeQrCodeDefault(String content, int width, int height) {
        return encodeQrCode(content,width,height,"UTF-8","H","2",Color.BLACK,Color.WHITE);
    }

    /**
     *
     * @param content   需要添加的内文容
     * @param width     二维码宽
     * @param height    二维码高
     * @param character_set 字符编码
     * @param error_correction  二维码的纠错等级
     * @param margin    二维码边距
     * @param color_black  黑色部分的像素设置
     * @param color_white  白色部分的像素设置
     * @return 生成的二维码图片，失败时为 null
     */
   public static Bitmap encodeQrCode(String content, int width, int height,
                                     String character_set, String error_correction, String margin,
                                     int color_black, int color_white){
        if (TextUtils.isEmpty(content)){
            return null;
        }
        // Zero passes this check; only negative sizes are rejected here.
        if (width < 0 || height < 0){
            return null;
        }
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            /** 字符转码格式，支持格式{@link CharacterSetECI}*/
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            /** 容错级别，枚举值{@link ErrorCorrectionLevel}*/
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            /** 设置二维码边框（空白区域）大小 */
            if (!TextUtils.isEmpty(margin)) {
                // A blank margin falls back to "0" rather than leaving the hint unset, so the
                // margin is removed.
                hst.put(EncodeHintType.MARGIN, margin);
            } else {
                hst.put(EncodeHintType.MARGIN, "0");
            }

            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象*/
            BitMatrix bitMatrix = new QRCodeWriter()
                    .encode(content, BarcodeFormat.QR_CODE, width, height, hst);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值*/
            int[] pixels = new int[width * height];
            // Fills a row-major array where pixel (x, y) sits at y * width + x, so with width 200
            // the point (3, 2) lands at index 403.
            for (int y = 0; y < height; y++){
                for (int x = 0; x < width; x++){
                    // Set bits become color_black and clear bits become color_white; only the
                    // requested width by height region of the matrix is read.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride width match the row-major layout built above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught; its stack trace is printed and the method falls
            // through to return null.
            e.printStackTrace();
        }
       return null;
    }


}
