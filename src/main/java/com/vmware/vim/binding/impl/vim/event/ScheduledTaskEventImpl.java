/*
 * Holds a scheduled-task event: the shared event fields go to the superclass through its
 * thirteen-argument constructor, while this class keeps the scheduled task and the managed entity
 * in two mutable fields. With the no-argument constructor both fields stay null until their
 * setters run. toString prints this class's own fields first and then appends the superclass text,
 * so the output reads from the most specific fields to the most general.
 */
package com.vmware.vim.binding.impl.vim.event;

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
 * Instances are mutable: every field here can be replaced after construction through its setter,
 * and nothing is validated, so null is accepted for each one.
 */
@SuppressWarnings("all") public class ScheduledTaskEventImpl extends ScheduledTaskEvent {
   /**
    * Fixed serial version, so serialized instances are matched by this value rather than by a
    * computed one; changing the fields without revisiting it can break reading older serialized
    * data.
    */
   private static final long serialVersionUID = 1L;

   private ScheduledTaskEventArgument scheduledTask;
   private ManagedEntityEventArgument entity;

   /**
    * Default constructor
    */
   public ScheduledTaskEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public ScheduledTaskEventImpl(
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
      final ScheduledTaskEventArgument scheduledTask,
      final ManagedEntityEventArgument entity) {
      // The first thirteen arguments are passed through unchanged and in this order; key and
      // chainId are both int, so swapping them would compile and silently mix values.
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
      this.scheduledTask = scheduledTask;
      this.entity = entity;
   }

   /**
    * Get scheduledTask, scheduled task object.
    */
   @Override public ScheduledTaskEventArgument getScheduledTask() {
      return this.scheduledTask;
   }

   /**
    * Set scheduledTask, scheduled task object.
    */
   @Override public void setScheduledTask(
      final ScheduledTaskEventArgument scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   /**
    * Get entity.
    */
   @Override public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   /**
    * Set entity.
    */
   @Override public void setEntity(final ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   /**
    * Return the string representation of this object
    */
   @Override public String toString() {
      // The capacity of 80 is only a sizing hint; the builder grows as needed once the class name
      // and the superclass text exceed it.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskEventImpl");
      objString.append(":\n");

      objString.append("scheduledTask = ");
      // Argument objects are printed by class name and hexadecimal hash code, not by their own
      // toString, so nested objects are not expanded; for example a hash of 255 prints as the
      // class name followed by @ff.
      if (this.scheduledTask == null) {
         objString.append("null");
      } else {
         objString.append(this.scheduledTask.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.scheduledTask.hashCode()));
      }
      objString.append(",\n");

      objString.append("entity = ");
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.entity.hashCode()));
      }

      // The superclass text comes last, after a newline, so each level's fields appear ahead of
      // those it inherits.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
