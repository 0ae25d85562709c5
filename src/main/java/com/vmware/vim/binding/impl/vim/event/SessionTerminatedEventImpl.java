/*
 * Describes a terminated session by adding the session ID and the terminated user's name to the
 * common event fields held by the superclass. Both strings are set in the full constructor after
 * super runs and can later be changed independently through their setters. toString lists them as
 * name = value lines, then the inherited text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.SessionTerminatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all") public class SessionTerminatedEventImpl
      extends SessionTerminatedEvent {
   private static final long serialVersionUID = 1L;

   private String sessionId;
   /**
    * Separate from the userName passed to the superclass; this field holds only what was given as
    * terminatedUsername, so the two values may differ.
    */
   private String terminatedUsername;

   /**
    * Default constructor
    */
   public SessionTerminatedEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public SessionTerminatedEventImpl(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final DatacenterEventArgument datacenter,
      final ComputeResourceEventArgument computeResource,
      final HostEventArgument host,
      final VmEventArgument vm,
      final DatastoreEventArgument ds,
      final NetworkEventArgument net,
      final DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final String sessionId,
      final String terminatedUsername) {
      // The first thirteen arguments go to the superclass in order; fullFormattedMessage,
      // changeTag, sessionId and terminatedUsername are all Strings, so swapping any two would
      // compile and silently mix values.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag);
      this.sessionId = sessionId;
      this.terminatedUsername = terminatedUsername;
   }

   /**
    * Get sessionId, the terminated session ID.
    */
   @Override public String getSessionId() {
      return this.sessionId;
   }

   /**
    * Set sessionId, the terminated session ID.
    */
   @Override public void setSessionId(final String sessionId) {
      this.sessionId = sessionId;
   }

   /**
    * Get terminatedUsername.
    */
   @Override public String getTerminatedUsername() {
      return this.terminatedUsername;
   }

   /**
    * Set terminatedUsername.
    */
   @Override public void setTerminatedUsername(
      final String terminatedUsername) {
      this.terminatedUsername = terminatedUsername;
   }

   /**
    * Return the string representation of this object
    */
   @Override public String toString() {
      // The capacity of 80 is only a starting size; long session IDs or inherited text make the
      // builder grow.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.event.SessionTerminatedEventImpl");
      objString.append(":\n");

      objString.append("sessionId = ");
      // Strings are appended as they are, without quotes or escaping, so a null prints as null and
      // a value containing a comma or newline can look like a field separator in the output.
      objString.append(this.sessionId);
      objString.append(",\n");

      objString.append("terminatedUsername = ");
      objString.append(this.terminatedUsername);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
