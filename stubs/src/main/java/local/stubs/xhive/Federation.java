/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.error.XhiveException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A federation: the bootstrap file (a properties file: superuser password, licence key, database
 * names) and, in its directory, one directory per database. One instance per bootstrap file in
 * the process.
 */
final class Federation {
   private static final Map<String, Federation> OPEN = new HashMap<String, Federation>();

   final File _bootstrap;
   private final Properties _settings = new Properties();
   private final Map<String, Database> _databases = new HashMap<String, Database>();

   private Federation(File bootstrap) {
      _bootstrap = bootstrap;
      try (InputStream in = new FileInputStream(bootstrap)) {
         _settings.load(in);
      } catch (IOException e) {
         throw new XhiveException(XhiveException.IO_ERROR, "cannot read bootstrap file " + bootstrap, e);
      }
   }

   static synchronized Federation open(File bootstrap) {
      String key = bootstrap.getAbsolutePath();
      Federation f = OPEN.get(key);
      if (f == null) {
         if (!bootstrap.exists()) {
            throw new XhiveException(XhiveException.IO_ERROR, "no bootstrap file " + bootstrap);
         }
         f = new Federation(bootstrap);
         OPEN.put(key, f);
      }
      return f;
   }

   /** Forgets the federation (its next open reads it again from disk). */
   static synchronized void close(File bootstrap) {
      OPEN.remove(bootstrap.getAbsolutePath());
   }

   static void create(File bootstrap, String superuserPassword) {
      Properties p = new Properties();
      p.setProperty("superuser.password", superuserPassword == null ? "" : superuserPassword);
      p.setProperty("databases", "");
      bootstrap.getAbsoluteFile().getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(bootstrap)) {
         p.store(out, "federation");
      } catch (IOException e) {
         throw new XhiveException(XhiveException.IO_ERROR, "cannot write bootstrap file " + bootstrap, e);
      }
   }

   File dir() {
      return _bootstrap.getAbsoluteFile().getParentFile();
   }

   synchronized void save() {
      try (OutputStream out = new FileOutputStream(_bootstrap)) {
         _settings.store(out, "federation");
      } catch (IOException e) {
         throw new XhiveException(XhiveException.IO_ERROR, "cannot write bootstrap file " + _bootstrap, e);
      }
   }

   boolean checkSuperuser(String password) {
      return _settings.getProperty("superuser.password", "").equals(password);
   }

   synchronized TreeSet<String> databaseNames() {
      TreeSet<String> names = new TreeSet<String>();
      for (String n : _settings.getProperty("databases", "").split(",")) {
         if (!n.isEmpty()) {
            names.add(n);
         }
      }
      return names;
   }

   synchronized boolean hasDatabase(String name) {
      return databaseNames().contains(name);
   }

   synchronized void createDatabase(String name, String password) {
      if (hasDatabase(name)) {
         throw new XhiveException(16, "database exists: " + name);
      }
      Database db = new Database(name, new File(dir(), Database.encode(name) + ".db"));
      db._settings.setProperty("password", password == null ? "" : password);
      db.saveSettings();
      new File(db._dir, "root").mkdirs();
      _databases.put(name, db);
      TreeSet<String> names = databaseNames();
      names.add(name);
      _settings.setProperty("databases", String.join(",", names));
      save();
   }

   synchronized Database database(String name) {
      Database db = _databases.get(name);
      if (db == null) {
         if (!hasDatabase(name)) {
            throw new XhiveException(5, "no database " + name);
         }
         db = new Database(name, new File(dir(), Database.encode(name) + ".db"));
         _databases.put(name, db);
      }
      return db;
   }

   void setLicenseKey(String key) {
      _settings.setProperty("license", key == null ? "" : key);
      save();
   }

   /** A zip of the bootstrap file and every database directory, each database read under its lock. */
   void backup(OutputStream out) throws IOException {
      ZipOutputStream zip = new ZipOutputStream(out);
      zip.putNextEntry(new ZipEntry(_bootstrap.getName()));
      zip.write(Files.readAllBytes(_bootstrap.toPath()));
      zip.closeEntry();
      for (String name : databaseNames()) {
         Database db = database(name);
         db._lock.lock();
         try {
            add(zip, db._dir, db._dir.getName());
         } finally {
            db._lock.unlock();
         }
      }
      zip.finish();
      zip.flush();
   }

   private static void add(ZipOutputStream zip, File f, String path) throws IOException {
      if (f.isDirectory()) {
         zip.putNextEntry(new ZipEntry(path + "/"));
         zip.closeEntry();
         File[] files = f.listFiles();
         java.util.Arrays.sort(files == null ? new File[0] : files);
         for (File c : files == null ? new File[0] : files) {
            add(zip, c, path + "/" + c.getName());
         }
      } else {
         zip.putNextEntry(new ZipEntry(path));
         zip.write(Files.readAllBytes(f.toPath()));
         zip.closeEntry();
      }
   }
}
