/*
 * Exercises the Bluetooth card-recharge screen under Robolectric against a test server, with the
 * card reader emulated over GATT. setUp seeds a user with a pay password and 8000 in the account,
 * issues the card, and signs in. It then turns on the BLE feature and adapter and routes each GATT
 * connection to the reader's address into an Acr3901 holding the card. Both tests share
 * readAndPayFifty, which waits for the card read, picks 50 yuan and enters the pay password; one
 * then checks the written balance and the account debit, the other makes the card refuse the
 * credit and follows the complaint path. Acr3901 wraps the app's own GATT callback, reassembles
 * written command frames, answers them later on the main looper and streams replies back as
 * 20-byte notifications.
 */
package com.pellato.serve.view.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.YctCard;
import com.pellato.serve.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.PayTask;
import unnamed.TestUi;

/**
 * D5: the recharge screen links to the ACR3901 reader picked in the scan, reads the card in it, the
 * user picks 50 yuan and pays it from the stored-value account with the pay password, and the
 * screen writes the amount onto the card and shows the new balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothRechargeActivityTest {

    private static final String CARD = "5100000000001234";
    /**
     * Must match the deviceAddress extra in intent(), since only this remote device has the reader
     * attached.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";

    private StandInServer server;
    private BackendState.User user;
    /**
     * Its balance starts at 1234 hundredths of a yuan, which the screen reads as 12.34; credits
     * the screen writes change it.
     */
    private final YctCard card = new YctCard(CARD, 1, 0, 1234);

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137055");
        server.state().issueCard(CARD, 1, null, null, 1234);
        // The user's fields are set while holding the state object's monitor, so code that
        // synchronizes on that object sees both changes together.
        synchronized (server.state()) {
            user.payPassword = new PasswordEncryptor().encrypt("246810");
            // 8000 before paying; the success test expects 3000 once 50 yuan, 5000, is taken.
            user.acctBalance = 8000;
        }
        TestUi.signIn(server, user.phone);
        new PayTask().run();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter bt = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bt).setEnabled(true);
        // Each GATT connection to ADDRESS is handed to attach, which installs the emulated reader
        // on that BluetoothGatt.
        shadowOf(bt.getRemoteDevice(ADDRESS)).setGattConnectionInterceptor(new Acr3901(card)::attach);
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, after each test.
        server.stop();
    }

    /** D5: read the card through the reader, pay 50 yuan with the pay password, write it, show the new balance. */
    @Test
    public void d5_readerCardPaidAndWritten() throws Exception {
        try (ActivityScenario<BluetoothRechargeActivity> sc = ActivityScenario.launch(intent())) {
            BluetoothRechargeActivity a = readAndPayFifty(sc);
            await(() -> a.findViewById(R.id.succeed_layout).getVisibility() == View.VISIBLE);
            // Worked number: 1234 + 5000 = 6234, shown as 62.34; the success text gives only the
            // whole yuan, 62.
            assertEquals(1234 + 5000, card.balance());
            assertEquals("62.34", text(a, R.id.card_balance_text));
            assertTrue(text(a, R.id.succeed_text), text(a, R.id.succeed_text).contains("充值后余额为62元"));
            assertEquals(3000, server.state().user(user.userId).acctBalance);
            // Every dialog shown during the test is checked, so a progress dialog that was never
            // dismissed fails here.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                assertFalse("a loading dialog is left over the result", d.isShowing());
            }
        }
    }

    /**
     * D5 error path: the card refuses the credit; the screen asks to write again instead of showing
     * success, and its abnormal button (order status 14, the credit never confirmed) opens the complaint form,
     * which files the complaint and closes.
     */
    @Test
    public void d5_refusedCreditAsksToWriteAgain() throws Exception {
        // Makes the card refuse credits from here on, so the write after payment fails and the
        // balance stays at 1234.
        card.failCredits(true);
        try (ActivityScenario<BluetoothRechargeActivity> sc = ActivityScenario.launch(intent())) {
            BluetoothRechargeActivity a = readAndPayFifty(sc);
            await(() -> a.findViewById(R.id.goon_write_card_layout).getVisibility() == View.VISIBLE);
            idle();
            assertEquals(View.GONE, a.findViewById(R.id.succeed_layout).getVisibility());
            assertEquals(1234, card.balance());

            // The first order recorded for this user and card; its rchgId and nfcStatus are
            // checked after the complaint.
            BackendState.Order order = server.state().orders(user.userId, CARD).get(0);
            await(() -> { // tapped (past the click guard) until the order status query has answered
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                TestUi.tap(a.findViewById(R.id.abnormal_btn));
                // Peeking leaves the Intent in place, so getNextStartedActivity below can still
                // take it.
                return shadowOf(a).peekNextStartedActivity() != null;
            });
            Intent complain = shadowOf(a).getNextStartedActivity();
            assertEquals(BluetoothAbnormalActivity.class.getName(), complain.getComponent().getClassName());
            try (ActivityScenario<BluetoothAbnormalActivity> form = ActivityScenario.launch(complain)) {
                BluetoothAbnormalActivity[] f = new BluetoothAbnormalActivity[1];
                form.onActivity(x -> f[0] = x);
                ((EditText) f[0].findViewById(R.id.name_edit)).setText("张三");
                ((EditText) f[0].findViewById(R.id.num_edit)).setText(user.phone);
                TestUi.tap(f[0].findViewById(R.id.sure_btn));
                await(f[0]::isFinishing); // the form closes once the complaint is filed
            }
            // The complaint form was opened for this very order.
            assertEquals(order.rchgId, complain.getStringExtra("rchgId"));
            assertEquals("31", order.nfcStatus); // 投诉已申请
        }
    }

    /**
     * The address extra selects the device that the emulation intercepts; the name extra is passed
     * to the screen as the reader's name.
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), BluetoothRechargeActivity.class)
                .putExtra("deviceAddress", ADDRESS).putExtra("deviceName", "ACR3901U-S1 1A2B3C");
    }

    /** Waits for the card read through the reader, picks 50 yuan and pays it with the pay password. */
    private static BluetoothRechargeActivity readAndPayFifty(ActivityScenario<BluetoothRechargeActivity> sc) throws Exception {
        BluetoothRechargeActivity a = activity(sc);
        // The card number appears only after the reader session and the card read have run through
        // the emulation.
        await(() -> CARD.equals(text(a, R.id.card_number_text)));
        assertEquals("12.34", text(a, R.id.card_balance_text));
        TestUi.tap(a.findViewById(R.id.recharge50));
        // Runs the main looper so the dialog opened by the amount tap is shown before it is looked
        // up.
        idle();
        TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.payenter_Pay)); // 确认支付
        // After this wait the latest dialog is the password dialog, and its field is given the
        // password set in setUp.
        await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
        ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("246810");
        return a;
    }

    /**
     * onActivity runs the action on the main thread before returning, so a[0] is already set when
     * it is read.
     */
    private static BluetoothRechargeActivity activity(ActivityScenario<BluetoothRechargeActivity> sc) {
        BluetoothRechargeActivity[] a = new BluetoothRechargeActivity[1];
        sc.onActivity(x -> a[0] = x);
        return a[0];
    }

    private static String text(BluetoothRechargeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Runs every task already due on the main looper without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 300 times, idling the looper and sleeping 20 ms each time, about 6 s of wall
     * time on top of the idles. A final check decides the assertion, so a condition met on the
     * last idle still passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The ACR3901 reader holding the card, as seen over GATT: service FFF0, commands written to
     * FFF1, answers notified on FFF2 in 20-byte packets. Frame: type, length (2), data, XOR of all.
     * It authenticates with the reader's master key, reports the inserted card whenever insert
     * notifications are turned on, and passes APDUs to the card.
     */
    static final class Acr3901 extends BluetoothGattCallback {
        /**
         * Primary service UUID, in the Bluetooth base-UUID form, that the screen finds on
         * discovery.
         */
        private static final UUID SERVICE = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
        /**
         * Sixteen bytes long, so aes runs AES-128.
         */
        private static final byte[] KEY = "ACR1255U-J1 Auth".getBytes();
        private final YctCard card;
        /**
         * Holds the bytes of a command frame across writes until it is complete, and is emptied
         * once a frame is taken.
         */
        private final ByteArrayOutputStream in = new ByteArrayOutputStream();
        /**
         * Replies are posted here so that they reach the app after the write callback that carried
         * the command returns.
         */
        private final Handler air = new Handler(Looper.getMainLooper());
        /**
         * The app's original GATT callback, which every event is passed on to.
         */
        private BluetoothGattCallback app;
        /**
         * The notify characteristic that replies are reported on.
         */
        private BluetoothGattCharacteristic rx;

        Acr3901(YctCard card) {
            this.card = card;
        }

        void attach(BluetoothGatt gatt) {
            // Builds the reader's GATT layout: a write characteristic for commands and a notify
            // characteristic carrying the standard Client Characteristic Configuration descriptor
            // (0x2902).
            BluetoothGattService s = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            s.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            rx = new BluetoothGattCharacteristic(UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB"),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            rx.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            s.addCharacteristic(rx);
            ShadowBluetoothGatt sg = shadowOf(gatt);
            sg.addDiscoverableService(s);
            // Registers rx with the shadow as a characteristic on which notifications may be
            // enabled.
            sg.allowCharacteristicNotification(rx);
            // The app's callback is saved before this object replaces it, so every event the app
            // expects still reaches it through the overrides.
            app = sg.getGattCallback();
            sg.setGattCallback(this);
            // Posted so that the connection is reported after connectGatt has returned its
            // BluetoothGatt to the app.
            air.post(() -> sg.notifyConnection(ADDRESS));
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Passed straight through; the emulation only needs to intercept writes.
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            byte[] packet = c.getValue();
            in.write(packet, 0, packet.length);
            byte[] f = in.toByteArray();
            // A frame is type, a two-byte big-endian length, the data and a final check byte, so
            // it is complete at 4 + length bytes. Example: a header of 0x6F 0x00 0x1E declares 30
            // data bytes, so 34 bytes are needed; the first 20-byte write leaves the frame
            // incomplete and the second completes it.
            if (f.length >= 4 && f.length >= 4 + ((f[1] & 0xff) << 8 | (f[2] & 0xff))) {
                // Reset before posting; the posted answer keeps its own array f.
                in.reset();
                // The data is the bytes between the 3-byte header and the check byte.
                air.post(() -> answer(gatt, f[0], Arrays.copyOfRange(f, 3, f.length - 1)));
            }
            // The app hears that its write finished before the posted answer runs.
            app.onCharacteristicWrite(gatt, c, status);
        }

        /**
         * Builds the reply payload for one command type and sends it back as type | 0x80, so 0x6F
         * is answered as 0xEF.
         */
        private void answer(BluetoothGatt gatt, byte type, byte[] data) {
            byte[] out;
            switch (type) {
                case 0x60: // authenticate: the random encrypted with the master key
                    out = aes(data);
                    break;
                case 0x62: // power on: ATR
                    out = new byte[]{0x3B, 0x02, 0x14, 0x50};
                    break;
                case 0x65: // card status: present
                    out = new byte[]{2};
                    break;
                // APDU command: the card's own response bytes become the payload.
                case 0x6F:
                    out = card.process(data);
                    break;
                default: // power off, escape
                    out = new byte[0];
            }
            // The reply begins with one status byte, left at 0, ahead of the payload.
            byte[] status = new byte[out.length + 1];
            System.arraycopy(out, 0, status, 1, out.length);
            send(gatt, (byte) (type | 0x80), status);
            // After the reply to a notification-on command, an unsolicited 0x50 frame reports the
            // card.
            if (type == 0x6B && Arrays.equals(data, BluetoothBaseActivity.NOTIFICATION_ON_COMMAND)) {
                send(gatt, (byte) 0x50, new byte[]{2}); // the card sits in the reader
            }
        }

        private void send(BluetoothGatt gatt, byte type, byte[] data) {
            // The frame layout matches what onCharacteristicWrite parses: type, length high and
            // low bytes, data, then the check byte.
            byte[] f = new byte[data.length + 4];
            f[0] = type;
            f[1] = (byte) (data.length >> 8);
            f[2] = (byte) data.length;
            System.arraycopy(data, 0, f, 3, data.length);
            // The check byte starts at 0 and is XORed with every earlier byte of the frame.
            for (int i = 0; i < f.length - 1; i++) {
                f[f.length - 1] ^= f[i];
            }
            // Worked number: 42 data bytes make a 46-byte frame, which is notified as 20, 20 and 6
            // bytes.
            for (int i = 0; i < f.length; i += 20) {
                app.onCharacteristicChanged(gatt, rx, Arrays.copyOfRange(f, i, Math.min(f.length, i + 20)));
            }
        }

        private static byte[] aes(byte[] random) {
            try {
                // ECB without padding needs the random to be a multiple of 16 bytes; otherwise
                // doFinal throws and the test fails with an AssertionError.
                Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
                c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
                return c.doFinal(random);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
