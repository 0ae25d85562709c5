package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NoDatastoresConfiguredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The host failed to discover any configured datastores.
 */
public class NoDatastoresConfiguredEventImpl extends NoDatastoresConfiguredEvent
{

   /**
    * Fixed at 1. Changing it breaks deserialization of instances written earlier.
    */
   private static final long
         serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its Java default.
    */
   public NoDatastoresConfiguredEventImpl() {
   }

   public NoDatastoresConfiguredEventImpl(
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
         String changeTag) {
      // The thirteen arguments pass unchanged to the superclass. This event adds no fields.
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
   }

   public String toString() {
      // Capacity 0 because there are no own fields. The builder expands as needed.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.NoDatastoresConfiguredEventImpl");
      objString.append(":\n");

      // The output is the class name, a colon, an empty line, and then the superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
