package com.vmware.vim.sms.provider.vasa.doc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.binding.impl.sms.provider.VasaProviderInfoImpl;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * The documents the service stores for its providers.
 */
class DocumentHandlerTest {

   @Test
   void theProviderInfoDocumentHoldsTheNameAndProfilesAsGiven() throws Exception {
      VasaProviderInfo info = new VasaProviderInfoImpl();
      info.setUid("vp-1");
      info.setName("R&D arrays");
      info.setSupportedProfile(new String[] { "BlockDeviceProfile" });

      Document doc = DocumentHandler.createVendorProviderInfoDocument("StorageProvider-1", "vp-1",
            "VendorProviderInfo", info).getDoc();

      String ns = "http://data.vasa.vim.vmware.com/xsd";
      assertEquals("R&D arrays", doc.getElementsByTagNameNS(ns, "name").item(0).getTextContent());
      assertEquals("BlockDeviceProfile",
            doc.getElementsByTagNameNS(ns, "supportedProfile").item(0).getTextContent());
   }
}
