/*
 * Holds one virtual machine's storage usage as an array of per-datastore records plus a Calendar
 * marking when the figures were taken. The nested UsageOnDatastore record pairs a datastore
 * reference with three long counters: committed, uncommitted and unshared. Both classes are
 * mutable data with public fields, getters and setters, and each toString lists its own fields
 * before appending the DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Describes the storage usage of a virtual machine in each datastore, together with the time when this information was updated. 
 */

// Metadata annotations
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("VirtualMachineStorageInfo")
@data
@propertyOrder({"perDatastoreUsage",
    "timestamp"})
public class StorageInfo extends DynamicDataImpl { 

   private static final long serialVersionUID = 1L;

   // Raw attributes
   /**
    * List of storage objects managed by this virtual machine.
    *    
    */
   public UsageOnDatastore[] perDatastoreUsage;
   /**
    * Timestamp indicating when this information was updated.
    *    
    */
   public Calendar timestamp;

   public StorageInfo() {
   }

   // Stores the caller's array reference as is, not a copy, so later edits to that array show
   // through this object; the no-argument form leaves both fields null.
   public StorageInfo(
       UsageOnDatastore[] perDatastoreUsage,
       Calendar timestamp) {

      this.perDatastoreUsage = perDatastoreUsage;
      this.timestamp = timestamp;
    }

    // Static nested class, so records can be built without an enclosing StorageInfo; each one
    // describes a single datastore.
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    @wsdlName("VirtualMachineUsageOnDatastore")
    @data
    @propertyOrder({"datastore",
        "committed",
        "uncommitted",
        "unshared"})
    public static class UsageOnDatastore extends DynamicDataImpl { 

       private static final long serialVersionUID = 1L;

       // Raw attributes
       /**
        * Datastore the usage is reported for.
        */
       public ManagedObjectReference datastore;
       /**
        * Physical disk usage by virtual machine, total space used by the files in the datastore 
        *    
        */
       public long committed;
       /**
        * Disk space that have been reserved by the virtual machine but may not be consumed yet 
        *    
        */
       public long uncommitted;
       /**
        * Portion of the disk usage that count towards the vm owner's quota. Does not include disk space that is shared among multiple virtual machines, or disk spaces that is consumed by per-vm swap files 
        *    
        */
       public long unshared;

       // Leaves datastore null and the three counters at 0, so an unset record reads as zero usage
       // rather than failing.
       public UsageOnDatastore() {
       }

       // Stores the four values as given; nothing checks that the counters are non-negative or
       // relate to one another.
       public UsageOnDatastore(
           ManagedObjectReference datastore,
           long committed,
           long uncommitted,
           long unshared) {

          this.datastore = datastore;
          this.committed = committed;
          this.uncommitted = uncommitted;
          this.unshared = unshared;
       }

       @managedObjectType("com.vmware.vim.binding.vim.Datastore")
       @versionClass(com.vmware.vim.binding.vim.version.version5.class)
       public ManagedObjectReference getDatastore() {
          return this.datastore;
       }
       @managedObjectType("com.vmware.vim.binding.vim.Datastore")
       @versionClass(com.vmware.vim.binding.vim.version.version5.class)
       public void setDatastore(ManagedObjectReference datastore) {
          this.datastore = datastore;
       }

       @versionClass(com.vmware.vim.binding.vim.version.version5.class)
       public long getCommitted() {
          return this.committed;
       }
       @versionClass(com.vmware.vim.binding.vim.version.version5.class)
       public void setCommitted(long committed) {
          this.committed = committed;
       }

       @versionClass(com.vmware.vim.binding.vim.version.version5.class)
       public long getUncommitted() {
          return this.uncommitted;
       }
       @versionClass(com.vmware.vim.binding.vim.version.version5.class)
       public void setUncommitted(long uncommitted) {
          this.uncommitted = uncommitted;
       }

       @versionClass(com.vmware.vim.binding.vim.version.version5.class)
       public long getUnshared() {
          return this.unshared;
       }
       @versionClass(com.vmware.vim.binding.vim.version.version5.class)
       public void setUnshared(long unshared) {
          this.unshared = unshared;
       }

       @Override
       public String toString() {
          final String newLine = "\n";
          // The datastore is printed as class name, @ and its hashCode in hex rather than through
          // its own toString; Integer.toHexString treats the int as unsigned, so a hashCode of 255
          // prints ff and -1 prints ffffffff.
          final StringBuilder objString = new StringBuilder(160);
          objString.append("com.vmware.vim.binding.vim.vm.StorageInfo.UsageOnDatastore");
          objString.append(":");
          objString.append(newLine);
          objString.append("datastore = ");
          // The null check is needed because the else branch calls getClass and hashCode, which
          // would throw NullPointerException on a null reference.
          if (this.datastore == null) {
             objString.append("null");
          } else {
             objString.append(this.datastore.getClass().getName()).append("@").append(Integer.toHexString(this.datastore.hashCode()));
          }
          objString.append(",").append(newLine);
          objString.append("committed = ");
          objString.append(this.committed);
          objString.append(",").append(newLine);
          objString.append("uncommitted = ");
          objString.append(this.uncommitted);
          objString.append(",").append(newLine);
          objString.append("unshared = ");
          objString.append(this.unshared);
          objString.append(newLine).append("inherited from ");
          objString.append(super.toString());
          return objString.toString();
       }
   }

   // Returns the stored array itself, so a caller that edits its elements changes this object;
   // null is returned when no usage was set.
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @optional
   public UsageOnDatastore[] getPerDatastoreUsage() {
      return this.perDatastoreUsage;
   }
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @optional
   public void setPerDatastoreUsage(UsageOnDatastore[] perDatastoreUsage) {
      this.perDatastoreUsage = perDatastoreUsage;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public Calendar getTimestamp() {
      return this.timestamp;
   }
   // Calendar is mutable and kept by reference, so changing the passed Calendar afterwards changes
   // this record's timestamp too.
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public String toString() {
      final String newLine = "\n";
      // Starting capacity 80 is only a hint; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.StorageInfo");
      objString.append(":");
      objString.append(newLine);
      objString.append("perDatastoreUsage = ");
      // Appending the array goes through Object.toString, giving its type name and identity hash
      // rather than the UsageOnDatastore entries; a null array prints as null.
      objString.append(this.perDatastoreUsage);
      objString.append(",").append(newLine);
      objString.append("timestamp = ");
      // The Calendar is rendered by its own toString, or as null when unset.
      objString.append(this.timestamp);
      // Own fields come first, then the DynamicDataImpl text after an "inherited from" line.
      objString.append(newLine).append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
