package com.facebook.internal.a.b;

import lib.common.io.files.CacheFiles;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one cached report read from a file: the file name, a timestamp and an error message.
 */
public final class a_2 {

    public String a_5;
    public Long c;
    public String b;

    @Override
    public String toString() {
        JSONObject errorJson = new JSONObject();
        try {
            // The "timestamp" key is left out when no timestamp is set.
            if (c != null) {
                errorJson.put("timestamp", c);
            }
            errorJson.put("error_message", b);
        } catch (JSONException je) {
            return null;
        }

        return errorJson.toString();
    }

    /**
     * If the JSON can't be read, the timestamp and message both stay null.
     */
    public a_2(File file) {
        this.a_5 = file.getName();
        JSONObject report = CacheFiles.readJson(a_5, true);
        if (report != null) {
            this.c = report.optLong("timestamp", 0);
            this.b = report.optString("error_message", null);
        }
    }

    /**
     * A report read from JSON always has a timestamp, 0 when the key is absent, so this depends on
     * the message.
     */
    public boolean a() {
        return b != null && c != null;
    }
}
