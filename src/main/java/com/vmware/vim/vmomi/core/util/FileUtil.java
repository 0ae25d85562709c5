package com.vmware.vim.vmomi.core.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers.
 */
public class FileUtil {
   private FileUtil() {
   }

   /**
    * Opens a file of the file system or, where no such file exists, a resource of the given class
    * loader with that path.
    *
    * @throws FileNotFoundException when it is neither
    */
   public static InputStream getInputStream(String path, ClassLoader loader) throws IOException {
      File file = new File(path);
      if (file.isFile()) {
         return new FileInputStream(file);
      }
      String resource = path.startsWith("/") ? path.substring(1) : path;
      InputStream in = loader == null ? null : loader.getResourceAsStream(resource);
      if (in == null) {
         throw new FileNotFoundException(path);
      }
      return in;
   }

   /**
    * Closes quietly; null is allowed.
    */
   public static void safeClose(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException ignored) {
            // nothing to do
         }
      }
   }
}
