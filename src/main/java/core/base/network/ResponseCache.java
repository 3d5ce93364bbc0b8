/*
 * save serializes a value with SerializeUtil and writes the bytes to a file named by key in
 * getCacheDir, replacing any earlier file with that name.
 */
package core.base.network;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps serialized values as files in the app's cache dir.
 */
class ResponseCache {

    static void save(Context context, String key, Object value) {
        byte[] bytes = SerializeUtil.serialize(value);
        // Nothing is written when serialization gives null.
        if (bytes == null)
            return;
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), key))) {
            out.write(bytes);
        } catch (IOException e) {
            // A write failure is only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }
}
