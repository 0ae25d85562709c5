package com.vmware.vdi.admin.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vdi.admin.ui.common.FlexRemoteException;

import org.junit.jupiter.api.Test;

/**
 * The events configuration page's syslog server address: what the console types (host and port) is
 * built into the stored address and parsed back; an address with a scheme is refused.
 */
class SyslogNetworkAddressTest {

   private final ConfigBeanFlexAdapter adapter = new ConfigBeanFlexAdapter();

   @Test
   void hostAndPortRoundTripThroughTheStoredAddress() {
      String stored = adapter.buildSyslogNetworkUrl("syslog.example.test", 514);
      assertEquals("syslog.example.test:514", stored);
      assertArrayEquals(new String[] {null, "syslog.example.test", "514"}, adapter.parseSyslogNetworkUrl(stored));
      assertArrayEquals(new String[] {"udp", "10.1.2.3", "1514"}, adapter.parseSyslogNetworkUrl("udp://10.1.2.3:1514"));
   }

   @Test
   void addressWithASchemeIsRefused() {
      assertThrows(FlexRemoteException.class, () -> adapter.buildSyslogNetworkUrl("udp://syslog.example.test", 514));
   }
}
