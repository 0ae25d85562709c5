package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupDestroyedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Destruction event with no own fields; all state comes through DVPortgroupEventImpl.
 */
public class DVPortgroupDestroyedEventImpl extends DVPortgroupDestroyedEvent {
   /**
    * Fixed stream version; altering it breaks reading instances serialized with the old value.
    */
   private static final long serialVersionUID = 1L;

   public DVPortgroupDestroyedEventImpl() {}

   public DVPortgroupDestroyedEventImpl(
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
      // Forwards all thirteen arguments in order. fullFormattedMessage and changeTag are adjacent
      // Strings, so a swap compiles silently but misassigns them.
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
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DVPortgroupDestroyedEventImpl:\n");
      // The two "\n" produce an empty line before "inherited from".
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
