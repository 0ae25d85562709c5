/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.core.interfaces.XhiveDatabaseIf;
import com.xhive.core.interfaces.XhiveSegmentIf;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.error.XhiveException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * A database: a tree of libraries kept in memory and saved, change by change, under its
 * directory: a library is a directory ("name.lib") with library.properties (its name, metadata
 * and indexes), a document is "name.xml" beside "name.properties" (its name and metadata).
 * Writing transactions take the database's lock from begin to commit or rollback.
 */
final class Database implements XhiveDatabaseIf {
   private static final String LIBRARY_FILE = "library.properties";

   final String _name;
   final File _dir;
   final Library _root;
   final ReentrantLock _lock = new ReentrantLock();
   private final Map<String, Boolean> _segments = new LinkedHashMap<String, Boolean>();
   private String _tempSegment;
   final Properties _settings = new Properties();

   Database(String name, File dir) {
      _name = name;
      _dir = dir;
      _root = new Library(this, null);
      File settings = new File(dir, "database.properties");
      try {
         if (settings.exists()) {
            try (InputStream in = new FileInputStream(settings)) {
               _settings.load(in);
            }
         }
         for (String s : _settings.getProperty("segments", "").split(",")) {
            if (!s.isEmpty()) {
               _segments.put(s, Boolean.valueOf(s.equals(_settings.getProperty("tempSegment"))));
            }
         }
         _tempSegment = _settings.getProperty("tempSegment");
         File root = new File(dir, "root");
         if (root.isDirectory()) {
            load(_root, root);
         }
      } catch (IOException e) {
         throw new XhiveException(XhiveException.IO_ERROR, "cannot read database " + name, e);
      }
   }

   String password() {
      return _settings.getProperty("password");
   }

