package net.calvero.workspace.windowsagent.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The settings of a component, under a path such as {@code Agent\Configuration}. They are kept in
 * a properties file per path, in the folder the setting {@code net.calvero.wsproperties.dir}
 * names (by default {@code wsproperties} in the user's home). Changes are kept in memory until
 * flushToDisk.
 */
public class WSProperties {

   public static final String DIR_PROPERTY = "net.calvero.wsproperties.dir";

   private final String path;
   private final File file;
   private final boolean writable;
   private final Properties props = new Properties();

   public WSProperties(String path) {
      this(path, false);
   }

   public WSProperties(String path, boolean writable) {
      this.path = path;
      this.file = fileOf(path);
      this.writable = writable;
      if (file.isFile()) {
         try (InputStream in = new FileInputStream(file)) {
            props.load(in);
         } catch (IOException e) {
            // unreadable settings count as none
         }
      }
   }

   static File fileOf(String path) {
      String dir = System.getProperty(DIR_PROPERTY, System.getProperty("user.home") + File.separator + "wsproperties");
      String name = path == null || path.isEmpty() ? "root" : path.replace('\\', '_').replace('/', '_');
      return new File(dir, name + ".properties");
   }

   public synchronized String getProperty(String name) {
      return props.getProperty(name);
   }

   public synchronized String getProperty(String name, String dflt) {
      return props.getProperty(name, dflt);
   }

   /** true, 1 and yes count as true. */
   public synchronized boolean getProperty(String name, boolean dflt) {
      String v = props.getProperty(name);
      if (v == null) {
         return dflt;
      }
      v = v.trim().toLowerCase();
      return v.equals("true") || v.equals("1") || v.equals("yes");
   }

   public synchronized int getProperty(String name, int dflt) {
      String v = props.getProperty(name);
      try {
         return v == null ? dflt : Integer.parseInt(v.trim());
      } catch (NumberFormatException e) {
         return dflt;
      }
   }

   /** Sets a setting; null removes it. */
   public synchronized void setProperty(String name, String value) {
      if (!writable) {
         throw new IllegalStateException("Settings " + file.getName() + " are read-only");
      }
      if (value == null) {
         props.remove(name);
      } else {
         props.setProperty(name, value);
      }
   }

   /**
    * Sets a setting of the sub-path below this one (empty: this path itself) and writes it to
    * disk at once, whether or not this view is writable.
    */
   public void setProperty(String subPath, String name, String value) {
      String full = subPath == null || subPath.isEmpty() ? path
            : path == null || path.isEmpty() ? subPath : path + "\\" + subPath;
      WSProperties sub = new WSProperties(full, true);
      sub.setProperty(name, value);
      sub.flushToDisk();
   }

   public synchronized boolean flushToDisk() {
      if (!writable) {
         return false;
      }
      file.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(file)) {
         props.store(out, null);
         return true;
      } catch (IOException e) {
         return false;
      }
   }
}
