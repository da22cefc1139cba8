package stubserver;

/**
 * The one stand-in server of a test JVM. The package is kept out of Robolectric's sandboxes
 * (AppTestRunner), so the runner, which starts it before the app is created, and the tests share it.
 */
public final class SharedServer {
    public static final StubServer SERVER = start();

    private static StubServer start() {
        StubServer server = StubServer.start();
        server.verbose = false;
        System.setProperty("speedpay.baseUrl", server.baseUrl());
        return server;
    }

    private SharedServer() {
    }
}
