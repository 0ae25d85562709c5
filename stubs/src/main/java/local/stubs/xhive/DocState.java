/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.dom.interfaces.XhiveDocumentIf;
import com.xhive.dom.interfaces.XhiveLibraryChildIf;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.dom.interfaces.XhiveMetadataMapIf;
import com.xhive.index.interfaces.XhiveIndexAdderIf;
import com.xhive.index.interfaces.XhiveIndexListIf;
import com.xhive.query.interfaces.XhiveXQueryQueryIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;
import com.xhive.util.interfaces.IterableIterator;

import org.w3c.dom.Document;

/** What the database keeps beside a document's DOM: its name, metadata and library. */
public final class DocState {
   final Document _dom;
   String _name;
   final Metadata _metadata;
   Library _library;

   DocState(Document dom) {
      _dom = dom;
      _metadata = new Metadata(dom);
   }

   XhiveDocumentIf proxy() {
      return (XhiveDocumentIf) Dom.wrap(_dom);
   }

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      if (_library != null) {
         Transactions.touch(_library);
         _library.rename(this, name);
      }
      Transactions.touch(_dom);
      _name = name;
   }

   public XhiveMetadataMapIf getMetadata() {
      return _metadata;
   }

   public XhiveLibraryIf getOwnerLibrary() {
      return _library == null ? null : _library.proxy();
   }

   public XhiveLibraryChildIf getByPath(String path) {
      return null;
   }

   public XhiveXQueryQueryIf createXQuery(String query) {
      return Queries.compile(query, database()).createQuery(proxy());
   }

   public IterableIterator<? extends XhiveXQueryValueIf> executeXQuery(String query) {
      return createXQuery(query).execute();
   }

   public XhiveIndexAdderIf getIndexAdder() {
      return new Indexes(null);
   }

   public XhiveIndexListIf getIndexList() {
      return new Indexes(null);
   }

   Database database() {
      return _library == null ? null : _library._database;
   }

   @Override
   public String toString() {
      return "document " + _name;
   }
}
