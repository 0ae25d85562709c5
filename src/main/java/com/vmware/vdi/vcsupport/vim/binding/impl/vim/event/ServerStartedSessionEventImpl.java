package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ServerStartedSessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Implementor for {@link ServerStartedSessionEvent}.
 */
public class ServerStartedSessionEventImpl extends ServerStartedSessionEvent {
   //----------------------------------------------------------------------
   // Constructor.
   //----------------------------------------------------------------------

   public ServerStartedSessionEventImpl() {
      // Inherited state is left to the superclass's no-argument constructor and the setters.
      super();
   }

   /**
    * Adds no fields; all thirteen arguments are forwarded to SessionEventImpl unchanged and in
    * order. userName, fullFormattedMessage and changeTag are all String, so a swap among them
    * still compiles.
    */
   public ServerStartedSessionEventImpl(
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

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ServerStartedSessionEventImpl").append(":\n");

      // No fields are printed at this level, so an empty line follows the header before the
      // SessionEventImpl block.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

   //----------------------------------------------------------------------
   // Private static fields (serialization related if necessary)
   //----------------------------------------------------------------------

   private static final long serialVersionUID = 1L;
}
