/*
 * Represents a datastore file deletion with no fields of its own. Every constructor value,
 * including datastore and targetFile, passes unchanged to the superclass, and toString only adds a
 * class-name header before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileDeletedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DatastoreFileDeletedEventImpl extends DatastoreFileDeletedEvent {
   private static final long serialVersionUID = 1L;

   public DatastoreFileDeletedEventImpl() {
   }

   /**
    * All fifteen arguments are forwarded positionally, so callers must follow the superclass's
    * parameter order exactly.
    */
   public DatastoreFileDeletedEventImpl(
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
         DatastoreEventArgument datastore,
         String targetFile) {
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
            datastore,
            targetFile
      );
   }

   public String toString() {
      // Capacity 0 is only a starting size, and the builder grows as the header and parent text
      // are appended.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.DatastoreFileDeletedEventImpl");
      objString.append(":\n");

      // With no fields of its own, the header's ":\n" is followed directly by another newline,
      // which leaves a blank line, for example "DatastoreFileDeletedEventImpl:\n\ninherited from
      // ...".
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
