package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationWarningEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records a non-fatal warning.
 */
public class MigrationWarningEventImpl extends MigrationWarningEvent
{

   /**
    * Fixed at 1. Changing it makes instances serialized under the current value fail to
    * deserialize.
    */
   private static final long
         serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its Java default: null, 0 or false.
    */
   public MigrationWarningEventImpl() {
   }

   public MigrationWarningEventImpl(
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
         boolean template,
         Exception fault) {
      // All fifteen arguments go to the superclass unchanged and in the same order. This class
      // adds no state of its own.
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
         template,
         fault);
   }

   public String toString() {
      // The initial capacity is 0 because there are no own fields to print. The builder grows as
      // text is appended.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.MigrationWarningEventImpl");
      objString.append(":\n");

      // The output is the class name, a colon, an empty line, and then the superclass text after
      // "inherited from".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
