package com.vmware.vim.storage.common.qs;

import com.vmware.vim.query.client.QueryAuthenticationManager;

/**
 * This class implements the QueryAuthenticationManager.AuthenticationToken interface
 * to be used for providing a token for Query Service client connections
 *
 */
public class QsToken implements QueryAuthenticationManager.AuthenticationToken {

   /**
    * Passed through unchanged; may be null.
    */
   private String token = null;

   public QsToken(String token) {
      this.token = token;
   }

   @Override
   public String getData() {
      return token;
   }

   @Override
   public Type getType() {
      // The token is always reported as a ticket.
      return Type.TICKET;
   }
}
