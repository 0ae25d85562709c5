/*
 * Wraps a task's TaskInfo in an event, adding it to the common event fields kept by the
 * superclass. The full constructor forwards the thirteen shared values and stores the info
 * reference, which the setter may replace later. toString shows the info only as class name and
 * hash, then appends the inherited text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TaskEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all") public class TaskEventImpl extends TaskEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The getter returns this stored reference itself, not a copy, and the setter stores whatever
    * it is given, including null.
    */
   private TaskInfo info;

   /**
    * Default constructor
    */
   public TaskEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public TaskEventImpl(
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
      final TaskInfo info) {
      // The thirteen shared values are forwarded unchanged; only info is kept in this class.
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
      this.info = info;
   }

   /**
    * Get info, task information.
    */
   @Override public TaskInfo getInfo() {
      return this.info;
   }

   /**
    * Set info, task information.
    */
   @Override public void setInfo(final TaskInfo info) {
      this.info = info;
   }

   /**
    * Return the string representation of this object
    */
   @Override public String toString() {
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.TaskEventImpl");
      objString.append(":\n");

      // The TaskInfo is not expanded here: only its class name and hexadecimal hash appear, for
      // example a hash of 4096 prints as @1000, so reading task details requires getInfo.
      objString.append("info = ");
      if (this.info == null) {
         objString.append("null");
      } else {
         objString.append(this.info.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.info.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
