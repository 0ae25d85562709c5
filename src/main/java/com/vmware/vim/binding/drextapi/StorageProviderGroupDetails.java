/*
 * Extends ProtectionGroupDetails, whose key it passes up, with a managed object reference to a
 * replicated array pair. The key comes from the superclass and the array pair lives here, and
 * toString prints both after the inherited dynamic data. Null references print as "null"; other
 * references print in indented form.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version12;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Details of a storage protection group.
 */
@versionClass(version12.class)
@wsdlName("SrmStorageProviderGroupDetails")
@data
@propertyOrder({
   "arrayPair",
})
public class StorageProviderGroupDetails
   extends ProtectionGroupDetails {
   // Leaves arrayPair null; the key is left to the superclass no-arg constructor.
   public StorageProviderGroupDetails() {
   }
   
   public StorageProviderGroupDetails(
         final ManagedObjectReference key,
         final ManagedObjectReference arrayPair) {
      // Java requires the superclass call first, so the key is stored by ProtectionGroupDetails
      // before arrayPair is set here.
      super(key);
      this.arrayPair = arrayPair;
   }

   private static final long serialVersionUID = 1L;

   /**
    * Replicated Array pair for which the Storage protection group has
    * been created.
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.ReplicatedArrayPair")
   @versionClass(version12.class)
   public ManagedObjectReference getArrayPair() {
      return this.arrayPair;
   }

   /**
    * Replicated Array pair for which the Storage protection group has
    * been created.
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.ReplicatedArrayPair")
   @versionClass(version12.class)
   public void setArrayPair(final ManagedObjectReference arrayPair) {
      // Stores the given reference as is, null included, with no check that it names the annotated
      // managed type.
      this.arrayPair = arrayPair;
   }

   // Public field backing getArrayPair, setArrayPair and toString; it has no @optional marker.
   public ManagedObjectReference                          arrayPair;
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.StorageProviderGroupDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null dynamic property array prints "null"; otherwise entries are indented, with commas
      // only between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      // key and arrayPair are null-checked before StringUtil.indent is called; unlike the dynamic
      // property entries, which pass true, these pass false.
      if (this.getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getKey(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayPair = ");
      if (this.getArrayPair() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayPair(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
