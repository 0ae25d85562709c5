package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.SessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Implementor for {@link SessionEvent}.
 */
public class SessionEventImpl extends SessionEvent {
   //----------------------------------------------------------------------
   // Constructor.
   //----------------------------------------------------------------------

   public SessionEventImpl() {
      // All state comes from EventImpl's no-argument constructor and its setters.
      super();
   }

   /**
    * Adds no state and forwards all thirteen arguments to EventImpl unchanged.
    * ServerStartedSessionEventImpl and SessionTerminatedEventImpl build on this class.
    */
   public SessionEventImpl(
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
         String changeTag) {
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         datastore,
         network,
         dvs,
         fullFormattedMessage,
         changeTag
      );
   }

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // A capacity of 0 is valid; the builder grows on the first append.
      final StringBuilder buf = new StringBuilder(0);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.SessionEventImpl").append(":\n");

      // With no fields here, the header is followed by an empty line and then EventImpl's output.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

   //----------------------------------------------------------------------
   // Private static fields (serialization related if necessary)
   //----------------------------------------------------------------------

   private static final long serialVersionUID = 1L;
}
