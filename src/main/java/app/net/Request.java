package app.net;

/**
 * A network request; the code only implements its callback.
 */
public final class Request {

    public interface Callback {
        void onCompleted(Response response);
    }
}
