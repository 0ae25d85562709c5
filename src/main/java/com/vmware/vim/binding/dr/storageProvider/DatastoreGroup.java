/*
 * Holds one datastore group as a plain data record. It carries a string key, a reference to a
 * replicated array pair, datastore references, per-VM and RDM entries, a status from
 * DatastoreGroupStatus and protection group references. The nested VmInfo and RdmKey records
 * describe each VM's datastores and each RDM disk, and the outer record holds arrays of them.
 * Every field is public and also reached through getter and setter pairs that read or write it
 * directly, with no checks or copies. toString walks the fields in the same order as the
 * propertyOrder annotation and nests each child's own toString text for debugging.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations give the type its WSDL name and list its seven properties in the order that
 * toString also follows.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderDatastoreGroup")
@data
@propertyOrder({ "key", "array", "datastore", "vm", "rdm", "status",
    "protectionGroup" })
public
class DatastoreGroup extends DynamicDataImpl  {

   // Java serialization compares this value when reading a stream, so changing it stops earlier
   // serialized instances from loading.
   private static final long serialVersionUID = 1L;

   // Any of these fields may be null. The accessors below touch the same fields, so direct
   // assignment and setter calls are interchangeable.
   public String key;
   public ManagedObjectReference array;
   // The accessors mark this array as optional, so null is a normal value here and is not an
   // error.
   public ManagedObjectReference[] datastore;
   public VmInfo[] vm;
   public RdmKey[] rdm;
   public DatastoreGroupStatus status;
   public ManagedObjectReference[] protectionGroup;

   // Leaves every field null, so that setters or direct assignment can fill the object in later.
   public DatastoreGroup() {
   }

   // Stores each argument as given. Arrays are kept by reference, so changes the caller later
   // makes to them show up in this object.
   public DatastoreGroup(
         String key,
         ManagedObjectReference array,
         ManagedObjectReference[] datastore,
         VmInfo[] vm,
         RdmKey[] rdm,
         DatastoreGroupStatus status,
         ManagedObjectReference[] protectionGroup) {
      this.key = key;
      this.array = array;
      this.datastore = datastore;
      this.vm = vm;
      this.rdm = rdm;
      this.status = status;
      this.protectionGroup = protectionGroup;
   }

   // Links one VM to the datastores it uses. DatastoreGroup.vm holds an array of these.
   @versionClass(version0.class)
   @wsdlName("DrStorageProviderDatastoreGroupVmInfo")
   @data
   @propertyOrder({ "key", "vm", "datastore" })
   public static
   class VmInfo  extends DynamicDataImpl  {

      private static final long serialVersionUID = 1L;

      // Both key and vm are annotated as VirtualMachine references. Only datastore is marked
      // optional.
      public ManagedObjectReference key;
      public ManagedObjectReference vm;
      public ManagedObjectReference[] datastore;

      public VmInfo() {
      }

      public VmInfo(
            ManagedObjectReference key,
            ManagedObjectReference vm,
            ManagedObjectReference[] datastore) {
         this.key = key;
         this.vm = vm;
         this.datastore = datastore;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() { return key; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) { this.key = key; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getVm() { return vm; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setVm(ManagedObjectReference vm) { this.vm = vm; }

      // Returns the stored array itself, so editing its elements changes this VmInfo.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference[] getDatastore() { return datastore; }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version0.class)
      public void setDatastore(ManagedObjectReference[] datastore) { this.datastore = datastore; }


      // Debugging functionality

      @Override
      public String toString() {
         // 200 is only the starting capacity. The builder grows as needed when nested output is
         // longer.
         java.lang.StringBuilder objString =
            new java.lang.StringBuilder(200);
         objString.append("(dr.storageProvider.VmInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as "null", while an empty one prints an opening "[" line followed
         // by a closing "]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element except the last. With three entries, commas follow
            // elements 0 and 1 only.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         // Single references go through StringUtil.indent with false, while array elements use
         // true.
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(
               StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(
               StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i < getDatastore().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + getDatastore()[i], true));
               if (i < getDatastore().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Identifies one RDM disk by a string key, the owning VM reference and an int device key.
   // DatastoreGroup.rdm holds an array of these.
   @versionClass(version0.class)
   @wsdlName("DrStorageProviderDatastoreGroupRdmKey")
   @data
   @propertyOrder({ "key", "vm", "deviceKey" })
   public static
   class RdmKey  extends DynamicDataImpl  {

      private static final long serialVersionUID = 1L;

      public String key;
      public ManagedObjectReference vm;
      // deviceKey is a primitive, so it is never null and is 0 after the no-arg constructor.
      public int deviceKey;

      public RdmKey() {
      }

      public RdmKey(
            String key,
            ManagedObjectReference vm,
            int deviceKey) {
         this.key = key;
         this.vm = vm;
         this.deviceKey = deviceKey;
      }

      /**
       * key: Key of RDM disk.
       */
      @versionClass(version0.class)
      public String getKey() { return key; }

      /**
       * key: Key of RDM disk.
       */
      @versionClass(version0.class)
      public void setKey(String key) { this.key = key; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getVm() { return vm; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setVm(ManagedObjectReference vm) { this.vm = vm; }

      /**
       * deviceKey: RDM device key.
       */
      @versionClass(version0.class)
      public int getDeviceKey() { return deviceKey; }

      /**
       * deviceKey: RDM device key.
       */
      @versionClass(version0.class)
      public void setDeviceKey(int deviceKey) { this.deviceKey = deviceKey; }

      // Debugging functionality

      @Override
      public String toString() {
         java.lang.StringBuilder objString =
            new java.lang.StringBuilder(200);
         objString.append("(dr.storageProvider.RdmKey) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         // The string key is appended directly, and StringBuilder writes a null String as the text
         // "null".
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(
               StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("deviceKey = ");
         // The int is appended in decimal, for example 2001 prints as 2001.
         objString.append(getDeviceKey());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * key: Datastore Group Key.
    */
   @versionClass(version0.class)
   public String getKey() { return key; }

   /**
    * key: Datastore Group Key.
    */
   @versionClass(version0.class)
   public void setKey(String key) { this.key = key; }

   // This reference is tagged as a ReplicatedArrayPair, unlike the datastore and VM references
   // elsewhere in the record.
   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public ManagedObjectReference getArray() { return array; }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public void setArray(ManagedObjectReference array) { this.array = array; }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getDatastore() { return datastore; }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference[] datastore) { this.datastore = datastore; }

   // Returns the stored VmInfo array itself, not a copy.
   @map
   @optional
   @versionClass(version0.class)
   public VmInfo[] getVm() { return vm; }

   @map
   @optional
   @versionClass(version0.class)
   public void setVm(VmInfo[] vm) { this.vm = vm; }

   @map
   @optional
   @versionClass(version0.class)
   public RdmKey[] getRdm() { return rdm; }

   @map
   @optional
   @versionClass(version0.class)
   public void setRdm(RdmKey[] rdm) { this.rdm = rdm; }

   // Status carries no optional mark, unlike the array properties around it.
   @versionClass(version0.class)
   public DatastoreGroupStatus getStatus() { return status; }

   @versionClass(version0.class)
   public void setStatus(DatastoreGroupStatus status) { this.status = status; }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getProtectionGroup() { return protectionGroup; }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @map
   @optional
   @versionClass(version0.class)
   public void setProtectionGroup(ManagedObjectReference[] protectionGroup) { this.protectionGroup = protectionGroup; }

   // Debugging functionality

   @Override
   public String toString() {
      // The larger starting capacity reflects the outer record's five array sections.
      java.lang.StringBuilder objString =
         new java.lang.StringBuilder(360);
      objString.append("(dr.storageProvider.DatastoreGroup) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      // A null key prints as "null" without a null check, through StringBuilder's own handling.
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("array = ");
      if (getArray() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getArray(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getDatastore().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDatastore()[i], true));
            if (i < getDatastore().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         // Each VmInfo prints its full nested block through its own toString.
         objString.append("(dr.storageProvider.VmInfo) [\n");
         for (int i = 0; i < getVm().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getVm()[i], true));
            if (i < getVm().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("rdm = ");
      if (getRdm() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storageProvider.RdmKey) [\n");
         for (int i = 0; i < getRdm().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getRdm()[i], true));
            if (i < getRdm().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ");
      // An enum status prints its constant name, such as "split", and a null status prints "null".
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ").append("protectionGroup = ");
      if (getProtectionGroup() == null) {
         objString.append("null");
      } else {
         // Protection group references print under the dr.replication.ProtectionGroup label, using
         // the same comma and bracket layout as the other arrays.
         objString.append("(dr.replication.ProtectionGroup) [\n");
         for (int i = 0; i < getProtectionGroup().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getProtectionGroup()[i], true));
            if (i < getProtectionGroup().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
