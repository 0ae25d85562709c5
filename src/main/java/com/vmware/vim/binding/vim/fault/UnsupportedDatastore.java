/*
 * Describes a VM configuration fault for a datastore that is not supported, holding an optional
 * reference to that datastore. The field, getter and setter carry the same @managedObjectType,
 * @optional and @versionClass annotations, so a change to one should be mirrored in the other two.
 * toString appends the reference after the inherited block and prints null when no datastore was
 * set.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The datastore is not supported.
 */
@versionClass(version1.class)
@wsdlName("UnsupportedDatastore")
@propertyOrder("datastore")
@fullyQualifiedEvdatixName("vim.fault.UnsupportedDatastore")
public class UnsupportedDatastore extends VmConfigFault {
   /**
    * This is a fixed serialization id. Changing it invalidates previously serialized forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Refers to the datastore involved and is marked optional. It is null after the no-argument
    * constructor, and toString checks for that.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version1.class)
   private ManagedObjectReference datastore;

   public UnsupportedDatastore() {}

   /**
    * Stores the reference as passed, without a null check or any copying.
    */
   public UnsupportedDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * Returns the stored reference itself, so changes made through it affect this fault.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   /**
    * Replaces the reference, and null is accepted since the field is optional.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version1.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // The 120 is a starting capacity, and the builder grows for long reference text.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.UnsupportedDatastore) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The reference goes through StringUtil.indent only when it is non-null, matching how the
      // cause is handled. Otherwise the literal null is written. Because datastore is the last
      // field, no comma follows it.
      objString.append("   ").append("datastore = ").append(getDatastore() == null ? "null" : StringUtil.indent("" + getDatastore(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
