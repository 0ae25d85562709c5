/*
 * Carries one ticket string for guest authentication, and the superclass receives the
 * interactive-session flag through the two-argument constructor. toString shows only whether the
 * ticket is set, never its value.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.TicketedSessionAuthentication;

public class TicketedSessionAuthenticationImpl extends
      TicketedSessionAuthentication {
   private static final long serialVersionUID = 1L;
   
   private String ticket;
   
   public TicketedSessionAuthenticationImpl() {
   }
   
   public TicketedSessionAuthenticationImpl(boolean interactiveSession,
         String ticket) {
      super(interactiveSession);
      this.ticket = ticket;
   }

   public String getTicket() {
      return this.ticket;
   }

   public void setTicket(String ticket) {
      this.ticket = ticket;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vm.guest.TicketedSessionAuthenticationImpl");
      objString.append(":\n");
      objString.append("ticket = ");
      // Null prints "null", and any other ticket value, whatever its length, prints "(not shown)".
      if(this.ticket == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\ninherited from ");
      // The superclass's description is appended last, after an "inherited from" line.
      objString.append(super.toString());
      return objString.toString();
   }
   
}
