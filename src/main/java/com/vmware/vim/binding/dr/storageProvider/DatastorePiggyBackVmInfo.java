/*
 * Records which VMs are tied to one datastore as a plain data object. The object holds the
 * datastore reference, its name and an array of nested PiggyBackVmInfo entries, each pairing a VM
 * reference with a VM name. All fields are public and mirrored by getters and setters that read or
 * write them directly. toString prints the datastore and then each nested entry through that
 * entry's own toString.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderDatastorePiggyBackVmInfo")
@data
@propertyOrder({ "datastore", "dsName", "piggyBackVm" })
public
class DatastorePiggyBackVmInfo  extends DynamicDataImpl  {

   // Java serialization checks this value when reading a stream, so changing it breaks loading of
   // earlier serialized data.
   private static final long serialVersionUID = 1L;

   // These fields may be null, and both the no-arg constructor and callers can leave them that
   // way.
   public ManagedObjectReference datastore;
   public String dsName;
   public PiggyBackVmInfo[] piggyBackVm;

   public DatastorePiggyBackVmInfo() {
   }

   // Keeps the piggyBackVm array by reference, so later changes the caller makes to it are visible
   // here.
   public DatastorePiggyBackVmInfo(
         ManagedObjectReference datastore,
         String dsName,
         PiggyBackVmInfo[] piggyBackVm) {
      this.datastore = datastore;
      this.dsName = dsName;
      this.piggyBackVm = piggyBackVm;
   }

   // Pairs one VM reference with its name. The outer object holds an array of these entries.
   @versionClass(version0.class)
   @wsdlName("DrStorageProviderDatastorePiggyBackVmInfoPiggyBackVmInfo")
   @data
   @propertyOrder({ "vm", "vmName" })
   public static
   class PiggyBackVmInfo  extends DynamicDataImpl  {

      private static final long serialVersionUID = 1L;

      // The vm reference is tagged as a VirtualMachine, while vmName is a free string that is
      // never checked against it.
      public ManagedObjectReference vm;
      public String vmName;

      public PiggyBackVmInfo() {
      }

      public PiggyBackVmInfo(
            ManagedObjectReference vm,
            String vmName) {
         this.vm = vm;
         this.vmName = vmName;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getVm() { return vm; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setVm(ManagedObjectReference vm) { this.vm = vm; }

      @versionClass(version0.class)
      public String getVmName() { return vmName; }

      @versionClass(version0.class)
      public void setVmName(String vmName) { this.vmName = vmName; }

      // Debugging functionality

      @Override
      public String toString() {
         // 160 is just the builder's starting size, and it grows as needed.
         java.lang.StringBuilder objString =
            new java.lang.StringBuilder(160);
         objString.append("(dr.storageProvider.PiggyBackVmInfo) {\n");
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
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(
               StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vmName = ");
         // A null name is written as "null" by StringBuilder.
         objString.append(getVmName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() { return datastore; }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) { this.datastore = datastore; }

   @versionClass(version0.class)
   public String getDsName() { return dsName; }

   @versionClass(version0.class)
   public void setDsName(String dsName) { this.dsName = dsName; }

   // This array is annotated @list where DatastoreGroup's arrays use @map. Both are marked
   // optional.
   @list
   @optional
   @versionClass(version0.class)
   public PiggyBackVmInfo[] getPiggyBackVm() { return piggyBackVm; }

   @list
   @optional
   @versionClass(version0.class)
   public void setPiggyBackVm(PiggyBackVmInfo[] piggyBackVm) { this.piggyBackVm = piggyBackVm; }

   // Debugging functionality

   @Override
   public String toString() {
      // Output order follows the propertyOrder annotation: datastore, dsName, then piggyBackVm.
      java.lang.StringBuilder objString =
         new java.lang.StringBuilder(200);
      objString.append("(dr.storageProvider.DatastorePiggyBackVmInfo) {\n");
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
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         // The single datastore reference is printed through StringUtil.indent with false, while
         // the array elements below use true.
         objString.append(
            StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dsName = ");
      objString.append(getDsName());
      objString.append(",\n");
      objString.append("   ").append("piggyBackVm = ");
      // A null array prints "null", while an empty array prints only the bracket lines.
      if (getPiggyBackVm() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storageProvider.PiggyBackVmInfo) [\n");
         for (int i = 0; i < getPiggyBackVm().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getPiggyBackVm()[i], true));
            if (i < getPiggyBackVm().length - 1) {
               // A comma is added after each entry except the last. With two entries, only entry 0
               // gets one.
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
