/*
 * Carries a ticket string on top of the inherited interactive-session flag. Its accessors carry
 * the @secret marker, and toString reports only whether a ticket is present, as the password type
 * does.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("TicketedSessionAuthentication")
@data
@propertyOrder("ticket")
public class TicketedSessionAuthentication extends GuestAuthentication {
   private static final long serialVersionUID = 1L;

   public TicketedSessionAuthentication() {
   }

   // Takes only the fields that GuestAuthentication holds: the form the Impl subclasses pass on.
   public TicketedSessionAuthentication(
         boolean interactiveSession) {
      super(interactiveSession);
   }

   public TicketedSessionAuthentication(boolean interactiveSession, String ticket) {
      super(interactiveSession);
      this.ticket = ticket;
   }

   public String ticket;

   @secret
   @versionClass(version7.class)
   public String getTicket() {
      return ticket;
   }

   @secret
   @versionClass(version7.class)
   public void setTicket(String ticket) {
      this.ticket = ticket;
   }

   @Override
   public String toString() {
      // The starting capacity of 40 is only a hint, and the builder grows to fit the parent's
      // text.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.guest.TicketedSessionAuthentication");
      objString.append(":\n");
      objString.append("ticket = ");
      // A set ticket prints as (not shown) whatever its value, so this string never holds it; null
      // prints as null.
      if (ticket == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
