/*
 * Base activity that links to one Bluetooth LE card reader at the address a subclass gives, and
 * relays reader events to subclass hooks and to one pending result callback. onCreate builds a
 * GattConnector and a GattServiceDetector. connectDevice opens a GATT link with the connector as
 * its callback, and a connected state starts service discovery. A detected reader of a known type
 * is then stored, wired to listeners and configured, and once notifications are enabled it is
 * authenticated, with the outcome sent to onAuthenticationResult. Every request method stores its
 * callback in the shared resultCallback field, and a dropped link is reconnected unless onStop has
 * suspended the connection.
 */
package com.pellato.serve.view.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.pellato.base.baseview.BaseActivity;

import java.io.UnsupportedEncodingException;

import unnamed.Acr3901Reader;
import unnamed.BleCardReader;
import unnamed.BleSmartCardReader;
import unnamed.GattConnector;
import unnamed.GattServiceDetector;
import unnamed.HexUtil;
import unnamed.Logger;

/**
 * Needs API 18, where BluetoothManager and connectGatt with a callback exist. Subclasses provide
 * the device address, the stop policy and the three event hooks.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class BluetoothBaseActivity extends BaseActivity {
    public static final String TAG = "BluetoothBaseActivity";
    public static final int STATE_CONNECTED = 0x02;
    public static final int STATE_DISCONNECTED = 0x01;
    public static final int STATE_READY = 0x1;

    /**
     * Hex text in space-separated byte pairs; the prefix keeps a trailing space so more bytes can
     * be appended directly.
     */
    public static final String CMD_PREFIX_CHECK = "63 00 ";
    public static final String CMD_APDU_HEADER = "80 84 00 00 08";

    /**
     * Receives each reply as text: hex of the data, an error message, a card state number, or ""
     * when no reader is attached.
     */
    public interface ResultCallback {
        void onResult(String str);
    }
    private int status = 0;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice bluetoothDevice;
    private BluetoothGatt bluetoothGatt;
    private BleCardReader reader;
    private GattConnector gattManager;
    private GattServiceDetector readerDetector;
    /**
     * One shared slot for the latest request's callback. Every request method overwrites it and
     * the reader listeners read it on the UI thread, so with overlapping requests only the last
     * caller gets replies.
     */
    private BluetoothBaseActivity.ResultCallback resultCallback;
    /**
     * Passed to BluetoothAdapter.getRemoteDevice each time connectDevice opens a link.
     */
    public abstract String getDeviceAddress();

    /**
     * Set in onStop when the subclass asks to disconnect and cleared in onStart. While it is set,
     * a dropped link is closed and the reader cleared instead of reconnected.
     */
    private boolean connectionSuspended;

    /**
     * authenticate() sends the UTF-8 bytes of this text to the reader.
     */
    private static final String AUTH_TEXT = "ACR1255U-J1 Auth";

    /**
     * The notification on and off commands differ only in the last byte, 0x01 versus 0x00.
     */
    public static final byte[] NOTIFICATION_ON_COMMAND = new byte[]{(byte) 0xE0, 0x00, 0x00, 0x40, 0x01};
    public static final byte[] NOTIFICATION_OFF_COMMAND = new byte[]{(byte) 0xE0, 0x00, 0x00, 0x40, 0x00};
    public static final byte[] BATTERY_QUERY_COMMAND = new byte[]{(byte) 0xE0, 0x00, 0x00, 0x22, 0x01, 0x01};

    /**
     * Read in onStop; true makes stopping the activity drop the link and suspend reconnects until
     * onStart.
     */
    public abstract boolean shouldDisconnectOnStop();

    /**
     * Starts a newly detected reader: initialize() for an Acr3901Reader, sendPowerControl(true)
     * for a BleSmartCardReader, and nothing for null. The casts read the reader field, so
     * setReader must run first, as the detection listener does.
     */
    private void configureReader(BleCardReader newReader) {
        if (newReader == null) {
            return;
        }
        if (newReader instanceof Acr3901Reader) {
            ((Acr3901Reader) reader).initialize();
        } else if (reader instanceof BleSmartCardReader) {
            reader.sendPowerControl(true);
        }
    }

    /**
     * With errorCode 0 the result is HexUtil's hex text, or "" when data is null or empty. Any
     * other code returns errorMessage's text and ignores the data; for example code 1002 gives
     * "Timeout." whatever data holds.
     */
    private String responseToString(final byte[] data, final int errorCode) {
        if (errorCode == 0) {
            if (data != null && data.length > 0) {
                return HexUtil.toHexString(data);
            } else {
                return "";
            }
        } else {
            return errorMessage(errorCode);
        }
    }

    /**
     * Checks BLE support, the adapter and its enabled state, and shows a toast and finishes on
     * each failure. It then builds the connector and the detector with their listeners, but opens
     * no connection; that needs a separate connectDevice call.
     */
    private void initBluetooth() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, "检测到您的手机不支持蓝牙4.0", Toast.LENGTH_SHORT).show();
            finish();
        }
        // The adapter comes from BluetoothManager; older systems take the else branch and finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        } else {
            Toast.makeText(this, "检测到您的手机不支持蓝牙4.0", Toast.LENGTH_SHORT).show();
            finish();
        }
        //判断是否支持蓝牙
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "手机系统版本低，请使用4.3以上系统手机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        //判断蓝牙是否开启
        if (!bluetoothAdapter.isEnabled()) {
            Toast.makeText(this, "蓝牙未开启", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The connector is the callback that connectGatt receives, so its state listener drives
        // the reconnect loop.
        gattManager = new GattConnector();
        gattManager.setOnConnectionStateChangeListener(new GattConnector.OnConnectionStateChangeListener() {
            @Override
            public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
                Logger.log(TAG, "GattConnectionState==" + status + "===" + newState);
                // Any non-success status triggers a fresh connectDevice() rather than leaving the
                // link down, unless the connection is suspended.
                if (status != BluetoothGatt.GATT_SUCCESS && !isConnectionSuspended(BluetoothBaseActivity.this)) {
                    connectDevice();
                } else {
                    // A successful status with a connected state starts service discovery on the
                    // new link; with no detector set, nothing happens.
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        if (readerDetector != null) {
                            Logger.log(TAG, "start detectReader!");
                            // A refused discovery drops the link, so the state listener connects
                            // again instead of waiting for a detection that never comes.
                            if (!readerDetector.discover(gatt, gattManager)) {
                                disconnectGatt();
                            }
                        }
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        // Suspended after onStop: the reader is dropped and the GATT closed, so no
                        // reconnect happens until connectDevice is called again.
                        if (isConnectionSuspended(BluetoothBaseActivity.this)) {
                            setReader(BluetoothBaseActivity.this, null);
                            if (bluetoothGatt != null) {
                                bluetoothGatt.close();
                                setBluetoothGatt(BluetoothBaseActivity.this, null);
                            }
                        } else {
                            // Dropped while active: connectDevice reconnects at once and closes
                            // the old GATT first.
                            connectDevice();
                        }
                    }
                }
            }
        });

        // Reports which reader type was found among the discovered services.
        readerDetector = new GattServiceDetector();
        readerDetector.setOnReaderDetectionListener(new GattServiceDetector.OnReaderDetectionListener() {
            @Override
            public void onReaderDetection(BleCardReader reader) {
                // Only the two known reader types are kept. Any other reader gets a toast and a
                // disconnect on the UI thread, and since the state listener then reconnects unless
                // suspended, the device is tried again.
                if (reader instanceof Acr3901Reader) {
                    Logger.log(TAG, "On Acr3901us1Reader Detected.");
                } else if (reader instanceof BleSmartCardReader) {
                    Logger.log(TAG, "On Acr1255uj1Reader Detected.");
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BluetoothBaseActivity.this, "The device is not supported!", Toast.LENGTH_SHORT).show();
                            Logger.log(TAG, "Disconnect reader!!!");
                            disconnectGatt();
                        }
                    });
                    return;
                }
                // Order matters: the reader must be stored before listeners are bound and before
                // configuring, because both read the reader field.
                setReader(BluetoothBaseActivity.this, reader);
                setupReaderListeners(BluetoothBaseActivity.this);
                configureReaderFor(BluetoothBaseActivity.this, reader);
            }
        });
    }

    /**
     * Attaches all listeners to the current reader field, which must be non-null. Most listeners
     * move to the UI thread with runOnUiThread before calling subclass hooks or resultCallback.
     * The BleSmartCardReader battery listeners call onBatteryLevelChanged directly on the thread
     * the reader uses.
     */
    private void bindReaderCallbacks() {
        // Battery listeners depend on the reader type; only the BleSmartCardReader path forwards
        // values to the subclass.
        if (reader instanceof Acr3901Reader) {
            ((Acr3901Reader) reader).setOnBatteryStatusChangeListener(new Acr3901Reader.OnBatteryStatusChangeListener() {
                @Override
                public void onBatteryStatusChange(BleCardReader reader, final int batteryStatus) {
                    Logger.log(TAG, "mBatteryStatusListener Data: " + batteryStatus);
                }
            });
        } else if (reader instanceof BleSmartCardReader) {
            ((BleSmartCardReader) reader).setOnBatteryLevelChangeListener(new BleSmartCardReader.OnBatteryLevelChangeListener() {
                @Override
                public void onBatteryLevelChange(BleCardReader reader, final int batteryLevel) {
                    Logger.log(TAG, "mBatteryLevelListener Data: " + batteryLevel);
                    onBatteryLevelChanged(batteryLevel);
                }
            });
        }
        // Card status changes go to onCardStatusChanged on the UI thread.
        reader.setOnCardStatusChangeListener(new BleCardReader.OnCardStatusChangeListener() {
            @Override
            public void onCardStatusChange(BleCardReader reader, final int status) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Logger.log(TAG, "mCardStatusListener sta: " + status);
                        onCardStatusChanged(status);
                    }
                });
            }
        });
        reader.setOnAuthenticationCompleteListener(new BleCardReader.OnAuthenticationCompleteListener() {
            @Override
            public void onAuthenticationComplete(BleCardReader reader, final int result) {
                Logger.log(TAG, "authenticate-----response " + result);
                runOnUiThread(new Runnable() {
                    public void run() {
                        // A result of 0 means success. A BleSmartCardReader then asks for its
                        // battery level, which comes back through the battery level listener
                        // below, and the subclass is told true.
                        if (result == 0) {
                            if (getReader(BluetoothBaseActivity.this) instanceof BleSmartCardReader) {
                                ((BleSmartCardReader) getReader(BluetoothBaseActivity.this)).readBatteryLevel();
                            }
                            onAuthenticationResult(true);
                        } else {
                            onAuthenticationResult(false);
                        }
                    }
                });
            }
        });

        // ATR, APDU and escape replies all reach the shared callback as responseToString text;
        // with no callback set the reply is dropped.
        reader.setOnAtrAvailableListener(new BleCardReader.OnAtrAvailableListener() {
            @Override
            public void onAtrAvailable(BleCardReader reader, final byte[] data, final int errorCode) {
                Logger.log(TAG, "setOnAtrAvailableListener == " + responseToString(data, errorCode));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback != null) {
                            resultCallback.onResult(responseToString(data, errorCode));
                        }
                    }
                });
            }
        });

        reader.setOnCardPowerOffCompleteListener(new BleCardReader.OnCardPowerOffCompleteListener() {
            @Override
            public void onCardPowerOffComplete(BleCardReader reader, final int errorCode) {
                Logger.log(TAG, "setOnCardPowerOffCompleteListener" + errorCode);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback != null) {
                            // Reports "" on success, or the error text for a non-zero errorCode.
                            resultCallback.onResult(responseToString(null, errorCode));
                        }
                    }
                });

            }
        });

        reader.setOnResponseApduAvailableListener(new BleCardReader.OnResponseApduAvailableListener() {
            @Override
            public void onResponseApduAvailable(BleCardReader reader, final byte[] data, final int errorCode) {
                Logger.log(TAG, "setOnResponseApduAvailableListener== " + responseToString(data, errorCode));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback != null) {
                            resultCallback.onResult(responseToString(data, errorCode));
                        }
                    }
                });
            }
        });
        reader.setOnEscapeResponseAvailableListener(new BleCardReader.OnEscapeResponseAvailableListener() {
            @Override
            public void onEscapeResponseAvailable(BleCardReader reader, final byte[] data, final int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback != null) {
                            resultCallback.onResult(responseToString(data, errorCode));
                        }
                    }
                });
            }
        });

        reader.setOnDeviceInfoAvailableListener(new BleCardReader.OnDeviceInfoAvailableListener() {
            @Override
            public void onDeviceInfoAvailable(BleCardReader reader, final int property, final Object result, final int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCode != 0) {
                        }
                    }
                });
            }
        });
        // Battery readings on a BleSmartCardReader, whether pushed changes or answers to
        // readBatteryLevel, go to onBatteryLevelChanged without checking errorCode.
        if (reader instanceof BleSmartCardReader) {
            ((BleSmartCardReader) reader).setOnBatteryLevelAvailableListener(new BleSmartCardReader.OnBatteryLevelAvailableListener() {
                @Override
                public void onBatteryLevelAvailable(BleCardReader reader, final int batteryLevel, int errorCode) {
                    Logger.log(TAG, "mBatteryLevelListener Data: " + batteryLevel);
                    onBatteryLevelChanged(batteryLevel);
                }
            });
        }
        if (reader instanceof Acr3901Reader) {
            ((Acr3901Reader) reader).setOnBatteryStatusAvailableListener(new Acr3901Reader.OnBatteryStatusAvailableListener() {
                @Override
                public void onBatteryStatusAvailable(BleCardReader reader, final int batteryStatus, int errorCode) {

                }
            });
        }
        reader.setOnCardStatusAvailableListener(new BleCardReader.OnCardStatusAvailableListener() {
            @Override
            public void onCardStatusAvailable(BleCardReader reader, final int state, final int errorCode) {
                Logger.log(TAG, "setOnCardStatusAvailableListener== " + state);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback != null) {
                            // Sends the state as a decimal string, for example "2", or the error
                            // text for a non-zero errorCode.
                            resultCallback.onResult(errorCode != 0 ? errorMessage(errorCode) : "" + state);
                        }
                    }
                });
            }
        });
        // A successful notification setup is what starts authentication. On error the reader stays
        // unauthenticated and only a log line is written.
        reader.setOnEnableNotificationCompleteListener(new BleCardReader.OnEnableNotificationCompleteListener() {
            @Override
            public void onEnableNotificationComplete(BleCardReader reader, final int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCode != 0) {
                            Logger.log(TAG, "The device is unable to setLoadResult notification!");
                        } else {
                            Logger.log(TAG, "The device is ready to use!");
                            authenticate();
                        }
                    }
                });
            }
        });
    }

    /**
     * Passes the UTF-8 bytes of AUTH_TEXT, after HexUtil's hex round trip, to the reader's
     * decryptResponse and returns its result. It returns false when no reader is set or encoding
     * throws. The authentication complete listener reports the result code.
     */
    public boolean authenticate() {
        Logger.log(TAG, "authenticate-----start");
        boolean res = false;
        if (reader != null) {
            try {
                byte[] byteAuth = HexUtil.hexToBytes(HexUtil.toHexString(AUTH_TEXT.getBytes("UTF-8")));
                res = reader.decryptResponse(byteAuth);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Called on the UI thread with the reader's card status code.
     */
    public abstract void onCardStatusChanged(final int state);

    /**
     * Called on the UI thread; true only for result code 0.
     */
    public abstract void onAuthenticationResult(boolean isAuthenticated);

    /**
     * Called from battery listeners without a UI thread hop, so UI work here needs its own
     * runOnUiThread.
     */
    public abstract void onBatteryLevelChanged(final int batteryLevel);

    /**
     * Any old link is disconnected and closed first. Exceptions there are only logged, so the new
     * attempt still runs. connectGatt is then called with autoConnect false and gattManager as the
     * callback. True means the attempt was started; the connected state arrives later through
     * gattManager. The state listener also calls this, which makes it the reconnect path.
     */
    public boolean connectDevice() {
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            Logger.log(TAG, "Unable to initialize BluetoothManager.");
            return false;
        }
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter == null) {
            Logger.log(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        try {
            if (bluetoothGatt != null) {
                Logger.log(TAG, "Clear old GATT connection");
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
                bluetoothGatt = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final BluetoothDevice device = adapter.getRemoteDevice(getDeviceAddress());
        if (device == null) {
            Logger.log(TAG, "Device not found. Unable to connect.");
            return false;
        }
        Logger.log(TAG, "device.connectGatt");
        bluetoothGatt = device.connectGatt(this, false, gattManager);
        return true;
    }

    /**
     * Only requests a disconnect and keeps bluetoothGatt. Closing is left to the state listener
     * when suspended, or to the next connectDevice. Nothing is done once the activity is
     * destroyed.
     */
    public void disconnectGatt() {
        if (!isDestroyed()) {
            if (bluetoothGatt != null) {
                Logger.log(TAG, "Clear GATT connection");
                bluetoothGatt.disconnect();
            }
        }
    }

    /**
     * Stores the callback, then returns the reader's isCardPresent() result. With no reader the
     * callback gets "" at once and false is returned. Any later reply reaches the callback through
     * the listeners from bindReaderCallbacks.
     */
    public boolean powerOnCard(ResultCallback callback) {
        resultCallback = callback;
        boolean ret = false;
        if (reader != null) {
            ret = reader.isCardPresent();
        } else {
            if (callback != null) {
                callback.onResult("");
            }
        }
        return ret;
    }

    /**
     * Same pattern as powerOnCard, but calls isReady() on the reader.
     */
    public boolean powerOffCard(ResultCallback callback) {
        resultCallback = callback;
        boolean ret = false;
        if (reader != null) {
            ret = reader.isReady();
        } else {
            if (callback != null) {
                callback.onResult("");
            }
        }
        return ret;
    }

    /**
     * Same pattern, calling isPowerOn(); a card status reply reaches the callback as the state
     * number or error text.
     */
    public boolean requestCardStatus(ResultCallback callback) {
        resultCallback = callback;
        boolean ret = false;
        if (reader != null) {
            ret = reader.isPowerOn();
        } else {
            if (callback != null) {
                callback.onResult("");
            }
        }
        return ret;
    }

    /**
     * Stops reader replies from reaching the last stored callback.
     */
    public void clearResultCallback() {
        if (resultCallback != null) {
            resultCallback = null;
        }
    }

    /**
     * Same pattern with verifyResponse(command); the APDU reply arrives as hex text or error text.
     */
    public boolean transmitApdu(byte[] command, ResultCallback callback) {
        resultCallback = callback;
        boolean ret = false;
        if (reader != null) {
            ret = reader.verifyResponse(command);
        } else {
            if (callback != null) {
                callback.onResult("");
            }
        }
        return ret;
    }

    /**
     * Same pattern with checkAuthResponse(command); escape replies use the same text format.
     */
    public boolean transmitEscape(byte[] command, ResultCallback callback) {
        resultCallback = callback;
        boolean ret = false;
        if (reader != null) {
            ret = reader.checkAuthResponse(command);
        } else {
            if (callback != null) {
                callback.onResult("");
            }
        }
        return ret;
    }

    /**
     * Gives BaseActivity a null title and, below, no login requirement.
     */
    @Override
    public String getCustomTitle() {
        return null;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per activity instance after super.onCreate and may finish the activity.
        initBluetooth();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lifts the suspension, so later drops reconnect again.
        connectionSuspended = false;
    }

    @Override
    public void onStop() {
        // The flag is set after the disconnect request. The disconnected state arrives later
        // through the connector's listener, which reads the flag.
        if (shouldDisconnectOnStop()) {
            disconnectGatt();
            connectionSuspended = true;
        }
        super.onStop();
    }

    /**
     * Maps reader error codes to text. 0 gives "", and 1 to 8, 1000 to 1002 and 1005 to 1007 each
     * have a message. Any other value, such as 9 or 1003, gives "Unknown error.".
     */
    private String errorMessage(int errorCode) {
        if (errorCode == 0) {
            return "";
        }
        if (errorCode == 1) {
            return "The checksum is invalid.";
        }
        if (errorCode == 2) {
            return "The Data length is invalid.";
        }
        if (errorCode == 3) {
            return "The command is invalid.";
        }
        if (errorCode == 4) {
            return "The command ID is unknown.";
        }
        if (errorCode == 5) {
            return "The card operation failed.";
        }
        if (errorCode == 6) {
            return "Authentication is required.";
        }
        if (errorCode == 7) {
            return "The battery is low.";
        }
        if (errorCode == 1000) {
            return "Error characteristic is not found.";
        }
        if (errorCode == 1001) {
            return "Write command to reader is failed.";
        }
        if (errorCode == 1002) {
            return "Timeout.";
        }
        if (errorCode == 8) {
            return "Authentication is failed.";
        }
        if (errorCode == 1005) {
            return "Undefined error.";
        }
        if (errorCode == 1006) {
            return "Received Data error.";
        }
        if (errorCode == 1007) {
            return "The command failed.";
        }

        return "Unknown error.";
    }

    /**
     * These static methods expose an activity's private fields and methods; the listeners in
     * initBluetooth use several of them.
     */
    public static GattServiceDetector getReaderDetector(BluetoothBaseActivity activity) {
        return activity.readerDetector;
    }

    public static GattConnector getGattManager(BluetoothBaseActivity activity) {
        return activity.gattManager;
    }

    public static boolean isConnectionSuspended(BluetoothBaseActivity activity) {
        return activity.connectionSuspended;
    }

    public static BleCardReader getReader(BluetoothBaseActivity activity) {
        return activity.reader;
    }

    /**
     * Returns the value just stored, so the call can be chained.
     */
    public static BleCardReader setReader(BluetoothBaseActivity activity, BleCardReader reader) {
        activity.reader = reader;
        return activity.reader;
    }

    public static BluetoothGatt getBluetoothGatt(BluetoothBaseActivity activity) {
        return activity.bluetoothGatt;
    }

    public static BluetoothGatt setBluetoothGatt(BluetoothBaseActivity activity, BluetoothGatt bluetoothGatt) {
        activity.bluetoothGatt = bluetoothGatt;
        return activity.bluetoothGatt;
    }

    public static void setupReaderListeners(BluetoothBaseActivity activity) {
        activity.bindReaderCallbacks();
    }

    public static void configureReaderFor(BluetoothBaseActivity activity, BleCardReader reader) {
        activity.configureReader(reader);
    }

    /**
     * Exposes the activity's responseToString conversion.
     */
    public static String decodeResponse(BluetoothBaseActivity activity, byte[] data, int errorCode) {
        return activity.responseToString(data, errorCode);
    }

    public static BluetoothBaseActivity.ResultCallback getResultCallback(BluetoothBaseActivity activity) {
        return activity.resultCallback;
    }
}
