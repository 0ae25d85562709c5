package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.query.server.store.PreparedQuery;
import com.xhive.query.interfaces.XhivePreparedQueryIf;

/**
 * The {@link PreparedQuery} implementation for this package.
 */
public class PreparedQueryImpl implements PreparedQuery {

   private XhivePreparedQueryIf _prepared;
   private String _name;

   /**
    * Construct a prepared query.
    */
   PreparedQueryImpl(XhivePreparedQueryIf prepared, String name) {
      _prepared = prepared;
      _name = name;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.query.server.store.PreparedQuery#getCompiledQuery()
    */
   @Override
   public XhivePreparedQueryIf getCompiledQuery() {
      return _prepared;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.query.server.store.PreparedQuery#getName()
    */
   @Override
   public String getName() {
      return _name;
   }
}
