package com.vmware.vsphere.client.common.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Helpers for OVF descriptor text.
 */
public final class OvfUtil {

   private OvfUtil() {
   }

   /**
    * An OVF section laid out for reading: the XML indented, one element a line. A section that
    * is not well-formed XML is returned as it is; null stays null.
    */
   public static String styleOvfSection(String ovfSection) {
      if (ovfSection == null) {
         return null;
      }
      try {
         Transformer transformer = TransformerFactory.newInstance().newTransformer();
         transformer.setOutputProperty(OutputKeys.INDENT, "yes");
         transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
         transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
         StringWriter out = new StringWriter();
         transformer.transform(new StreamSource(new StringReader(ovfSection.trim())),
               new StreamResult(out));
         return out.toString().trim();
      } catch (Exception e) {
         return ovfSection;
      }
   }
}
