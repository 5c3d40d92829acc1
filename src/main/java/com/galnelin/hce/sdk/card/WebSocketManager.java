/*
 * Keeps one WebSocket connection, held by a lazily created shared instance, and passes what
 * arrives on it to an Android Handler: the text "PONG" as message 3, any other text as message 1,
 * and a failure as message 2. connect opens the socket only when none is held, with 30-second
 * connect, write and read timeouts. The listener clears the held socket on close or failure, so
 * the next keepAlive or connect opens a fresh one. sendSocketInfo encrypts card transaction data
 * with triple DES and sends it hex-encoded.
 */
package com.galnelin.hce.sdk.card;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tool.util.LogUtil;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;
import com.galnelin.sdk.cardCos.model.SocketMACInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketManager {
    private static WebSocketManager instance = null;

    private OkHttpClient client;
    private WebSocket webSocket;
    private SocketListener listener;
    private String tag= "WebSocketUtil";
    private Handler handler;
    private Context context;

    public WebSocketManager(Context context){
        this.context=context;}

    /**
     * Creates the instance on the first call with the given context; later calls return the same
     * instance and ignore their context argument.
     */
    public static WebSocketManager getInstance(Context context){
        if(instance == null){
            synchronized (HceSdkApiUtil.class) {
                if(instance == null) {
                    instance = new WebSocketManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The handler is replaced only when a new socket is opened; while one is held, the call does
     * nothing.
     */
    public void connect(String url, Handler handler){
        try {
            if (null == webSocket) {
                this.handler = handler;
                client = new OkHttpClient();
                client = client.newBuilder()
                        // 设置建立连接超时
                        .connectTimeout(30, TimeUnit.SECONDS)
                        // 设置写入超时
                        .writeTimeout(30, TimeUnit.SECONDS)
                        // 设置读取超时
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();
                int connectcode = client.connectTimeoutMillis();// 连接超时时间
                int readcode = client.readTimeoutMillis();// 读取超时时间
                LogUtil.d(tag, "connectTimeoutMillis code=" + connectcode);
                LogUtil.d(tag, "readTimeoutMillis readcode=" + readcode);

                Request request = new Request.Builder().url(url).build();
                listener = new SocketListener();
                // The field is set at once, before the handshake completes, so a second connect
                // call is ignored even while the connection is still pending.
                webSocket = client.newWebSocket(request, listener);
                client.dispatcher().executorService().shutdown();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void keepAlive(String url, Handler handler){
        try {
            if (null != webSocket) {
                // An open socket gets an empty text frame to keep it alive; with none held, this
                // reconnects with the given handler.
                webSocket.send("");
            } else {
                connect(url,handler);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public final class SocketListener extends WebSocketListener {

        private SocketListener() {}

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // The logged code is the handshake response status, 101 for a successful WebSocket
            // upgrade.
            WebSocketManager.this.webSocket =webSocket;
            int code = response.code();
            LogUtil.d(tag, " code=" + code);

        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if(handler!=null){
                if("PONG".equals(text)){
                    handler.obtainMessage(3,text).sendToTarget();

                }else handler.obtainMessage(1,text).sendToTarget();
            }

        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Message message = Message.obtain();
            message.obj = bytes.utf8();
        }
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the peer's close with code 1000, the normal-closure code; onClosed then
            // clears the field.
            webSocket.close(1000, "");
        }
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            WebSocketManager.this.webSocket =null;
        }
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
            LogUtil.d(tag, "返回 onFailure response=" + response);
            if(response!=null){
                LogUtil.d(tag, "返回 onFailure response=" + response.code());
            }
            if(handler!=null){
                handler.obtainMessage(2).sendToTarget();
            }
            // Clearing the field lets the next keepAlive or connect open a new socket.
            WebSocketManager.this.webSocket =null;
        }

    }
    /**
     * Only the listed fields are copied into a new object, so only they are serialized into the
     * encrypted JSON. The key comes from computeMac over the device id, and the ciphertext is sent
     * as hex text. Returns 0 when a socket was held and 1 otherwise, in which case nothing is
     * sent.
     */
    public int sendSocketInfo(SocketMACInfo info) {
        int code =1;
        SocketMACInfo info1 = new SocketMACInfo();
        info1.setCardNo(info.getCardNo());
        info1.setCity(info.getCity());
        info1.setPosid(info.getPosid());
        info1.setTradeAmt(info.getTradeAmt());
        info1.setOfflineNum(info.getOfflineNum());
        info1.setTradeType(info.getTradeType());
        info1.setRandom(info.getRandom());
        info1.setAid(info.getAid());
        info1.setApduStr(info.getApduStr());
        //加密SocketPOSInfo对象
        String key = TripleDesUtil.computeMac(
                HceSdkFactory.getInstance(context).getDeviceId(context));
        byte[] desdata = TripleDesUtil.tripleDesEncrypt(
                new Gson().toJson(info1).getBytes(), key);
        String datastr = HexUtil.bytesToHex(desdata);
        if (null != webSocket) {
            webSocket.send(datastr);
            code = 0;
        } else {
            code = 1;
        }
        return code;
    }

    public void close() {
        if (null != webSocket) {
            webSocket.close(1000, "");
            webSocket = null;
        }

    }
}
