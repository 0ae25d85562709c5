/*
 * A fault object reporting protection group settings that name an unusable storage array pair, and
 * carrying a reference to that pair. It extends InvalidGroupSettings and adds one mutable
 * reference, set through the one-argument constructor or the setter. toString renders it as a
 * brace-delimited block: the two inherited fault fields, then arrayPair. No validation is done, so
 * any reference, null included, is stored as given.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Invalid protection group settings: invalid storage array pair
 */
@wsdlName("DrStorageProviderFaultInvalidArrayPair")
@propertyOrder({"arrayPair"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.InvalidArrayPair")
@versionClass(version0.class)
public class InvalidArrayPair extends InvalidGroupSettings {
   // Fixed rather than computed from the class shape, so adding a field does not by itself stop
   // Java serialization from reading earlier streams.
   private static final long serialVersionUID = 1L;

   // Leaves arrayPair null until setArrayPair is called.
   public InvalidArrayPair() {}

   public InvalidArrayPair(
       ManagedObjectReference arrayPair
   ) {
      this.arrayPair = arrayPair;
   }

   /**
    * Storage array pair
    */
   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public ManagedObjectReference getArrayPair() {
      return this.arrayPair;
   }

   /**
    * Storage array pair
    */
   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public void setArrayPair(ManagedObjectReference arrayPair) {
      this.arrayPair = arrayPair;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when nested values make the text
      // longer.
      final StringBuilder objString = new StringBuilder(120); // Initial capacity
      objString.append("(dr.storageProvider.fault.InvalidArrayPair) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else { // != null
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Elements are joined by commas with none after the last: for a two-element array, index
         // 0 gets a comma and index 1 does not. An empty array prints only the opening line and
         // the closing bracket.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("arrayPair = ");
      // A null reference is written as the literal text null instead of being passed to indent.
      if (getArrayPair() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getArrayPair(), false));
      }
      // arrayPair is the last field, so it ends with a bare newline rather than a comma, closing
      // the list.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   private ManagedObjectReference arrayPair;
}
