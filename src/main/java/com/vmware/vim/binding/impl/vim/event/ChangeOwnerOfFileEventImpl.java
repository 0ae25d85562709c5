package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ChangeOwnerOfFileEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds filename, oldOwner and newOwner to the host event fields. All three stay null under the
 * default constructor until a setter runs.
 */
public class ChangeOwnerOfFileEventImpl extends ChangeOwnerOfFileEvent {

   /**
    * Fixed at 1L. Changing it breaks deserialization of instances written under the current value.
    */
   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ChangeOwnerOfFileEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own <code>HostEvent</code> and
    * <code>ChangeOwnerOfFileEvent</code> fields to the passed-in values.
    */
   public ChangeOwnerOfFileEventImpl(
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
      String filename,
      String oldOwner,
      String newOwner) {
      // The inherited fields are set first, and the three own fields only after the superclass
      // constructor returns. filename, oldOwner and newOwner are all Strings, so reordering them
      // compiles silently.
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
      this.filename = filename;
      this.oldOwner = oldOwner;
      this.newOwner = newOwner;
   }

   /**
    * No setter here checks its value. A null is stored as given, and toString prints it as the
    * text "null".
    */
   private String filename;

   /**
    * Gets the value for <code>filename</code>
    */
   @Override
   public String getFilename() {
      return filename;
   }

   /**
    * Sets the value for <code>filename</code>
    */
   @Override
   public void setFilename(String filename) {
      this.filename = filename;
   }

   private String oldOwner;

   /**
    * Gets the value for <code>oldOwner</code>
    */
   @Override
   public String getOldOwner() {
      return oldOwner;
   }

   /**
    * Sets the value for <code>oldOwner</code>
    */
   @Override
   public void setOldOwner(String oldOwner) {
      this.oldOwner = oldOwner;
   }

   private String newOwner;

   /**
    * Gets the value for <code>newOwner</code>
    */
   @Override
   public String getNewOwner() {
      return newOwner;
   }

   /**
    * Sets the value for <code>newOwner</code>
    */
   @Override
   public void setNewOwner(String newOwner) {
      this.newOwner = newOwner;
   }

   /**
    * Returns a string representation of the object.
    *
    * @return String
    * @hidden
    */
   @Override
   public String toString() {
      // 120 is about 40 characters for each of the three own fields. It is an initial capacity,
      // not a limit.
      StringBuilder objString = new StringBuilder(120);

      objString.append("com.vmware.vim.binding.impl.vim.event.ChangeOwnerOfFileEventImpl");
      objString.append(":\n");

      // Every field but the last ends with a comma and a newline. The last field runs straight
      // into the inherited marker.
      objString.append("filename = ");
      objString.append(filename);
      objString.append(",");
      objString.append("\n");

      objString.append("oldOwner = ");
      objString.append(oldOwner);
      objString.append(",");
      objString.append("\n");

      objString.append("newOwner = ");
      objString.append(newOwner);

      // Inherited host and event fields come after this marker, from the superclass toString.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
