package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmNoCompatibleHostForSecondaryEvent;

import java.util.Calendar;

/**
 * Event with no fields of its own; everything it holds comes from VmEventImpl.
 */
public class VmNoCompatibleHostForSecondaryEventImpl extends VmNoCompatibleHostForSecondaryEvent {
   /**
    * Must stay constant so that serialized forms written earlier can still be read.
    */
   private static final long serialVersionUID = 1L;

   public VmNoCompatibleHostForSecondaryEventImpl() {
   }

   public VmNoCompatibleHostForSecondaryEventImpl(int key,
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
                                                  boolean template) {
      // Every argument is passed to the parent in its order. Matching types (two ints, three
      // Strings) mean a swap is not caught by the compiler.
      super(key,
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
            template);
   }

   // overrides VmEventImpl.toString
   public String toString() {
      // A capacity of zero is legal; the builder grows on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmNoCompatibleHostForSecondaryEventImpl");
      sb.append(":\n");
      // There are no own fields, so the leading newline leaves a blank line between the header and
      // the parent's text.
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
