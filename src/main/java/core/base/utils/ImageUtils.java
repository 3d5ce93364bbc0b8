/*
 * Helpers for picture files on external storage. compressImage checks a file's byte length and
 * decodes it at a reduced sample size through decodeSampled. It then writes the result as JPEG
 * through saveBitmap into an image folder and keeps whichever of the two files is smaller.
 * readRotation turns the EXIF orientation tag into degrees, which rotateBitmap can then apply. The
 * folder paths come from static fields read when the class loads.
 */
package core.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import core.base.common.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ImageUtils
 *
 */
public class ImageUtils {
    private static String externalRoot = Environment.getExternalStorageDirectory().getPath();
    private static String imageRoot = null;
    public static String jsonDir =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/xq_pet/json/";


    /**
     * 图片压缩
     *
     * @throws IOException
     */
    public static File compressImage(String path) throws IOException {

        //压缩

        File sourceFile = new File(path);
        long sourceSize = sourceFile.length();//源文件大小

        int QUALITY_SIZE = 512;// 最大512KB

        Logger.log("XQUtils", "压缩前大小:" + sourceSize);

        //大于512KB的进行压缩
        if (sourceSize < QUALITY_SIZE * 1024) {
            return sourceFile;
        } else {

            // The sample size is the ratio of the file size to the 512 KB limit, rounded down and
            // then up to an even number: a 1,300 KB file gives 2, and a 3,000 KB file gives 5,
            // then 6.
            long inSampleSize = sourceSize / (QUALITY_SIZE * 1024);

            if (inSampleSize % 2 != 0) {
                inSampleSize += 1;
            }

            Logger.log("XQUtils:", "缩放级别：inSampleSize=" + inSampleSize);

            Bitmap bmapCompressed = decodeSampled(path, inSampleSize);
            // A file the decoder cannot read as an image is returned as it is.
            if (bmapCompressed == null) {
                return sourceFile;
            }

            // The source name must contain a dot; its extension, dot included, is carried over to
            // the output name.
            String extension = sourceFile.getName().substring(sourceFile.getName().lastIndexOf("."));
            // The current time plus a random number keeps repeated calls from overwriting earlier
            // output.
            File file = ImageUtils.saveBitmap("yasuo" + System.currentTimeMillis() + Math.random() + extension, bmapCompressed);

            // The decoded pixels are freed once written, so the bitmap cannot be drawn or saved
            // after this point.
            bmapCompressed.recycle();
            System.gc();
            // If re-encoding did not shrink the file, the original is returned and the new file is
            // left on disk.
            if (file.length() >= sourceSize) {
                return sourceFile;
            }
            Logger.log("XQUtils", "压缩后大小:" + file.length());
            return file;
        }

    }

    /**
     * Reads through the file's descriptor, which is closed afterwards. A sample size of 0 keeps the decoder default, which is
     * no subsampling. BitmapFactory treats the size as a power of two, so 6 decodes like 4.
     */
    public static Bitmap decodeSampled(String path, long inSampleSize) throws IOException {

        FileInputStream is = new FileInputStream(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Gives the decoder a 100 KB scratch buffer instead of letting it allocate its own.
        options.inTempStorage = new byte[100 * 1024];
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        if (inSampleSize != 0) {
            options.inSampleSize = (int) inSampleSize;
        }
        options.inInputShareable = true;
        try {
            return BitmapFactory.decodeFileDescriptor(is.getFD(), null, options);
        } finally {
            is.close();
        }
    }

    /**
     * Uses the same folder rule as saveBitmap: under the external storage root when it is mounted,
     * otherwise under imageRoot.
     */
    public static String getImageDir(){
        String imageDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            imageDir = externalRoot + "/" + "image" ;
        } else {
            imageDir = imageRoot + "/" + "image" ;
        }
        return imageDir;
    }


    /**
     * Returns null for a null bitmap. Otherwise it creates the image folder if needed and writes
     * the bitmap as JPEG at quality 100, keeping only the last path segment of filename as the
     * file name.
     */
    public static File saveBitmap(String filename, Bitmap bitmap) throws IOException {
        if(bitmap==null){
            return null;
        }
        String path;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = externalRoot + "/" + "image" ;
            Logger.log("XQUtils", "path=" + path);
        } else {
            path = imageRoot + "/" + "image" ;
            Logger.log("XQUtils", "path=" + path);
        }
        File dir=new File(path);
        if (!dir.exists()){
            dir.mkdirs();
        }
        File file=new File(path+File.separator+fileName(filename));
        // createNewFile leaves an existing file in place; the output stream below then truncates
        // it before writing.
        file.createNewFile();
        FileOutputStream outStream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        outStream.flush();
        outStream.close();
        return file;
    }

    public static String fileName(String filepath){
        // Returns the text after the last '/', or the whole string when it has none, since
        // lastIndexOf then gives -1.
        return filepath.substring(filepath.lastIndexOf("/")+1);
    }


    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int readRotation(String path) {
        // Stays 0 when the EXIF data cannot be read or when the orientation is normal, mirrored or
        // transposed.
        int degree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exifInterface != null) {
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        return degree;
    }

    /**
     * 旋转图片
     *
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        // createBitmap enlarges the output to fit the rotated image, so an angle of 90 swaps width
        // and height, and filtering smooths the resampled pixels.
        matrix.postRotate(angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    }

}
