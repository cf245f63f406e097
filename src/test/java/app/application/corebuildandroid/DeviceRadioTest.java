package app.application.corebuildandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;

import app.application.corebuildandroid.utils.configutil;

/** Wi-Fi, Bluetooth LE and NFC, with Robolectric's shadows standing in for the radios. */
public class DeviceRadioTest extends DeviceTestBase {

    private static final UUID SERVICE = UUID.fromString("0000181a-0000-1000-8000-00805f9b34fb");
    private static final UUID TEMPERATURE = UUID.fromString("00002a6e-0000-1000-8000-00805f9b34fb");

    private WifiManager wifi() {
        return (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static android.net.wifi.ScanResult network(String ssid) {
        android.net.wifi.ScanResult result = new android.net.wifi.ScanResult();
        result.SSID = ssid;
        return result;
    }

    @Test
    public void networkSsidListScanListsTheNetworksNearbyThenRunsTheRestOfTheChain() {
        start();
        clear("networks");
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(wifi()).setScanResults(Arrays.asList(network("HomeNet"), network("CafeWifi"), network("HomeNet")));
        run("networkssidlist|scan|&savesetting|networks|##networkssidlist##");
        assertEquals("HomeNet,CafeWifi", setting("networks"));
    }

    @Test
    public void networkIpListScanGivesTheConnectedNetworkAndItsAddresses() throws Exception {
        start();
        clear("addresses");
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(wifi()).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 20 << 24 | 1 << 16 | 168 << 8 | 192;
        dhcp.gateway = 1 << 24 | 1 << 16 | 168 << 8 | 192;
        dhcp.dns1 = 1 << 24 | 1 << 16 | 1 << 8 | 1;
        shadowOf(wifi()).setDhcpInfo(dhcp);
        run("networkiplist|scan&savesetting|addresses|##networkiplist##");
        assertEquals("192.168.1.20,192.168.1.1,1.1.1.1", setting("addresses"));
        assertEquals("HomeNet", configutil.getcheckstring("networkssid"));
        assertEquals("192.168.1.20", configutil.getcheckstring("networkip"));
    }

    private BluetoothAdapter bluetooth() {
        BluetoothAdapter adapter = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    private BluetoothDevice thermometer(BluetoothAdapter adapter) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:01");
        shadowOf(device).setName("Thermo");
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
        return device;
    }

    @Test
    public void bleScanListsTheDevicesFoundInTenSeconds() {
        start();
        clear("devices");
        grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        thermometer(bluetooth());
        run("ble|scan&savesetting|devices|##bledevicelist##");
        assertEquals("", setting("devices"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Thermo", setting("devices"));
    }

    @Test
    public void bleConnectReadsAndWritesTheDevicesCharacteristicsThenDisconnects() {
        start();
        grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice device = thermometer(bluetooth());
        run("ble|scan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        run("ble|connect|Thermo");
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic temperature = new BluetoothGattCharacteristic(TEMPERATURE,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        temperature.setValue("21.5".getBytes(StandardCharsets.UTF_8));
        service.addCharacteristic(temperature);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(device.getAddress());
        assertEquals("yes", configutil.getcheckstring("bleisconnected"));
        assertEquals("Thermo", configutil.getcheckstring("blename"));

        clear(TEMPERATURE.toString());
        run("ble|get|" + SERVICE + "|" + TEMPERATURE);
        assertEquals("21.5", setting(TEMPERATURE.toString()));
        run("ble|set|" + TEMPERATURE + "|19");
        assertArrayEquals("19".getBytes(StandardCharsets.UTF_8), shadowOf(gatt).getLatestWrittenBytes());

        run("ble|disconnect");
        assertEquals("no", configutil.getcheckstring("bleisconnected"));
        assertTrue(shadowOf(gatt).isClosed());
    }

    private NfcAdapter nfc() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    @Test
    public void nfcReadGivesTheTextOfTheNextTag() {
        start();
        clear("nfc");
        NfcAdapter adapter = nfc();
        run("nfcread|savesetting_nfc_VALUE|savesetting_nfc_failed");
        assertTrue(shadowOf(adapter).isInReaderMode());

        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, new NdefMessage(NdefRecord.createTextRecord("en", "Room 12")));
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 128);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, 2);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, 2);
        Tag tag = Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.NDEF}, new Bundle[]{ndef}, 0);
        shadowOf(adapter).dispatchTagDiscovered(tag);
        idle();
        assertEquals("Room 12", setting("nfc"));
        assertFalse(shadowOf(adapter).isInReaderMode());
    }

    @Test
    public void nfcWriteWaitsForATagAndATagWithoutNdefRunsTheFailAction() {
        start();
        clear("nfcwrite");
        NfcAdapter adapter = nfc();
        run("nfcwrite|Room 12|savesetting_nfcwrite_ok|savesetting_nfcwrite_MESSAGE");
        assertTrue(shadowOf(adapter).isInReaderMode());
        shadowOf(adapter).dispatchTagDiscovered(ShadowNfcAdapter.createMockTag());
        idle();
        assertEquals("The tag holds no NDEF data", setting("nfcwrite"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void withoutBluetoothOrNfcTheActionsGoOnAtOnce() {
        start();
        clear("after", "nfc");
        shadowOf(bluetooth()).setEnabled(false);
        ShadowNfcAdapter.setNfcHardwareExists(false);
        run("ble|scan&savesetting|after|ran");
        assertEquals("ran", setting("after"));
        run("nfcread|savesetting_nfc_VALUE|savesetting_nfc_MESSAGE");
        assertEquals("NFC is not available or turned off", setting("nfc"));
    }
}
