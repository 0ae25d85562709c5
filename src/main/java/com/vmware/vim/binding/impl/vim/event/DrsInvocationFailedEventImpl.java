package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsInvocationFailedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Extends ClusterEventImpl without adding state. The class itself is what identifies this event.
 */
public class DrsInvocationFailedEventImpl
   extends DrsInvocationFailedEvent {
   
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsInvocationFailedEventImpl() {}
   
   /**
    * Forwards every argument in the same order. key and chainId are both int, and userName,
    * fullFormattedMessage and changeTag are all String, so a swap compiles silently.
    */
   public DrsInvocationFailedEventImpl(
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

   @Override
   public String toString() {
      StringBuilder objString       = new StringBuilder(0);
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsInvocationFailedEventImpl").append(":\n");

      // The ":\n" above plus this "\n" leave one blank line before super's text.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
