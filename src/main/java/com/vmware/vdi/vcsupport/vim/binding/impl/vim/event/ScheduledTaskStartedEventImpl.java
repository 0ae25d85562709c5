package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskStartedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Implementor for {@link ScheduledTaskStartedEvent}.
 */
public class ScheduledTaskStartedEventImpl extends ScheduledTaskStartedEvent {
   //----------------------------------------------------------------------
   // Constructor.
   //----------------------------------------------------------------------

   public ScheduledTaskStartedEventImpl() {
      // scheduledTask and entity start as null until the setters run.
      super();
   }

   /**
    * Adds no fields. All fifteen arguments go to ScheduledTaskEventImpl unchanged, so the event
    * kind is told apart only by the implemented interface.
    */
   public ScheduledTaskStartedEventImpl(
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
         ScheduledTaskEventArgument scheduledTask,
         ManagedEntityEventArgument entity) {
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
         changeTag,
         scheduledTask,
         entity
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

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ScheduledTaskStartedEventImpl").append(":\n");

      // With no fields of its own, the output shows an empty line between the header and
      // "inherited from".
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

   //----------------------------------------------------------------------
   // Private static fields (serialization related if necessary)
   //----------------------------------------------------------------------

   private static final long serialVersionUID = 1L;
}
