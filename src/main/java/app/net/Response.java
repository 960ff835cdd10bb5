package app.net;

import org.json.JSONObject;

/**
 * A request's outcome: error is null on success, and jsonObject holds the body.
 */
public class Response {
    public final Exception error;
    public final JSONObject jsonObject;

    public Response(Exception error, JSONObject jsonObject) {
        this.error = error;
        this.jsonObject = jsonObject;
    }
}
