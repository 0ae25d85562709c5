package com.vmware.vim.query.server.store;

import com.xhive.query.interfaces.XhivePreparedQueryIf;

/**
 * The prepared query interface.
 * Should be extended by implementing classes.
 */
public interface PreparedQuery {

   /**
    * Returns the compiled xhive form that the PreparedQuery overloads of Store.query execute with
    * their parameters.
    */
   public XhivePreparedQueryIf getCompiledQuery();

   public String getName();
}
