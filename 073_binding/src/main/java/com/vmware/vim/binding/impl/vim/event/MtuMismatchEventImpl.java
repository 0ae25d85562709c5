/*
 * Defines an event subtype for a distributed switch health check that adds no state of its own.
 * The full constructor hands all fifteen values, the thirteen shared event arguments plus
 * switchUuid and healthResult, unchanged to DvsHealthStatusChangeEventImpl. toString prints only
 * this class name and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MtuMismatchEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records when there is a mismatch between the MTU of the
 * distributed virtual switch and the physical switch that the DVS is connected
 * to.
 */
public class MtuMismatchEventImpl extends DvsHealthStatusChangeEventImpl
      implements MtuMismatchEvent
{

   /**
    * Fixed at 1 so the serialized form keeps one identity; no fields are declared here, so all
    * serialized state comes from the parent classes.
    */
   private static final long
         serialVersionUID = 1L;

   /**
    * Sets nothing itself, so a new object holds whatever the parent's no-argument constructor
    * leaves.
    */
   public MtuMismatchEventImpl() {
   }

   /**
    * The parameter order must match the parent's constructor exactly, because every value is
    * passed through positionally with none kept here.
    */
   public MtuMismatchEventImpl(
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
      // Capacity 0 only sets the starting buffer size; the builder grows as text is appended, so
      // the output is unaffected.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.MtuMismatchEventImpl");
      objString.append(":\n");

      // With no own fields, the ":\n" above and this leading "\n" leave a blank line between the
      // class name and "inherited from ".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
