/*
 * Describes a fault that carries a resource pool's managed object reference and its name, along
 * with the fault cause and messages inherited from DrFault. The two-argument constructor and the
 * setters store values without checks, and the getters return them. toString writes the inherited
 * fault cause, then the message array, then the two local fields into an indented block wrapped in
 * braces. Nothing is validated, so any field may be null, and toString prints such values as the
 * word null.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A fault indicating that the mapping of this resource pool is missing.
 */
@versionClass(version19.class)
@wsdlName("DrStorageProviderFaultResourcePoolMappingMissing")
@propertyOrder({"resourcePool", "resourcePoolName"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.ResourcePoolMappingMissing")
public class ResourcePoolMappingMissing
   extends DrFault {
   // Fixed serialization version; changing it stops instances serialized earlier from being read
   // back.
   private static final long serialVersionUID = 1L;

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version19.class)
   private ManagedObjectReference resourcePool;
   @versionClass(version19.class)
   private String resourcePoolName;

   // Leaves both fields null until the setters are called.
   public ResourcePoolMappingMissing() {
   }

   public ResourcePoolMappingMissing(ManagedObjectReference resourcePool,
         String resourcePoolName) {
      // Both arguments are stored as given, with no null check.
      this.resourcePool = resourcePool;
      this.resourcePoolName = resourcePoolName;
   }

   /**
    * Resource pool.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version19.class)
   public ManagedObjectReference getResourcePool() {
      return this.resourcePool;
   }

   /**
    * Resource pool.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version19.class)
   public void setResourcePool(ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }

   /**
    * Resource pool name.
    */
   @versionClass(version19.class)
   public String getResourcePoolName() {
      return this.resourcePoolName;
   }

   /**
    * Resource pool name.
    */
   @versionClass(version19.class)
   public void setResourcePoolName(String resourcePoolName) {
      this.resourcePoolName = resourcePoolName;
   }

   @Override
   public String toString() {
    // 160 is only a starting capacity; the builder grows if the text runs longer.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(dr.storageProvider.fault.ResourcePoolMappingMissing) {\n");
    
    objString.append("   ");
    objString.append("faultCause = ");
    if (getFaultCause() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("faultMessage = ");
    if (getFaultMessage() == null) {
        objString.append("null");
    } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Each message goes on its own line, indented six spaces, with a comma after all but the
        // last, so two messages give a comma after the first only; an empty array prints the
        // opening bracket line followed directly by the closing bracket.
        for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("resourcePool = ");
    if (getResourcePool() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + getResourcePool(), false));
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("resourcePoolName = ");
    // StringBuilder appends a null name as the text null, so this line needs no null branch,
    // unlike the reference above.
    objString.append(getResourcePoolName());
    objString.append("\n}");
    return objString.toString();
}
}
