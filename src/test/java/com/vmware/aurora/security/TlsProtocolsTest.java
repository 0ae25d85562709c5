package com.vmware.aurora.security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.vmware.aurora.global.Configuration;

import org.junit.jupiter.api.Test;

class TlsProtocolsTest {

   @Test
   void aSettingListsTheProtocolsAndAnUnsetOneGivesTheDefaults() {
      Configuration.setString("oms.vc.tls_protocols", " TLSv1.2 , TLSv1.3 ");
      assertArrayEquals(new String[] { "TLSv1.2", "TLSv1.3" }, TlsProtocols.getTlsProtocolsForVc());
      assertArrayEquals(new String[] { "TLSv1", "TLSv1.1", "TLSv1.2" },
            TlsProtocols.getTlsProtocolsForNsx());
   }
}
