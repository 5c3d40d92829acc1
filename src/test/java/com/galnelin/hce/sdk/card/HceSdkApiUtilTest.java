package com.galnelin.hce.sdk.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.galnelin.hce.sdk.galnelin.GalnelinHceInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.tool.retain.ConfigUtil;
import com.tool.retain.SPrefUtil;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** E2: the HCE cloud card SDK keeps the card's city and opens and closes the MAC websocket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HceSdkApiUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** E2: updating the card with a card city saves it as the city id that later calls read. */
    @Test
    public void e2_updateCardDataSavesTheCardCity() {
        GalnelinHceInfo info = new GalnelinHceInfo();
        info.setInstid("10000001");
        info.setMchntid("20000001");
        info.setUserid("u1");
        info.setCardCity("5810");

        // The empty callback ignores results; only the saved preference is checked.
        HceSdkApiUtil.getInstance(app).updateCardData(app, info, new HceSdkCallback<String>() {});

        // Reads with a default of "", so an unsaved city fails the comparison.
        assertEquals("5810", SPrefUtil.getInstance(app).getValue("cityid", ""));
    }

    /** E2: querying the card with no location name fills in the saved name and keeps the city. */
    @Test
    public void e2_queryVfcCardWithNoLocationNameFillsTheSavedName() {
        SPrefUtil prefs = SPrefUtil.getInstance(app);
        // Both values are stored before the query so the SDK can fill the empty location name from
        // them.
        prefs.setValue("locationCity", "5810");
        prefs.setValue("locationName", "Tianhe");
        GalnelinHceInfo info = new GalnelinHceInfo();
        info.setInstid("10000001");
        info.setMchntid("20000001");
        info.setUserid("u1");

        HceSdkApiUtil.getInstance(app).queryVfcCard(app, info, new HceSdkCallback<String>() {});

        assertEquals("Tianhe", info.getLocationName());
        assertEquals("5810", info.getLocationCity());
    }

    /** E2: closing a connected websocket lets it go, so the next connect opens a new one. */
    @Test
    public void e2_closingTheSocketLetsTheNextConnectOpenANewOne() throws Exception {
        HceSdkApiUtil sdk = HceSdkApiUtil.getInstance(app);
        // Port 0 picks a free port; the backlog of 2 holds both connection attempts. Only TCP is
        // accepted, with no websocket handshake, which is enough to see a new connection open.
        try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            // accept then throws after 10 s instead of hanging, which fails the test.
            server.setSoTimeout(10000);
            String url = "ws://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/socket/";
            sdk.webSocketConnect(app, url);
            try (Socket first = server.accept()) {
                // The first socket is still held open here, so the second accept returns only if
                // connect opened a new connection.
                sdk.webSocketClosing(app);
                sdk.webSocketConnect(app, url);
                server.accept().close();
            }
        }
    }

    /** E2: after the server closes the websocket normally, the next heartbeat opens a new one. */
    @Test
    public void e2_aHeartbeatAfterTheServerClosesTheSocketOpensANewOne() throws Exception {
        HceSdkApiUtil sdk = HceSdkApiUtil.getInstance(app);
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        // Counts the first open and the reopen.
        CountDownLatch opened = new CountDownLatch(2);
        WebSocketServer server = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            @Override public void onStart() { started.countDown(); }
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
                opened.countDown();
                // On the first open the count has dropped to 1, and the server closes with 1000,
                // the normal-closure code.
                if (opened.getCount() == 1) conn.close(1000);
            }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { closed.countDown(); }
            @Override public void onMessage(WebSocket conn, String message) {}
            @Override public void onError(WebSocket conn, Exception ex) {}
        };
        server.start();
        try {
            // onStart means the server is bound, so getPort below gives the real port.
            assertTrue(started.await(10, TimeUnit.SECONDS));
            String url = "ws://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort() + "/socket/";
            sdk.webSocketConnect(app, url);
            assertTrue(closed.await(10, TimeUnit.SECONDS));
            Thread.sleep(2000); // the client's side of the closing handshake
            sdk.webSocketHeartbeat("c1", url);
            // Reaches zero only when the heartbeat has opened a second connection.
            assertTrue(opened.await(10, TimeUnit.SECONDS));
        } finally {
            // Runs even when an await fails, so neither the client socket nor the server outlives
            // the test.
            sdk.webSocketClosing(app);
            server.stop(1000);
        }
    }

    /** E2: a consume upload that gets no answer while the app is in the background reports 001, not 004. */
    @Test
    public void e2_aNetworkFailureInTheBackgroundReportsTheCode() throws Exception {
        // Clears the private static instance so getInstance below builds a new one with the
        // background context.
        Field instance = HceSdkApiUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SPrefUtil prefs = SPrefUtil.getInstance(app);
        prefs.setValue("user_id", "u1");
        prefs.setValue("cardLogic", "5100000000000001");
        // A fresh RSA key's modulus and private exponent are stored as hexadecimal strings.
        RSAPrivateKey signKey = (RSAPrivateKey) KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        prefs.setValue("privateModulus", signKey.getModulus().toString(16));
        prefs.setValue("privateExponent", signKey.getPrivateExponent().toString(16));
        CardDataCache.saveCardData(app, "u1", "{\"cardId\":\"5100000000000001\"}", null);
        // Throws on startService the way Android refuses service starts from background apps.
        ContextWrapper background = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service " + service + ": app is in background");
            }
        };
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> { exchange.sendResponseHeaders(200, -1); exchange.close(); }); // an empty answer is 001
        server.start();
        AtomicReference<String> code = new AtomicReference<>();
        try {
            // A static URL, reset to "" in finally so later code does not use this server.
            ConfigUtil.HCE_URL = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
            HceSdkApiUtil.getInstance(background).sendConsumeData(background, "1", new HceSdkCallback<String>() {
                @Override public void onCode(String c, String message) { code.set(c); }
            });
            // Waits up to 100 passes of 100 ms, about 10 s, draining the looper so callbacks
            // posted to the main thread run.
            for (int i = 0; i < 100 && code.get() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            ConfigUtil.HCE_URL = "";
            // Clears the singleton again so later tests do not get this background-bound instance.
            instance.set(null, null);
            server.stop(0);
        }

        // A null code means no callback came within the wait.
        assertEquals("001", code.get());
    }
}
