/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The transaction of the session the calling thread works in: what it changed, with a snapshot
 * of each document and library taken before its first change, so that a rollback puts them back
 * and a commit saves them.
 */
final class Transactions {
   private static final ThreadLocal<StubSession> CURRENT = new ThreadLocal<StubSession>();

   private final Map<Document, Object[]> _docs = new IdentityHashMap<Document, Object[]>();
   private final Map<Library, Object[]> _libraries = new IdentityHashMap<Library, Object[]>();

   static void enter(StubSession session) {
      CURRENT.set(session);
   }

   static void leave(StubSession session) {
      if (CURRENT.get() == session) {
         CURRENT.remove();
      }
   }

   static StubSession current() {
      return CURRENT.get();
   }

   private static Transactions open() {
      StubSession s = CURRENT.get();
      return s == null ? null : s.transaction();
   }

   static void touch(Document doc) {
      Transactions t = open();
      if (t == null || doc == null || t._docs.containsKey(doc)) {
         return;
      }
      DocState state = (DocState) doc.getUserData(Dom.DOC_KEY);
      List<Node> children = new ArrayList<Node>();
      for (Node n = doc.getFirstChild(); n != null; n = n.getNextSibling()) {
         children.add(n.cloneNode(true));
      }
      t._docs.put(doc, new Object[] {children,
            state == null ? null : new LinkedHashMap<String, String>(state._metadata),
            state == null ? null : state._name, state == null ? null : state._library});
   }

   static void touch(Library lib) {
      Transactions t = open();
      if (t == null || lib == null || t._libraries.containsKey(lib)) {
         return;
      }
      t._libraries.put(lib, new Object[] {new LinkedHashMap<String, Object>(lib._children),
            new LinkedHashMap<String, String>(lib._metadata), lib._name, lib._parent,
            new ArrayList<String[]>(lib._indexes), lib._nonSearchable});
   }

   @SuppressWarnings("unchecked")
   void rollback() {
      for (Map.Entry<Document, Object[]> e : _docs.entrySet()) {
         Document doc = e.getKey();
         while (doc.getFirstChild() != null) {
            doc.removeChild(doc.getFirstChild());
         }
         for (Node n : (List<Node>) e.getValue()[0]) {
            doc.appendChild(n);
         }
         DocState state = (DocState) doc.getUserData(Dom.DOC_KEY);
         if (state != null && e.getValue()[1] != null) {
            state._metadata.restore((Map<String, String>) e.getValue()[1]);
            state._name = (String) e.getValue()[2];
            state._library = (Library) e.getValue()[3];
         }
      }
      for (Map.Entry<Library, Object[]> e : _libraries.entrySet()) {
         Library lib = e.getKey();
         lib._children.clear();
         lib._children.putAll((Map<String, Object>) e.getValue()[0]);
         lib._metadata.restore((Map<String, String>) e.getValue()[1]);
         lib._name = (String) e.getValue()[2];
         lib._parent = (Library) e.getValue()[3];
         lib._indexes.clear();
         lib._indexes.addAll((List<String[]>) e.getValue()[4]);
         lib._nonSearchable = (Boolean) e.getValue()[5];
      }
      _docs.clear();
      _libraries.clear();
   }

   /** Writes what the transaction changed to the database's directory. */
   void commit(Database db) {
      if (db != null && (!_docs.isEmpty() || !_libraries.isEmpty())) {
         List<DocState> docs = new ArrayList<DocState>();
         for (Document d : _docs.keySet()) {
            DocState state = (DocState) d.getUserData(Dom.DOC_KEY);
            if (state != null) {
               docs.add(state);
            }
         }
         db.save(docs, new ArrayList<Library>(_libraries.keySet()));
      }
      _docs.clear();
      _libraries.clear();
   }
}
