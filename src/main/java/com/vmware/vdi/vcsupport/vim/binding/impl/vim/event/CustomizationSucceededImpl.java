package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationSucceeded;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Success event with no own fields; everything is held by CustomizationEventImpl.
 */
public class CustomizationSucceededImpl extends CustomizationSucceeded {
   /**
    * Fixed stream version; changing it makes older serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   public CustomizationSucceededImpl() {}

   public CustomizationSucceededImpl(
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
      String reason
   ) {
      // Hands every argument to the superclass unchanged. fullFormattedMessage, changeTag and
      // reason share the String type, so reordering them compiles yet stores wrong values.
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
         reason
      );
   }


   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomizationSucceededImpl:\n");
      // With no own fields, the header "\n" plus this leading "\n" yields an empty line before the
      // inherited part.
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
