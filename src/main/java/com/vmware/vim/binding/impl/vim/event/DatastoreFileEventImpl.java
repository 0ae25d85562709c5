/*
 * Holds an event about a file on a datastore. The fourteen shared values, ending with datastore,
 * go to the superclass constructor, and the target file path is kept in this class with a getter
 * and setter. toString prints targetFile and then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DatastoreFileEventImpl extends DatastoreFileEvent {
   private static final long serialVersionUID = 1L;
   private String targetFile;

   public DatastoreFileEventImpl() {
   }

   /**
    * targetFile is the last parameter and is not forwarded; it is stored only in this class's
    * field.
    */
   public DatastoreFileEventImpl(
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
            datastore
      );
      this.targetFile = targetFile;
   }

   public String getTargetFile() {
      return this.targetFile;
   }

   /**
    * Stores the value as given, and null and empty strings are both accepted.
    */
   public void setTargetFile(String targetFile) {
      this.targetFile = targetFile;
   }

   public String toString() {
      // 40 is a starting capacity only, so long paths simply grow the builder.
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.DatastoreFileEventImpl");
      objString.append(":\n");

      objString.append("targetFile");
      objString.append(" = ");
      // A null targetFile prints as "null", for example "targetFile = null\ninherited from ...".
      objString.append(this.targetFile);

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
