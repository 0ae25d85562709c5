package com.vmware.vim.health.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

/**
 * A component whose health cannot be retrieved gets the health service's "unavailable" document,
 * which names the component's health url.
 */
class ComponentSpecTest {

   @Test
   void theUnavailableDocumentNamesAHealthUrlWithAQuery() throws Exception {
      try (InputStream schema = getClass().getResourceAsStream("/com/vmware/vim/health/vimhealth.xsd")) {
         XmlUtil.init(schema);
      }
      int port;
      try (ServerSocket free = new ServerSocket(0)) {
         port = free.getLocalPort();
      }
      String url = "http://127.0.0.1:" + port + "/health?scope=all&format=xml";
      ComponentSpec spec = new ComponentSpec(null);
      spec.setId("vc-1.web");
      spec.setHealthUrl(url);

      HealthDocument health = spec.retrieveHealth();
      assertEquals(url, health.getHealthDoc().getElementsByTagNameNS(
            "http://www.vmware.com/vi/healthservice", "param").item(0).getTextContent());
   }
}
