package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationStartedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields; all state and rendering come from CustomizationEventImpl.
 */
public class CustomizationStartedEventImpl extends CustomizationStartedEvent {
   /**
    * Fixed stream version; altering it breaks deserializing instances written with the old value.
    */
   private static final long serialVersionUID = 1L;

   public CustomizationStartedEventImpl() {}

   public CustomizationStartedEventImpl(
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
      // Passes all fifteen arguments through in declaration order. The Strings
      // fullFormattedMessage, changeTag and reason are not type-distinguished, so a swapped order
      // compiles but misassigns them.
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
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomizationStartedEventImpl:\n");
      // Output is the class-name line, an empty line, then "inherited from" and the superclass
      // text.
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
