package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupCreatedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Creation event with no own fields; all state comes through DVPortgroupEventImpl.
 */
public class DVPortgroupCreatedEventImpl extends DVPortgroupCreatedEvent {
   /**
    * Fixed stream version; changing it makes older serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public DVPortgroupCreatedEventImpl() {}

   public DVPortgroupCreatedEventImpl(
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
      // Passes the thirteen arguments unchanged. fullFormattedMessage and changeTag are both
      // Strings, so swapping them compiles but stores each in the other's field.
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
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DVPortgroupCreatedEventImpl:\n");
      // Output is the class-name line, an empty line, then the inherited text.
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
