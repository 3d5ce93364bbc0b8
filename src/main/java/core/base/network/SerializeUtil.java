/*
 * Turns an object into Java serialization bytes using an in-memory ObjectOutputStream.
 */
package core.base.network;

import android.annotation.SuppressLint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

@SuppressLint("NewApi")
public class SerializeUtil {

    public static byte[] serialize(Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bytes = null;
        try {
            ObjectOutputStream oos = new ObjectOutputStream(
                    baos);
            oos.writeObject(object);
            oos.flush();
            // The bytes are read after flush so that buffered output is included. On an
            // IOException, such as a non-serializable object, the stack trace is printed and null
            // is returned.
            bytes = baos.toByteArray();
            oos.close();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
