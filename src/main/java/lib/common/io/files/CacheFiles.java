package lib.common.io.files;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Files of the report folder, which lies in the cache directory that the process sees
 * (java.io.tmpdir, which Android sets to the app's cache).
 */
public final class CacheFiles {

    private static File reportFile(String name) {
        File folder = new File(System.getProperty("java.io.tmpdir"), "reports");
        folder.mkdirs();
        return new File(folder, name);
    }

    /**
     * Parses the named file as JSON: null when it is missing or not JSON. With deleteOnError set,
     * a file that is not JSON is deleted.
     */
    public static JSONObject readJson(String name, boolean deleteOnError) {
        File file = reportFile(name);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new JSONObject(bytes.toString("UTF-8"));
        } catch (IOException e) {
            return null;
        } catch (JSONException e) {
            if (deleteOnError) {
                file.delete();
            }
            return null;
        }
    }

    public static boolean deleteFile(String name) {
        return reportFile(name).delete();
    }
}
