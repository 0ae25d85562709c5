/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.dom.interfaces;

import com.xhive.index.interfaces.XhiveIndexAdderIf;
import com.xhive.index.interfaces.XhiveIndexListIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;
import com.xhive.util.interfaces.IterableIterator;

/** What a library holds: a document or a library, named, with metadata. */
public interface XhiveLibraryChildIf extends XhiveNodeIf {
   String getName();

   void setName(String name);

   XhiveMetadataMapIf getMetadata();

   /** The library that holds this child; null for the root or a child not yet added. */
   XhiveLibraryIf getOwnerLibrary();

   /** The library child at a path ("/a/b" from the root, "a/b" from here); null when none. */
   XhiveLibraryChildIf getByPath(String path);

   /** A query with this child as its context. */
   com.xhive.query.interfaces.XhiveXQueryQueryIf createXQuery(String query);

   IterableIterator<? extends XhiveXQueryValueIf> executeXQuery(String query);

   XhiveIndexAdderIf getIndexAdder();

   XhiveIndexListIf getIndexList();
}
