package com.vmware.vim.storage.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

/** Settings XML: read by XPath, and no document type (so no external entity) is accepted. */
class XmlParserTest {

   @Test
   void readsValuesByXPath() throws Exception {
      XmlParser parser = new XmlParser();
      parser.loadString("<config><pool size=\"8\"/><name>sps</name></config>");
      assertEquals(Integer.valueOf(8), parser.getInteger("/config/pool/@size", null));
      assertEquals("sps", parser.getString("/config/name", null));
   }

   @Test
   void refusesADocumentType() {
      XmlParser parser = new XmlParser();
      assertThrows(SAXException.class, () -> parser.loadString(
            "<!DOCTYPE config [<!ENTITY secret SYSTEM \"file:///etc/hostname\">]><config>&secret;</config>"));
   }
}
