package com.vmware.cis.services.common.util;

import java.io.File;
import java.io.Writer;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.validation.SchemaFactory;

/** Writes JAXB object graphs as XML. */
public final class JaxbUtil {
   private JaxbUtil() {
   }

   /**
    * @param schemaFile path of an XML schema the output is validated against, null for none
    */
   public static void marshal(Writer w, Object obj, String schemaFile) throws Exception {
      Marshaller marshaller = JAXBContext.newInstance(obj.getClass()).createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
      if (schemaFile != null) {
         marshaller.setSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
               .newSchema(new File(schemaFile)));
      }
      marshaller.marshal(obj, w);
      w.flush();
   }
}
