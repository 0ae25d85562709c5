package com.vmware.vtop;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;

/**
 * Helpers shared by the vtop configuration and counter-definition readers.
 */
public class VTopUtil {

   /**
    * Reads an XML document from the named file or, where no such file exists, from the class
    * path resource of that name (the way the counter descriptions are found as a resource bundle).
    */
   public static Document loadXmlDocument(String file) throws DocumentException {
      File f = new File(file);
      if (f.isFile()) {
         return new SAXReader().read(f);
      }
      try (InputStream in = VTopUtil.class.getClassLoader().getResourceAsStream(file)) {
         if (in == null) {
            throw new DocumentException("Cannot find " + file);
         }
         return new SAXReader().read(in);
      } catch (IOException e) {
         throw new DocumentException(e.getMessage(), e);
      }
   }
}
