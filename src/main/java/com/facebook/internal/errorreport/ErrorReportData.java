/*
 * Reads one cached error report, found by the given file's name, as JSON through CacheFiles into
 * public fields, and turns those fields back into a JSON string in toString.
 */
package com.facebook.internal.errorreport;

import lib.common.io.files.CacheFiles;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReportData {

    public String filename;
    public Long timestamp;
    public String errorMessage;

    @Override
    public String toString() {
        JSONObject errorJson = new JSONObject();
        try {
            if (timestamp != null) {
                errorJson.put("timestamp", timestamp);
            }
            errorJson.put("error_message", errorMessage);
        } catch (JSONException je) {
            return null;
        }

        return errorJson.toString();
    }

    public ErrorReportData(File file) {
        this.filename = file.getName();
        JSONObject report = CacheFiles.readJson(filename, true);
        if (report != null) {
            // A readable report always gets a non-null timestamp, since optLong falls back to 0;
            // only the message can stay null, and an unreadable report leaves both null so isValid
            // fails.
            this.timestamp = report.optLong("timestamp", 0);
            this.errorMessage = report.optString("error_message", null);
        }
    }

    public boolean isValid() {
        return errorMessage != null && timestamp != null;
    }
}
