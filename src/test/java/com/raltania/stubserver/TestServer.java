package com.raltania.stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Starts the server stand-in once on the port of the app's server_url setting, for any test that
 * reaches the network layer. ensureStarted() returns it so a test can seed or read its store.
 */
public final class TestServer {

    /**
     * Each Robolectric sandbox loads its own copy of this class, so a JVM-wide stopper (a plain
     * Runnable) lets a copy free the port that another copy's server holds.
     */
    private static final String OWNER_KEY = "raltania.stubserver.stop";

    private static StubServer server;
    private static Runnable stopper;

    private TestServer() {
    }

    public static synchronized StubServer ensureStarted() {
        Object owner = System.getProperties().get(OWNER_KEY);
        if (server != null && owner == stopper) {
            return server;
        }
        if (owner instanceof Runnable) {
            ((Runnable) owner).run();
        }
        try {
            final StubServer started = new StubServer(StubServer.settingPort()).start();
            server = started;
            stopper = started::stop;
            System.getProperties().put(OWNER_KEY, stopper);
            return started;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
