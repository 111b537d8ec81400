/*
 * Renders a string as a black-on-transparent QR code bitmap with ZXing, with no quiet zone around
 * the symbol; a WriterException from encoding reaches the caller.
 */
package com.fenberen.smart.login.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QRCodeUtils {
    public static Bitmap createQRCode(String url,int size) throws WriterException {
        Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
        // The UTF-8 hint lets non-ASCII text be encoded, and margin 0 removes the border so the
        // symbol fills the bitmap.
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hashtable.put(EncodeHintType.MARGIN, 0);
        BitMatrix encode = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hashtable);
        // Width and height are read from the matrix rather than from size, since the writer can
        // return a matrix larger than requested when the symbol needs more modules.
        int width = encode.getWidth();
        int height = encode.getHeight();
        // Unset entries stay 0, which in ARGB_8888 is fully transparent, so only dark modules are
        // drawn.
        int[] pixels =new int[width*height];
        for(int row=0;row<height;row++){
            for(int col=0;col<width;col++){
                // get takes x then y, so col comes first; pixels are stored row by row at
                // row*width+col.
                if(encode.get(col,row)){
                    pixels[row*width+col]=0xff000000;
                }
            }
        }
        Bitmap bitmap=Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels,0,width,0,0,width,height);
        return bitmap;
    }
}
