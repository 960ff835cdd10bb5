package com.facebook.internal.a.b;

import app.net.Request;
import app.net.Response;

import lib.common.io.files.CacheFiles;

import java.util.ArrayList;

import org.json.JSONException;

public final class c_2 implements Request.Callback {

    public final ArrayList a_5;

    @Override
    public void a(Response resp) {
        try {
            // Files are deleted only on an error-free response with "success" true; a missing key
            // throws and keeps every file.
            if (resp.error == null && resp.jsonObject.getBoolean("success")) {
                for (int i = 0; a_5.size() > i; i++) {
                    CacheFiles.deleteFile(((a_2) a_5.get(i)).a_5);
                }
            }
        } catch (JSONException e) {
            // no op
        }
    }

    public c_2(ArrayList list) {
        a_5 = list;
    }
}
