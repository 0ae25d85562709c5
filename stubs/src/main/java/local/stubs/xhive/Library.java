/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.dom.interfaces.XhiveLibraryChildIf;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.dom.interfaces.XhiveMetadataMapIf;
import com.xhive.dom.interfaces.XhiveNodeIf;
import com.xhive.dom.interfaces.XhiveNodeListIf;
import com.xhive.index.interfaces.XhiveIndexAdderIf;
import com.xhive.index.interfaces.XhiveIndexListIf;
import com.xhive.query.interfaces.XhiveXQueryQueryIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;
import com.xhive.util.interfaces.IterableIterator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSParser;
import org.w3c.dom.ls.LSSerializer;

/**
 * A library: named documents (DocState) and libraries, with metadata and index definitions.
 * Seen by the callers through {@link Dom#library}.
 */
public final class Library {
   final Database _database;
   String _name;
   Library _parent;
   /** Children by key: the name, or a generated key for an unnamed document. */
   final Map<String, Object> _children = new LinkedHashMap<String, Object>();
   final Metadata _metadata = new Metadata(this);
   final List<String[]> _indexes = new ArrayList<String[]>();
   boolean _nonSearchable;
   private XhiveLibraryIf _proxy;
   private static long _unnamed;

   Library(Database database, String name) {
      _database = database;
      _name = name;
   }

   synchronized XhiveLibraryIf proxy() {
      if (_proxy == null) {
         _proxy = Dom.library(this);
      }
      return _proxy;
   }

   static String keyOf(Object child) {
      return child instanceof Library ? ((Library) child)._name : ((DocState) child)._name;
   }

   /** Re-keys a child whose name changes. */
   void rename(Object child, String name) {
      String old = null;
      for (Map.Entry<String, Object> e : _children.entrySet()) {
         if (e.getValue() == child) {
            old = e.getKey();
         }
      }
      if (old != null) {
         Map<String, Object> copy = new LinkedHashMap<String, Object>(_children);
         _children.clear();
         for (Map.Entry<String, Object> e : copy.entrySet()) {
            _children.put(e.getKey().equals(old) ? name : e.getKey(), e.getValue());
         }
      }
   }

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      if (_parent != null) {
         Transactions.touch(_parent);
         _parent.rename(this, name);
      }
      Transactions.touch(this);
      _name = name;
   }

   public XhiveMetadataMapIf getMetadata() {
      return _metadata;
   }

   public String getFullPath() {
      if (_parent == null) {
         return "/";
      }
      String parent = _parent.getFullPath();
      return (parent.endsWith("/") ? parent : parent + "/") + _name;
   }

   public XhiveLibraryIf getOwnerLibrary() {
      return _parent == null ? null : _parent.proxy();
   }

   public XhiveSessionIf getSession() {
      return Transactions.current();
   }

   public XhiveLibraryChildIf get(String name) {
      return proxyOf(_children.get(name));
   }

   public XhiveLibraryChildIf get(String name, int flags) {
      return get(name);
   }

   public XhiveLibraryChildIf getByPath(String path) {
      Library lib = path.startsWith("/") ? _database._root : this;
      Object at = lib;
      for (String part : path.split("/")) {
         if (part.isEmpty() || ".".equals(part)) {
            continue;
         }
         if (!(at instanceof Library)) {
            return null;
         }
         at = "..".equals(part) ? ((Library) at)._parent : ((Library) at)._children.get(part);
         if (at == null) {
            return null;
         }
      }
      return proxyOf(at);
   }

   static XhiveLibraryChildIf proxyOf(Object child) {
      if (child instanceof Library) {
         return ((Library) child).proxy();
      }
      if (child instanceof DocState) {
         return ((DocState) child).proxy();
      }
      return null;
   }

   public XhiveLibraryIf createLibrary(int options) {
      return new Library(_database, null).proxy();
   }

   public XhiveLibraryIf createLibrary(int options, String segmentId) {
      return createLibrary(options);
   }

   public XhiveLibraryChildIf appendChild(XhiveLibraryChildIf child) {
      Object c = Dom.extra(child);
      Transactions.touch(this);
      if (c instanceof Library) {
         Library lib = (Library) c;
         if (lib._parent != null) {
            lib._parent.removeChild(child);
         }
         lib._parent = this;
         _children.put(lib._name, lib);
      } else if (c instanceof DocState) {
         DocState doc = (DocState) c;
         if (doc._library != null && doc._library != this) {
            doc._library.removeChild(child);
         }
         doc._library = this;
         Transactions.touch(doc._dom);
         _children.put(doc._name != null ? doc._name : "#" + (++_unnamed), doc);
      } else {
         throw new IllegalArgumentException("not a library child: " + child);
      }
      return child;
   }

   public XhiveLibraryChildIf removeChild(XhiveLibraryChildIf child) {
      Object c = Dom.extra(child);
      Transactions.touch(this);
      _children.values().remove(c);
      if (c instanceof Library) {
         ((Library) c)._parent = null;
      } else if (c instanceof DocState) {
         ((DocState) c)._library = null;
      }
      return child;
   }

   public XhiveLibraryChildIf replaceChild(XhiveLibraryChildIf newChild, XhiveLibraryChildIf oldChild) {
      removeChild(oldChild);
      appendChild(newChild);
      return oldChild;
   }

   /** A non-searchable library (with what it holds) is left out of the queries of its ancestors. */
   public void setNonSearchable(boolean nonSearchable) {
      Transactions.touch(this);
      _nonSearchable = nonSearchable;
   }

   public XhiveXQueryQueryIf createXQuery(String query) {
      return Queries.compile(query, _database).createQuery(proxy());
   }

   public IterableIterator<? extends XhiveXQueryValueIf> executeXQuery(String query) {
      return createXQuery(query).execute();
   }

   public XhiveIndexAdderIf getIndexAdder() {
      return new Indexes(this);
   }

   public XhiveIndexListIf getIndexList() {
      return new Indexes(this);
   }

   public LSInput createLSInput() {
      return ls().createLSInput();
   }

   public LSOutput createLSOutput() {
      return ls().createLSOutput();
   }

   public LSParser createLSParser() {
      return new Parser();
   }

   public LSSerializer createLSSerializer() {
      return Parser.serializer();
   }

   static DOMImplementationLS ls() {
      return (DOMImplementationLS) Dom.newDocument().getImplementation();
   }

   // The node members that walking the database uses.

   public XhiveNodeListIf getChildNodes() {
      final List<Object> children = new ArrayList<Object>(_children.values());
      return new XhiveNodeListIf() {
         @Override
         public XhiveNodeIf item(int index) {
            return index < 0 || index >= children.size() ? null : proxyOf(children.get(index));
         }

         @Override
         public int getLength() {
            return children.size();
         }
      };
   }

   public String getNodeName() {
      return _name;
   }

   public short getNodeType() {
      return Node.DOCUMENT_FRAGMENT_NODE;
   }

   public XhiveNodeIf getParentNode() {
      return _parent == null ? null : _parent.proxy();
   }

   /** The documents of this library and of the searchable libraries below it. */
   List<DocState> documents() {
      List<DocState> docs = new ArrayList<DocState>();
      for (Object c : _children.values()) {
         if (c instanceof DocState) {
            docs.add((DocState) c);
         } else if (!((Library) c)._nonSearchable) {
            docs.addAll(((Library) c).documents());
         }
      }
      return docs;
   }

   @Override
   public String toString() {
      return "library " + getFullPath();
   }
}
