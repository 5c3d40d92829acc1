/*
 * Identifies which kind of BLE card reader a GATT connection belongs to. discover stores the
 * connector, registers itself on it and starts service discovery. detectReader then checks the
 * discovered services against each prototype reader's required UUID rows, in list order. It builds
 * a new reader of the first matching kind from the gatt and its services. The result, or null when
 * nothing matches, goes to the connector and then to the listener.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * {@link BleCardReader}发现类
 * 通过对服务和特征属性的发现验证来识别蓝牙读卡器
 */
public class GattServiceDetector {
    private static final String TAG = "c3";

    private GattConnector callback;

    private List<BleCardReader> detectors;

    private OnReaderDetectionListener listener;

    /**
     * Prototype instances only supply their mServiceUuids. List order sets matching priority, so
     * the first kind whose rows all match wins.
     */
    public GattServiceDetector() {
        // initialize
        detectors = new ArrayList<>();
        detectors.add(new BleSmartCardReader());
        detectors.add(new GenericBleReader());
        detectors.add(new Acr3901Reader());
    }

    public boolean discover(BluetoothGatt gatt, GattConnector callback) {
        if (gatt == null) {
            throw new IllegalArgumentException("gatt is null!");
        }

        if (callback == null) {
            throw new IllegalArgumentException("callback is null!");
        }

        this.callback = callback;

        callback.setDetector(this);
        // Returns the result of starting discovery, not whether a reader was found.
        return gatt.discoverServices();
    }

    public void setOnReaderDetectionListener(OnReaderDetectionListener l) {
        listener = l;
    }

    public final void detectReader(BluetoothGatt gatt, int status) {
        if (gatt == null) {
            return;
        }

        // Returns without notifying the connector or listener when gatt is null, status is not
        // GATT_SUCCESS or no services were found. Only a completed scan with services reports,
        // possibly with null.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }

        List<BluetoothGattService> serviceList = gatt.getServices();
        if (serviceList == null || serviceList.size() <= 0) {
            return;
        }

        BleCardReader reader = null;

        for (BleCardReader detector : detectors) {
            // A prototype with an empty row list matches any service list, since found starts true
            // and no row can clear it.
            if (detector == null || detector.mServiceUuids == null) {
                continue;
            }

            boolean found = true;
            for (UUID[] uuids : detector.mServiceUuids) {
                // uuids[0] is service uuid, uuids[1-n] are characteristic uuid
                BluetoothGattService service = null;
                // A row with a null service UUID, or whose service is missing, fails the
                // prototype.
                if (uuids[0] != null) {
                    for (BluetoothGattService s : serviceList) {
                        if (s.getUuid().equals(uuids[0])) {
                            service = s;
                            break;
                        }
                    }
                }

                if (service != null) {
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    if (characteristics != null) {
                        // A one-element row checks only the service; each further UUID must be a
                        // characteristic of that same service, and a null entry counts as missing.
                        for (int i = 1; i < uuids.length; i++) {
                            BluetoothGattCharacteristic characteristic = null;
                            if (uuids[i] != null) {
                                for (BluetoothGattCharacteristic c : characteristics) {
                                    if (c.getUuid().equals(uuids[i])) {
                                        characteristic = c;
                                        break;
                                    }
                                }
                            }

                            if (characteristic == null) {
                                new StringBuilder("Missing uuid = ").append(uuids[i]);
                                found = false;
                                break;
                            }
                        }
                    } else {
                        found = false;
                    }
                } else {
                    found = false;
                }

                if (!found) {
                    break;
                }
            }

            if (found) {
                // The matched prototype's type picks which constructor runs; the new reader gets
                // the live gatt and the full service list.
                if (detector instanceof Acr3901Reader) {
                    reader = new Acr3901Reader(gatt, serviceList);
                } else if (detector instanceof GenericBleReader) {
                    reader = new GenericBleReader(gatt, serviceList);
                } else if (detector instanceof BleSmartCardReader) {
                    reader = new BleSmartCardReader(gatt, serviceList);
                }
                break;
            }
        }

        if (callback != null) {
            callback.onDetected(reader);
        }

        if (listener != null) {
            listener.onReaderDetection(reader);
        }
    }

    /**
     * 未对无法识别的读卡器进行异常抛出
     * 外部应主动对回调进行判断,即使未获取成功也会进行回调
     */
    public interface OnReaderDetectionListener {
        void onReaderDetection(BleCardReader bleCardReader);
    }
}
