/*
 * Adapts a session ticket string to the query client's authentication token, reporting the ticket
 * as its data and TICKET as its type so a login by token presents it.
 */
package com.vmware.vim.license.qs.impl;

import com.vmware.vim.query.client.QueryAuthenticationManager;

public class QsAutheticationTicketTokenImpl 
      implements QueryAuthenticationManager.AuthenticationToken {
   
   private String _ticket;
   
   public QsAutheticationTicketTokenImpl(String ticket) {
      _ticket = ticket;
   }

   @Override
   public String getData() {
      return _ticket;
   }

   @Override
   public Type getType() {
       return QueryAuthenticationManager.AuthenticationToken.Type.TICKET;
   }

}
