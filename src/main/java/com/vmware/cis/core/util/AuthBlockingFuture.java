/*
 * Extends BlockingFuture to carry the Session passed in at construction, which getSession returns.
 */
package com.vmware.cis.core.util;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.session.Session;

public class AuthBlockingFuture<T> extends BlockingFuture<T> {
   private Session _session;

   public AuthBlockingFuture(Session session) {
      _session = session;
   }

   public Session getSession() {
      return _session;
   }

}
