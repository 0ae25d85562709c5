package com.vmware.vdi.commonutils;

import org.jdom.input.SAXBuilder;

/** SAX builders that read no external entities or DTDs. */
public final class SAXBuilderFactory {

   private SAXBuilderFactory() {
   }

   public static SAXBuilder create() {
      SAXBuilder builder = new SAXBuilder();
      builder.setValidation(false);
      builder.setExpandEntities(false);
      builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      return builder;
   }
}
