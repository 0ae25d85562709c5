/*
 * Records a datastore file copy. Fifteen constructor values, including the target file, go to the
 * superclass constructor, while the source datastore and source file path stay in fields of this
 * class. Both fields have plain getters and setters with no checks, so either may be null.
 * toString lists the two source fields, separated by a comma and newline, and then appends the
 * superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileCopiedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DatastoreFileCopiedEventImpl extends DatastoreFileCopiedEvent {
   private static final long serialVersionUID = 1L;
   private DatastoreEventArgument sourceDatastore;
   private String sourceFile;

   /**
    * Both source fields stay null until their setters run.
    */
   public DatastoreFileCopiedEventImpl() {
   }

   /**
    * Arguments are positional: the first fifteen match the superclass constructor in order, and
    * the last two fill this class's fields. Swapping two String arguments such as targetFile and
    * sourceFile still compiles without error.
    */
   public DatastoreFileCopiedEventImpl(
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
      // 80 is only an initial capacity, and longer output grows the builder.
      StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.event.DatastoreFileCopiedEventImpl");
      objString.append(":\n");

      objString.append("sourceDatastore");
      objString.append(" = ");

      if (this.sourceDatastore == null) {
         objString.append("null");
      } else {
         // Shows the argument's class and hex hash code, not its fields; for example, a hash of
         // 4096 prints "@1000".
         objString.append(this.sourceDatastore.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.sourceDatastore.hashCode()));
      }

      objString.append(",\n");

      objString.append("sourceFile");
      objString.append(" = ");
      // StringBuilder appends a null sourceFile as the text "null".
      objString.append(this.sourceFile);

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
