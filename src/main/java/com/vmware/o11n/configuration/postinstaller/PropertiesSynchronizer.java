package com.vmware.o11n.configuration.postinstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * A properties file read when made and written back by {@link #save()}; a missing file reads as
 * empty and is made (with its folder) on save.
 */
public class PropertiesSynchronizer {
   private final File file;
   private final Properties properties = new Properties();

   public PropertiesSynchronizer(File file) {
      this.file = file;
      if (file.isFile()) {
         try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      }
   }

   public Properties getProperties() {
      return properties;
   }

   public void save() {
      File folder = file.getAbsoluteFile().getParentFile();
      if (folder != null) {
         folder.mkdirs();
      }
      try (OutputStream out = new FileOutputStream(file)) {
         properties.store(out, null);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
}