   void saveSettings() {
      StringBuilder segments = new StringBuilder();
      for (String s : _segments.keySet()) {
         segments.append(segments.length() == 0 ? "" : ",").append(s);
      }
      _settings.setProperty("segments", segments.toString());
      if (_tempSegment != null) {
         _settings.setProperty("tempSegment", _tempSegment);
      }
      _dir.mkdirs();
      try (OutputStream out = new FileOutputStream(new File(_dir, "database.properties"))) {
         _settings.store(out, "database " + _name);
      } catch (IOException e) {
         throw new XhiveException(XhiveException.IO_ERROR, "cannot write database " + _name, e);
      }
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public XhiveLibraryIf getRoot() {
      return _root.proxy();
   }

   @Override
   public synchronized Iterable<XhiveSegmentIf> getSegments() {
      List<XhiveSegmentIf> all = new ArrayList<XhiveSegmentIf>();
      for (String id : _segments.keySet()) {
         all.add(segment(id));
      }
      return all;
   }

   @Override
   public synchronized XhiveSegmentIf getSegment(String id) {
      return _segments.containsKey(id) ? segment(id) : null;
   }

   @Override
   public synchronized XhiveSegmentIf createSegment(String id, String fileName, long maxSize) {
      _segments.put(id, Boolean.FALSE);
      saveSettings();
      return segment(id);
   }

   @Override
   public synchronized XhiveSegmentIf createTemporaryDataSegment(String id, String fileName, long maxSize) {
      _segments.put(id, Boolean.TRUE);
      saveSettings();
      return segment(id);
   }

   @Override
   public synchronized void setTemporaryDataSegment(String id) {
      _tempSegment = id;
      saveSettings();
   }

   /** A segment: the stand-in keeps all data in the database's directory, so each is in use. */
   private XhiveSegmentIf segment(final String id) {
      return new XhiveSegmentIf() {
         @Override
         public String getId() {
            return id;
         }

         @Override
         public boolean isTemporary() {
            return Boolean.TRUE.equals(_segments.get(id));
         }

         @Override
         public SegmentUsage getUsage() {
            return SegmentUsage.USED;
         }

         @Override
         public void delete() {
            synchronized (Database.this) {
               _segments.remove(id);
               saveSettings();
            }
         }
      };
   }

   // ---- persistence

   static String encode(String key) {
      try {
         return URLEncoder.encode(key, "UTF-8").replace("*", "%2A");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }

   static String decode(String file) {
      try {
         return URLDecoder.decode(file, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }

   private File dirOf(Library lib) {
      return lib._parent == null ? new File(_dir, "root")
            : new File(dirOf(lib._parent), encode(lib._name) + ".lib");
   }

   private boolean attached(Library lib) {
      while (lib._parent != null) {
         if (!lib._parent._children.containsValue(lib)) {
            return false;
         }
         lib = lib._parent;
      }
      return lib == _root;
   }

   private static String keyOf(Library parent, Object child) {
      for (Map.Entry<String, Object> e : parent._children.entrySet()) {
         if (e.getValue() == child) {
            return e.getKey();
         }
      }
      return null;
   }

   synchronized void save(Collection<DocState> docs, Collection<Library> libraries) {
      try {
         for (Library lib : libraries) {
            if (attached(lib)) {
               sync(lib, false);
            }
         }
         for (DocState doc : docs) {
            if (doc._library != null && attached(doc._library)) {
               String key = keyOf(doc._library, doc);
               if (key != null) {
                  writeDocument(dirOf(doc._library), key, doc);
               }
            }
         }
      } catch (Exception e) {
         throw new XhiveException(XhiveException.IO_ERROR, "cannot save database " + _name, e);
      }
   }

   /** Writes a library's own file and the children its directory lacks; drops what it no longer holds. */
   private void sync(Library lib, boolean all) throws Exception {
      File dir = dirOf(lib);
      dir.mkdirs();
      Properties p = new Properties();
      if (lib._name != null) {
         p.setProperty("name", lib._name);
      }
      if (lib._nonSearchable) {
         p.setProperty("nonSearchable", "true");
      }
      for (Map.Entry<String, String> e : lib._metadata.entrySet()) {
         p.setProperty("md." + e.getKey(), String.valueOf(e.getValue()));
      }
      for (int i = 0; i < lib._indexes.size(); i++) {
         p.setProperty("index." + i, String.join("\u0001", nonNull(lib._indexes.get(i))));
      }
      try (OutputStream out = new FileOutputStream(new File(dir, LIBRARY_FILE))) {
         p.store(out, null);
      }
      TreeSet<String> keep = new TreeSet<String>();
      keep.add(LIBRARY_FILE);
      for (Map.Entry<String, Object> e : lib._children.entrySet()) {
         String file = encode(e.getKey());
         if (e.getValue() instanceof Library) {
            keep.add(file + ".lib");
            if (all || !new File(dir, file + ".lib").isDirectory()) {
               sync((Library) e.getValue(), true);
            }
         } else {
            keep.add(file + ".xml");
            keep.add(file + ".properties");
            if (all || !new File(dir, file + ".xml").exists()) {
               writeDocument(dir, e.getKey(), (DocState) e.getValue());
            }
         }
      }
      File[] files = dir.listFiles();
      for (File f : files == null ? new File[0] : files) {
         if (!keep.contains(f.getName())) {
            delete(f);
         }
      }
   }

   private static String[] nonNull(String[] values) {
      String[] copy = new String[values.length];
      for (int i = 0; i < values.length; i++) {
         copy[i] = values[i] == null ? "" : values[i];
      }
      return copy;
   }

   static void delete(File f) {
      File[] files = f.listFiles();
      if (files != null) {
         for (File c : files) {
            delete(c);
         }
      }
      f.delete();
   }

   private static void writeDocument(File dir, String key, DocState doc) throws Exception {
      String file = encode(key);
      Properties p = new Properties();
      if (doc._name != null) {
         p.setProperty("name", doc._name);
      }
      for (Map.Entry<String, String> e : doc._metadata.entrySet()) {
         p.setProperty("md." + e.getKey(), String.valueOf(e.getValue()));
      }
      try (OutputStream out = new FileOutputStream(new File(dir, file + ".properties"))) {
         p.store(out, null);
      }
      Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      try (OutputStream out = new FileOutputStream(new File(dir, file + ".xml"))) {
         t.transform(new DOMSource(doc._dom), new StreamResult(out));
      }
   }

   private void load(Library lib, File dir) throws IOException {
      Properties p = new Properties();
      File own = new File(dir, LIBRARY_FILE);
      if (own.exists()) {
         try (InputStream in = new FileInputStream(own)) {
            p.load(in);
         }
      }
      lib._nonSearchable = Boolean.parseBoolean(p.getProperty("nonSearchable"));
      if (lib._parent != null || p.getProperty("name") != null) {
         lib._name = p.getProperty("name", lib._name);
      }
      for (String k : new TreeSet<String>(p.stringPropertyNames())) {
         if (k.startsWith("md.")) {
            lib._metadata.restorePut(k.substring(3), p.getProperty(k));
         } else if (k.startsWith("index.")) {
            lib._indexes.add(p.getProperty(k).split("\u0001", -1));
         }
      }
      File[] files = dir.listFiles();
      java.util.Arrays.sort(files == null ? new File[0] : files);
      for (File f : files == null ? new File[0] : files) {
         String n = f.getName();
         if (f.isDirectory() && n.endsWith(".lib")) {
            Library child = new Library(this, decode(n.substring(0, n.length() - 4)));
            child._parent = lib;
            lib._children.put(child._name, child);
            load(child, f);
         } else if (n.endsWith(".xml")) {
            String key = decode(n.substring(0, n.length() - 4));
            Document dom;
            try {
               synchronized (Dom.factory()) {
                  dom = Dom.factory().newDocumentBuilder().parse(f);
               }
            } catch (Exception e) {
               throw new IOException("cannot read " + f, e);
            }
            Dom.wrap(dom);
            DocState doc = (DocState) dom.getUserData(Dom.DOC_KEY);
            Properties dp = new Properties();
            File props = new File(dir, n.substring(0, n.length() - 4) + ".properties");
            if (props.exists()) {
               try (InputStream in = new FileInputStream(props)) {
                  dp.load(in);
               }
            }
            doc._name = dp.getProperty("name");
            for (String k : dp.stringPropertyNames()) {
               if (k.startsWith("md.")) {
                  doc._metadata.restorePut(k.substring(3), dp.getProperty(k));
               }
            }
            doc._library = lib;
            lib._children.put(key, doc);
         }
      }
   }
}
