/*
 * Tests ErrorReportData and ErrorReportUploadCallback against real files written into the same
 * tmpdir reports folder that CacheFiles reads. They cover complete, partial, non-JSON and missing
 * reports, and every response case that decides whether the upload callback deletes files.
 */
package com.facebook.internal.errorreport;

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
        // This must match the folder CacheFiles builds, because ErrorReportData passes only the
        // file name and CacheFiles resolves it inside reports.
        File folder = new File(System.getProperty("java.io.tmpdir"), "reports");
        folder.mkdirs();
        return Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8)).toFile();
    }

    @Test
    public void readsTimestampAndMessage() throws Exception {
        ErrorReportData full = new ErrorReportData(report("full.json", "{\"timestamp\":1700000000,\"error_message\":\"boom\"}"));
        assertEquals(Long.valueOf(1700000000L), full.timestamp);
        assertEquals("boom", full.errorMessage);
        assertTrue(full.isValid());
        // toString puts timestamp before error_message, so this exact string match relies on the
        // JSON object keeping insertion order.
        assertEquals("{\"timestamp\":1700000000,\"error_message\":\"boom\"}", full.toString());

        ErrorReportData noTimestamp = new ErrorReportData(report("no-timestamp.json", "{\"error_message\":\"late\"}"));
        // optLong's default turns an absent key into 0 rather than null, so this report still
        // counts as valid.
        assertEquals(Long.valueOf(0L), noTimestamp.timestamp);
        assertTrue(noTimestamp.isValid());

        assertFalse(new ErrorReportData(report("no-message.json", "{\"timestamp\":5}")).isValid());
    }

    @Test
    public void unreadableReportIsIncompleteAndNotJsonIsDeleted() throws Exception {
        File broken = report("broken.json", "not json");
        ErrorReportData fromBroken = new ErrorReportData(broken);
        // readJson fails to parse and returns null, so neither field is assigned.
        assertNull(fromBroken.timestamp);
        assertNull(fromBroken.errorMessage);
        assertFalse(fromBroken.isValid());
        // ErrorReportData reads with deleteOnError set, so the unparsable file is removed.
        assertFalse(broken.exists());
        // The null timestamp is skipped, and putting a null message removes the key, which leaves
        // an empty object.
        assertEquals("{}", fromBroken.toString());

        // Only the file name is used, so the lookup is reports/missing.json; it does not exist,
        // readJson returns null and the report is incomplete.
        assertFalse(new ErrorReportData(new File("missing.json")).isValid());
    }

    @Test
    public void uploadCallbackDeletesTheReportsOnlyOnSuccess() throws Exception {
        File first = report("first.json", "{\"error_message\":\"one\"}");
        File second = report("second.json", "{\"error_message\":\"two\"}");
        ErrorReportUploadCallback callback = new ErrorReportUploadCallback(new ArrayList<>(Arrays.asList(new ErrorReportData(first), new ErrorReportData(second))));

        // An error object blocks deletion even though success is true.
        callback.onCompleted(new Response(new Exception("offline"), new JSONObject("{\"success\":true}")));
        callback.onCompleted(new Response(null, new JSONObject("{\"success\":false}")));
        // A body without success makes getBoolean throw. The callback swallows the exception, so
        // both files survive all three calls.
        callback.onCompleted(new Response(null, new JSONObject("{}")));
        assertTrue(first.exists() && second.exists());

        // Only an error-free response with success true deletes every listed file.
        callback.onCompleted(new Response(null, new JSONObject("{\"success\":true}")));
        assertFalse(first.exists() || second.exists());
    }
}
