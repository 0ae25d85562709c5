package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Shared parent of the port group events here; adds no fields, so all state lives in EventImpl.
 */
public class DVPortgroupEventImpl extends DVPortgroupEvent {
   /**
    * Fixed stream version; changing it makes older serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   public DVPortgroupEventImpl() {}

   public DVPortgroupEventImpl(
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
      String changeTag
   ) {
      // Thirteen arguments in EventImpl's order; fullFormattedMessage and changeTag are both
      // Strings, so swapping them compiles but misassigns.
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
         changeTag
      );
   }


   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DVPortgroupEventImpl:\n");
      // Subclass text nests this output after their own "inherited from".
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
