package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>HostResignatureRescanResult</code> data object returns the result
 * of a host rescan and resignature operation.
 */
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("HostResignatureRescanResult")
@data
@propertyOrder({
    "rescan",
    "result",
})
public class ResignatureRescanResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // rescan's accessors are deprecated in favor of result. Only result lacks @optional, so it is
   // the field to keep set.
   public VmfsRescanResult[] rescan; //OPT
   // Typed as a Datastore reference through @managedObjectType on its accessors. The field itself
   // accepts any ManagedObjectReference.
   public ManagedObjectReference result;

   public ResignatureRescanResult() {}

   public ResignatureRescanResult(
         VmfsRescanResult[] rescan,
         ManagedObjectReference result) {
      this.rescan = rescan;
      this.result = result;
   }

   /**
    * Use {@link #getResult} to get information about the new VMFS datastore.
    * @return List of results for each VMFS rescan operation.
    */
   @Deprecated
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public VmfsRescanResult[] getRescan() {
      return this.rescan;
   }

   /**
    * Use {@link #setResult} to set information about the new VMFS datastore.
    */
   @Deprecated
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setRescan(VmfsRescanResult[] rescan) {
      this.rescan = rescan;
   }

   /**
    * The result of a rescan and resignature operation.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public ManagedObjectReference getResult() {
      return this.result;
   }

   /**
    * The result of a rescan and resignature operation.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setResult(ManagedObjectReference result) {
      this.result = result;
   }

   public String toString() {
      // 2 fields × 40 = 80 characters of starting capacity.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.ResignatureRescanResult").append(":\n");
      // rescan is an array, so this prints its identity, not each VmfsRescanResult.
      objString.append("rescan = ").append(this.rescan).append(",\n");
      objString.append("result = ");
      if (this.result == null) {
         objString.append("null");
      }
      else {
         // result is printed by class name and hex hashCode, not by the reference it holds.
         objString.append(this.result.getClass().getName()).append("@").append(Integer.toHexString(this.result.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
