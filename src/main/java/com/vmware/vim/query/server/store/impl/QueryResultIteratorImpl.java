/*
 * Pairs an XQuery result iterator with the pooled session that produced it. The caller iterates
 * and then calls close once, which commits the session and hands it back to the pool. Iterating
 * after close is not possible because the result reference is dropped.
 */
package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.query.server.store.QueryResultIterator;
import com.vmware.vim.query.server.store.SessionPool;
import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.dom.interfaces.XhiveLibraryChildIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;
import com.xhive.util.interfaces.IterableIterator;

public class QueryResultIteratorImpl implements QueryResultIterator {
   private IterableIterator<? extends XhiveXQueryValueIf> _result;
   private XhiveLibraryChildIf _context;
   private XhiveSessionIf _session;
   private SessionPool _pool;
   
   public QueryResultIteratorImpl(XhiveLibraryChildIf context, XhiveSessionIf session, SessionPool pool, IterableIterator<? extends XhiveXQueryValueIf> result) {
      _context = context;
      _session = session;
      _pool = pool;
      _result = result;
   }
   
   @Override
   public void close() {
      // The session goes back to the pool even if the commit throws. Clearing the field makes a
      // second close fail instead of returning the same session twice.
      try {
         _session.commit();
      } finally {
         _pool.returnSession(_session);
         _session = null;
         _result = null;
      }
   }

   @Override
   public XhiveLibraryChildIf getContext() {
      return _context;
   }

   @Override
   public boolean hasNext() {
      return _result.hasNext();
   }

   @Override
   public XhiveXQueryValueIf next() {
      return _result.next();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }

}
