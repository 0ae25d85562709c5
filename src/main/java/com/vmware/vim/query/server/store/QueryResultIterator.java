package com.vmware.vim.query.server.store;

import com.xhive.dom.interfaces.XhiveLibraryChildIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;

import java.util.Iterator;

/**
 * The query result iterator returned by the store
 * when asked for a query execution.
 * Should be extended by implementing classes.
 */
public interface QueryResultIterator extends Iterator<XhiveXQueryValueIf> {

   /**
    * Closes all resources for this iterator.
    */
   public void close();

   /**
    * Retrieves the context xhive library.
    *
    * @return the xhive library
    */
   public XhiveLibraryChildIf getContext();
}
