package com.facebook.internal.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.Response;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class CachedReportTest {

    /** Writes a report file into the report folder of the cache directory. */
    static File report(String name, String text) throws IOException {
        File folder = new File(System.getProperty("java.io.tmpdir"), "reports");
        folder.mkdirs();
        return Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8)).toFile();
    }

    @Test
    public void readsTimestampAndMessage() throws Exception {
        a_2 full = new a_2(report("full.json", "{\"timestamp\":1700000000,\"error_message\":\"boom\"}"));
        assertEquals(Long.valueOf(1700000000L), full.c);
        assertEquals("boom", full.b);
        assertTrue(full.a());
        assertEquals("{\"timestamp\":1700000000,\"error_message\":\"boom\"}", full.toString());

        a_2 noTimestamp = new a_2(report("no-timestamp.json", "{\"error_message\":\"late\"}"));
        assertEquals(Long.valueOf(0L), noTimestamp.c);
        assertTrue(noTimestamp.a());

        assertFalse(new a_2(report("no-message.json", "{\"timestamp\":5}")).a());
    }

    @Test
    public void unreadableReportIsIncompleteAndNotJsonIsDeleted() throws Exception {
        File broken = report("broken.json", "not json");
        a_2 fromBroken = new a_2(broken);
        assertNull(fromBroken.c);
        assertNull(fromBroken.b);
        assertFalse(fromBroken.a());
        assertFalse(broken.exists());
        assertEquals("{}", fromBroken.toString());

        assertFalse(new a_2(new File("missing.json")).a());
    }

    @Test
    public void uploadCallbackDeletesTheReportsOnlyOnSuccess() throws Exception {
        File first = report("first.json", "{\"error_message\":\"one\"}");
        File second = report("second.json", "{\"error_message\":\"two\"}");
        c_2 callback = new c_2(new ArrayList<>(Arrays.asList(new a_2(first), new a_2(second))));

        callback.a(new Response(new Exception("offline"), new JSONObject("{\"success\":true}")));
        callback.a(new Response(null, new JSONObject("{\"success\":false}")));
        callback.a(new Response(null, new JSONObject("{}")));
        assertTrue(first.exists() && second.exists());

        callback.a(new Response(null, new JSONObject("{\"success\":true}")));
        assertFalse(first.exists() || second.exists());
    }
}
