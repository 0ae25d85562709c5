package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VimAccountPasswordChangedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event with no fields of its own; all of its state lives in HostEventImpl and is set through
 * that constructor.
 */
public class VimAccountPasswordChangedEventImpl extends VimAccountPasswordChangedEvent {
   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VimAccountPasswordChangedEventImpl()
   {
   }

   /**
    * Passes every argument to HostEventImpl unchanged and in the same order; nothing is checked
    * for null here.
    */
   public VimAccountPasswordChangedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, 
            host, vm, ds, net,  dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString()
   {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      final StringBuilder buff = new StringBuilder(0);

      buff.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VimAccountPasswordChangedEventImpl" + ":\n");
      
      // Superclass text comes last, after the header.
      buff.append("\ninherited from " + super.toString());
      return buff.toString();
   }
}
