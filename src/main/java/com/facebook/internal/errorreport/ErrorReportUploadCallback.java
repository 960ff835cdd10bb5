/*
 * Upload callback that deletes the cached file of every ErrorReportData in the batch, but only
 * once the response has no error and its JSON "success" field is true. A missing or non-boolean
 * "success" throws JSONException, which is dropped, so every file stays on disk.
 */
package com.facebook.internal.errorreport;

import app.net.Request;
import app.net.Response;

import lib.common.io.files.CacheFiles;

import java.util.ArrayList;

import org.json.JSONException;

public final class ErrorReportUploadCallback implements Request.Callback {

    public final ArrayList<ErrorReportData> errorReports;

    @Override
    public void onCompleted(Response resp) {
        try {
            if (resp.error == null && resp.jsonObject.getBoolean("success")) {
                for (int i = 0; i < errorReports.size(); i++) {
                    CacheFiles.deleteFile(errorReports.get(i).filename);
                }
            }
        } catch (JSONException e) {
            // no op
        }
    }

    public ErrorReportUploadCallback(ArrayList<ErrorReportData> list) {
        errorReports = list;
    }
}
