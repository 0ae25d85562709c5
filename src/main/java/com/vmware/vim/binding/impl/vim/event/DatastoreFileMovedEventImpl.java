/*
 * Records a datastore file move with the same shape as the copy event. Fifteen constructor values,
 * target file included, go to the superclass, and the source datastore and source file stay in
 * this class. Getters and setters read and replace these two fields without checks. toString
 * prints sourceDatastore, then sourceFile, then the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileMovedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DatastoreFileMovedEventImpl extends DatastoreFileMovedEvent {
   private static final long serialVersionUID = 1L;
   private DatastoreEventArgument sourceDatastore;
   private String sourceFile;

   /**
    * Both source fields stay null until their setters run.
    */
   public DatastoreFileMovedEventImpl() {
   }

   /**
    * The two source values come last, and the fifteen before them must follow the superclass
    * constructor's order.
    */
   public DatastoreFileMovedEventImpl(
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
         String targetFile,
         DatastoreEventArgument sourceDatastore,
         String sourceFile) {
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
      this.sourceDatastore = sourceDatastore;
      this.sourceFile = sourceFile;
   }

   public DatastoreEventArgument getSourceDatastore() {
      return this.sourceDatastore;
   }

   public void setSourceDatastore(DatastoreEventArgument sourceDatastore) {
      this.sourceDatastore = sourceDatastore;
   }

   public String getSourceFile() {
      return this.sourceFile;
   }

   public void setSourceFile(String sourceFile) {
      this.sourceFile = sourceFile;
   }

   public String toString() {
      // 80 sets only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.event.DatastoreFileMovedEventImpl");
      objString.append(":\n");

      objString.append("sourceDatastore");
      objString.append(" = ");

      // The null check avoids calling getClass and hashCode on a missing argument and prints
      // "null" instead.
      if (this.sourceDatastore == null) {
         objString.append("null");
      } else {
         objString.append(this.sourceDatastore.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.sourceDatastore.hashCode()));
      }

      // A comma and newline separate the two source fields; for example, a null datastore and the
      // path "a.vmdk" give "sourceDatastore = null,\nsourceFile = a.vmdk".
      objString.append(",\n");

      objString.append("sourceFile");
      objString.append(" = ");
      objString.append(this.sourceFile);

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
