/*
 * Defines an MTU-match event that adds no state to MtuMatchEvent. The full constructor forwards
 * all fifteen values, the thirteen shared event arguments plus switchUuid and healthResult,
 * unchanged and in the same order. toString prints only this class name and then the parent's
 * text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MtuMatchEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records when the MTU of the distributed virtual switch matches
 * the MTU of the physical switch that the DVS is connected to.
 */
public class MtuMatchEventImpl extends MtuMatchEvent
{

   /**
    * Fixed at 1, and no fields are declared here, so the serialized state comes entirely from the
    * parent type.
    */
   private static final long
         serialVersionUID = 1L;

   /**
    * Sets nothing itself, so a new object holds whatever the parent's no-argument constructor
    * leaves.
    */
   public MtuMatchEventImpl() {
   }

   public MtuMatchEventImpl(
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
         String switchUuid,
         HostMember.HealthCheckResult healthResult) {
      // Every value is passed on positionally, so the order here must stay the same as the parent
      // constructor's parameter list.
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
         switchUuid,
         healthResult);
   }

   public String toString() {
      // Capacity 0 is only a starting size; appending grows the builder, so the output is
      // unaffected.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.MtuMatchEventImpl");
      objString.append(":\n");

      // With no own fields, this leading "\n" after ":\n" leaves a blank line before "inherited
      // from ".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
