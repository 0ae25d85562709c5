package com.vmware.vim.query.server.store.impl;

import com.xhive.core.interfaces.XhiveSessionIf;

/**
 * product($nodes): the product whose provider holds each node's document.
 */
public class ProductExtension extends LibraryPathExtension {
   private final XhiveSessionIf _session;

   public ProductExtension(XhiveSessionIf session) {
      super(0);
      _session = session;
   }
}
