package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEvent;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Implementor for {@link ScheduledTaskEvent}.
 */
public class ScheduledTaskEventImpl extends ScheduledTaskEvent {
   //----------------------------------------------------------------------
   // Constructor.
   //----------------------------------------------------------------------

   public ScheduledTaskEventImpl() {
      // scheduledTask and entity start as null here, for the setters to fill later.
      super();
   }

   /**
    * Every argument before scheduledTask goes to EventImpl unchanged and in the same order.
    * userName, fullFormattedMessage and changeTag are all String, so swapping two of them still
    * compiles.
    */
   public ScheduledTaskEventImpl(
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
      // Both references are stored as given, with no null check; toString prints a null one as
      // "null".
      this.scheduledTask = scheduledTask;
      this.entity = entity;
   }

   //----------------------------------------------------------------------
   // Fields
   //----------------------------------------------------------------------

   //-- property: scheduledTask A scheduledTask argument.
   private ScheduledTaskEventArgument scheduledTask;

   //-- property: entity The entity on which the scheduled task is running.
   private ManagedEntityEventArgument entity;

   //----------------------------------------------------------------------
   // Properties
   //----------------------------------------------------------------------

   @Override
   public ScheduledTaskEventArgument getScheduledTask() {
      return scheduledTask;
   }

   /**
    * Replaces the stored reference, with no null check and no copy.
    */
   @Override
   public void setScheduledTask(ScheduledTaskEventArgument scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   @Override
   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   @Override
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows when the header and both fields need
      // more.
      final StringBuilder buf = new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ScheduledTaskEventImpl").append(":\n");

      buf.append("scheduledTask = ");
      if (this.scheduledTask == null) {
         buf.append("null");
      } else {
         // Only the class name and hex hashCode are printed, so the argument's own toString is
         // never called and its contents never appear.
         buf.append(this.scheduledTask.getClass().getName())
            .append('@')
            .append(Integer.toHexString(this.scheduledTask.hashCode()));
      }
      // entity gets no trailing separator because the inherited block below starts with its own
      // newline.
      buf.append(",\n");

      buf.append("entity = ");
      if (this.entity == null) {
         buf.append("null");
      } else {
         buf.append(this.entity.getClass().getName())
            .append('@')
            .append(Integer.toHexString(this.entity.hashCode()));
      }

      // This level's fields come first, then EventImpl's output, so the most-derived class always
      // leads.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

   //----------------------------------------------------------------------
   // Private static fields (serialization related if necessary)
   //----------------------------------------------------------------------

   private static final long serialVersionUID = 1L;
}
