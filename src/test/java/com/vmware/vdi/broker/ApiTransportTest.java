package com.vmware.vdi.broker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.sharedcredman.KeyDerivationManager;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** A value the broker seals for the client opens only with the same transport key and identifier. */
class ApiTransportTest {

   private static HttpServletRequest request(Map<String, Object> attributes) {
      HttpSession session = (HttpSession) Proxy.newProxyInstance(ApiTransportTest.class.getClassLoader(),
            new Class<?>[] { HttpSession.class }, (p, m, a) -> "getAttribute".equals(m.getName()) ? attributes.get(a[0]) : null);
      return (HttpServletRequest) Proxy.newProxyInstance(ApiTransportTest.class.getClassLoader(),
            new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> "getSession".equals(m.getName()) ? session : null);
   }

   @Test
   void sealedValueOpensOnlyForTheSameIdentifier() {
      byte[] key = new byte[16];
      for (int i = 0; i < key.length; i++) {
         key[i] = (byte) (i * 7 + 1);
      }
      Map<String, Object> server = new HashMap<>();
      server.put("serverIdentifier", "broker-1".getBytes(StandardCharsets.UTF_8));
      server.put("sharedServerSecretKey", DestroyableString.from(key));
      server.put("algoSelected", KeyDerivationManager.KeyDerivationAlgo.ALGO_SCHEME_1.getAlgo());
      String sealed = Utils.encryptForApiTransport(request(server), "s3cret").getString();

      Map<String, Object> client = new HashMap<>();
      client.put("clientIdentifier", "broker-1".getBytes(StandardCharsets.UTF_8));
      client.put("sharedClientSecretKey", DestroyableString.from(key));
      assertEquals("s3cret", Utils.decryptFromApiTransport(request(client), sealed, null).getString());

      client.put("clientIdentifier", "broker-2".getBytes(StandardCharsets.UTF_8));
      assertThrows(IllegalArgumentException.class, () -> Utils.decryptFromApiTransport(request(client), sealed, null));
   }
}
