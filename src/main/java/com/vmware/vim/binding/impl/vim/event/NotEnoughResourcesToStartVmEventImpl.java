/*
 * Defines a start-failure event subtype that declares no fields. The fourteen-argument constructor
 * passes the thirteen shared event values and the template flag straight to
 * NotEnoughResourcesToStartVmEvent. toString prints this class name and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NotEnoughResourcesToStartVmEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records that a virtual machine cannot be started because of
 * insufficient resources.
 */
public class NotEnoughResourcesToStartVmEventImpl extends NotEnoughResourcesToStartVmEvent
{

   /**
    * Fixed at 1; with no fields here, all serialized state belongs to the parent type.
    */
   private static final long
         serialVersionUID = 1L;

   /**
    * Sets nothing itself, so a new object holds whatever the parent's no-argument constructor
    * leaves.
    */
   public NotEnoughResourcesToStartVmEventImpl() {
   }

   public NotEnoughResourcesToStartVmEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         boolean template) {
      // template is the last argument and is passed as is, so the parent decides what it means;
      // keep the order in step with the parent's constructor.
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
         changeTag,
         template);
   }

   public String toString() {
      // Capacity 0 is only the starting size, and the builder grows as text is appended.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.NotEnoughResourcesToStartVmEventImpl");
      objString.append(":\n");

      // With no own fields, the output is the class name, a blank line, then "inherited from " and
      // the parent's text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
