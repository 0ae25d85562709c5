/*
 * Holds an event that adds two values to the superclass state: a VmEventArgument for a second
 * virtual machine and a uuid string. Values come in through the full constructor, which forwards
 * the shared event fields to the superclass before storing its own two. They can also come in
 * through the no-argument constructor followed by the setters. The accessors only read and write
 * the fields, and toString prints these two values above the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUuidConflictEvent;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmUuidConflictEventImpl
   extends VmUuidConflictEvent {

   /**
    * Fixed stream version id: if instances are serialized, changing this number makes previously
    * written streams unreadable by this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both fields stay null after the no-argument constructor until a setter or the full
    * constructor fills them; nothing here checks them for null.
    */
   private VmEventArgument conflictedVm;
   private String uuid;

   /**
    * Default constructor
    */

   public VmUuidConflictEventImpl() {
      super();
   }

   /**
    * Full constructor
    */

   public VmUuidConflictEventImpl(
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
      VmEventArgument conflictedVm,
      String uuid
   ) {
      // The first fourteen arguments go to the superclass in declaration order. Several
      // neighbouring parameters share a type (userName, fullFormattedMessage and changeTag are all
      // String), so a swapped pair still compiles and is caught only by position.
      super(key, chainId, createdTime, userName,
                   datacenter, computeResource, host, vm, ds, net, dvs,
                   fullFormattedMessage, changeTag, template);

      this.conflictedVm = conflictedVm;
      this.uuid = uuid;
   }

   /* (non-Javadoc)
    * @see VmUuidConflictEvent#getConflictedVm()
    */
   public VmEventArgument getConflictedVm() {
      return conflictedVm;
   }

   /* (non-Javadoc)
    * @see VmUuidConflictEvent#setConflictedVm(VmEventArgument)
    */
   public void setConflictedVm(VmEventArgument conflictedVm) {
      this.conflictedVm = conflictedVm;
   }

   /* (non-Javadoc)
    * @see VmUuidConflictEvent#getUuid()
    */
   public String getUuid() {
      return uuid;
   }

   /* (non-Javadoc)
    * @see VmUuidConflictEvent#setUuid(String)
    */
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmUuidConflictEventImpl");
      objString.append(":\n");
      objString.append("conflictedVm = ");
      // The argument is printed as class name plus hex hash code, the same shape Object.toString
      // uses, so its own toString is never called; a null field prints the text null.
      if (conflictedVm == null) {
         objString.append("null");
      } else {
         objString.append(conflictedVm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(conflictedVm.hashCode()));
      }
      objString.append(",\n");
      objString.append("uuid = ");
      // StringBuilder appends a null uuid as the text null. With conflictedVm null and uuid abc,
      // the result reads "conflictedVm = null," then "uuid = abc" on the next line, then the
      // inherited text.
      objString.append(uuid);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
