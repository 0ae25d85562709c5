/*
 * Represents a restore event that adds no fields of its own. Both constructors only forward to the
 * DvpgRestoreEvent parent, and toString wraps the parent's text with this class's name, so every
 * value lives in the parent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvpgRestoreEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DvpgRestoreEventImpl extends DvpgRestoreEvent {

   private static final long serialVersionUID = 1L;

   public DvpgRestoreEventImpl() { }

   public DvpgRestoreEventImpl(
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
      String changeTag)
   {
      // All thirteen values pass straight through in the same order, and nothing is stored in this
      // class.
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
      // A capacity of 0 is only the initial size; the builder grows on the first append.
      StringBuilder objString = new StringBuilder( 0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvpgRestoreEventImpl");
      objString.append(":\n");
      // With no fields to list, the header is followed at once by an empty line, giving
      // "...DvpgRestoreEventImpl:\n\ninherited from " before the parent's text.
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
