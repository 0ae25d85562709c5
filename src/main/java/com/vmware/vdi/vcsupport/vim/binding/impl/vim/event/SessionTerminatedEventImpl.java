package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.SessionTerminatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Implementor for {@link SessionTerminatedEvent}.
 */
public class SessionTerminatedEventImpl extends SessionTerminatedEvent {
   //----------------------------------------------------------------------
   // Constructor.
   //----------------------------------------------------------------------

   public SessionTerminatedEventImpl() {
      // sessionId and terminatedUsername start as null until set.
      super();
   }

   /**
    * sessionId and terminatedUsername are both String and come after changeTag, so swapping any of
    * these still compiles. terminatedUsername is kept apart from the inherited userName.
    */
   public SessionTerminatedEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument datastore,
         NetworkEventArgument network,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         String sessionId,
         String terminatedUsername) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, sessionId, terminatedUsername);
      // Both values are stored as given; null is allowed and prints as "null".
      this.sessionId = sessionId;
      this.terminatedUsername = terminatedUsername;
   }

   //----------------------------------------------------------------------
   // Fields
   //----------------------------------------------------------------------

   //-- property: sessionId Id of the session terminated.
   private String sessionId;

   //-- property: terminatedUsername Name of the user whose session was
   // terminated.
   private String terminatedUsername;

   //----------------------------------------------------------------------
   // Properties
   //----------------------------------------------------------------------

   @Override
   public String getSessionId() {
      return sessionId;
   }

   /**
    * No check or normalisation; the value is kept exactly as passed.
    */
   @Override
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   @Override
   public String getTerminatedUsername() {
      return terminatedUsername;
   }

   @Override
   public void setTerminatedUsername(String terminatedUsername) {
      this.terminatedUsername = terminatedUsername;
   }

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows as needed.
      final StringBuilder buf = new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.SessionTerminatedEventImpl").append(":\n");

      // StringBuilder appends a null String as "null", so unset fields never throw here.
      buf.append("sessionId = ").append(this.sessionId).append(",\n");

      // terminatedUsername gets no separator because the inherited block below starts with a
      // newline.
      buf.append("terminatedUsername = ").append(this.terminatedUsername);

      // This class's fields come first, then the SessionEventImpl block, which in turn ends with
      // EventImpl's output.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

   //----------------------------------------------------------------------
   // Private static fields (serialization related if necessary)
   //----------------------------------------------------------------------

   private static final long serialVersionUID = 1L;
}
