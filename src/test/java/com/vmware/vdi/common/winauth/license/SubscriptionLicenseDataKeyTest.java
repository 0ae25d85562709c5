package com.vmware.vdi.common.winauth.license;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.zip.DataFormatException;

import org.junit.jupiter.api.Test;

/** Subscription licence keys: this build holds no key material, so every key is refused. */
class SubscriptionLicenseDataKeyTest {

   @Test
   void malformedKeyBlobIsAFormatError() {
      assertThrows(DataFormatException.class, () -> new SubscriptionLicenseDataKey("not json"));
      assertThrows(DataFormatException.class, () -> new SubscriptionLicenseDataKey("{\"keyId\":\"k1\"}"));
   }

   @Test
   void wellFormedKeyIsRefused() {
      String blob = "{\"keyId\":\"k1\",\"wrappedPublicKey\":\"AAAA\",\"wrappedTransportKey\":\"AAAA\","
            + "\"iv\":\"AAAAAAAAAAAAAAAAAAAAAA==\"}";
      assertThrows(KeyUnwrapException.class, () -> new SubscriptionLicenseDataKey(blob));
   }
}
