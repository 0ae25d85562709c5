package com.vmware.identity.migration;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/** Writes the exported entities to their file. */
public class FileUtil {

   /** Stores the properties in the file, replacing it. */
   public void saveInto(String fileName, Properties properties) throws ExportException {
      try (OutputStream out = new FileOutputStream(fileName)) {
         properties.store(out, "Exported SSO entities");
      } catch (IOException e) {
         throw new ExportException("Cannot write " + fileName, e);
      }
   }
}
