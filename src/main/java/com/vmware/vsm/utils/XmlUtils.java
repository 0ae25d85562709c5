package com.vmware.vsm.utils;

import java.util.LinkedList;
import java.util.List;
import org.w3c.dom.Element;

/**
 * Unknown elements of the vService XML: one marked ovf:required="true" must be understood, so a
 * document holding one cannot be handled by the manager.
 */
public class XmlUtils {
   private static final String OVF_NS = "http://schemas.dmtf.org/ovf/envelope/1";

   public static boolean isRequiredElement(Element element) {
      return "true".equalsIgnoreCase(element.getAttributeNS(OVF_NS, "required").trim());
   }

   /** Adds the names of the required DOM elements among the objects to the list. */
   public static void getRequiredElements(List<Object> any, List<String> elements) {
      if (any == null) {
         return;
      }
      for (Object o : any) {
         if (o instanceof Element && isRequiredElement((Element) o)) {
            Element e = (Element) o;
            elements.add(e.getLocalName() != null ? e.getLocalName() : e.getTagName());
         }
      }
   }

   public static boolean hasRequiredElements(List<Object> any) {
      List<String> elements = new LinkedList<String>();
      getRequiredElements(any, elements);
      return !elements.isEmpty();
   }
}
