/*
 * Describes a fault raised when a resource pool has no entry in the inventory mapping, carrying
 * both the pool's reference and its name. It extends SpAbrProviderFault directly rather than
 * MonitoringIssue. Fields are set through the constructor or setters with no checks. toString
 * prints faultCause and faultMessage and then resourcePool and resourcePoolName, in propertyOrder
 * sequence.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The specified resource pool is not found in the inventory mapping
 */
@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultResourcePoolMappingMissing")
@propertyOrder({ "resourcePool", "resourcePoolName", })
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.ResourcePoolMappingMissing")
public class ResourcePoolMappingMissing extends
      com.vmware.vim.binding.dr.spAbrProvider.fault.SpAbrProviderFault {
   private static final long serialVersionUID = 1L;
   // The annotation records the ResourcePool type, but the generic field type lets any reference
   // be stored here.
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePool;
   @versionClass(version0.class)
   private java.lang.String resourcePoolName;

   // Both fields start as null; toString prints "null" for each.
   public ResourcePoolMappingMissing() {
   }

   // The reference comes before the name in both the parameters and propertyOrder. The reference
   // is stored as given and shared with the caller.
   public ResourcePoolMappingMissing(
         final com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePool,
         java.lang.String resourcePoolName) {
      this.resourcePool = resourcePool;
      this.resourcePoolName = resourcePoolName;
   }

   /**
    * The reference to the resource pool missing from the mapping
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getResourcePool() {
      return this.resourcePool;
   }

   /**
    * The reference to the resource pool missing from the mapping
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public void setResourcePool(
         final com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }

   /**
    * The name of the resource pool missing from the mapping
    */
   @versionClass(version0.class)
   public java.lang.String getResourcePoolName() {
      return this.resourcePoolName;
   }

   /**
    * The name of the resource pool missing from the mapping
    */
   @versionClass(version0.class)
   public void setResourcePoolName(final java.lang.String resourcePoolName) {
      this.resourcePoolName = resourcePoolName;
   }

   @Override
   public String toString() {
      // The starting capacity is smaller than in the other faults because only two own fields are
      // printed.
      StringBuilder objString = new StringBuilder(160);
      // The header text equals the fullyQualifiedEvdatixName value, so the two need to change
      // together.
      objString.append("(dr.spAbrProvider.fault.ResourcePoolMappingMissing) ");
      objString.append("{\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      // A null message array prints "null". Otherwise each message gets its own line, with commas
      // after all but the last.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePool").append(" = ");
      // The reference is null-checked because its text is passed through StringUtil.indent; the
      // name further down is appended directly.
      if (getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getResourcePool() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePoolName").append(" = ");
      objString.append(this.getResourcePoolName());
      // resourcePoolName is the last property, so its line ends with a bare newline instead of a
      // comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
