package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.TicketedSessionAuthentication;

/**
 * Base class for all
 * com.vmware.vim.binding.vim.vm.guest.TicketedSessionAuthentication
 * implementations
 */
public class TicketedSessionAuthenticationImpl extends TicketedSessionAuthentication {
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given with no checks. Only toString masks the ticket, and getTicket returns it in
    * plain.
    */
   private String ticket;

   /**
    * Default constructor, does not initialize any fields
    */
   public TicketedSessionAuthenticationImpl() {
   }

   /**
    * Constructor that initializes all fields
    */
   public TicketedSessionAuthenticationImpl(boolean interactiveSession,
         String ticket) {
      super(interactiveSession, ticket);
      this.ticket = ticket;
   }

   /**
    * @return the ticket
    */
   public String getTicket() {
      return ticket;
   }

   /**
    * @param ticket the ticket to set
    */
   public void setTicket(String ticket) {
      this.ticket = ticket;
   }


   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.TicketedSessionAuthenticationImpl:\n");
      // null prints "null", so a missing ticket is visible. Any other value, including an empty
      // string, prints "(not shown)" instead of the ticket.
      sb.append("ticket = ");
      if (ticket == null) {
         sb.append("null");
      } else {
         sb.append("(not shown)");
      }
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
