package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuration settings related to orchestrating VM placement during
 *          batch operations.
 */
@versionClass(version11.class)
@wsdlName("ClusterOrchestrationInfo")
@data
@propertyOrder("defaultVmReadiness")
public class OrchestrationInfo extends DynamicDataImpl {
   /**
    * Fixed serialVersionUID; changing it makes instances serialized under the current value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Default readiness information to use when powering on or restoring
    *             a virtual machine.
    */
   public VmReadiness defaultVmReadiness;

   public OrchestrationInfo() {
   }

   /**
    * Stores the given VmReadiness by reference; null is accepted.
    */
   public OrchestrationInfo(
      VmReadiness defaultVmReadiness) {
      this.defaultVmReadiness = defaultVmReadiness;
   }
   
   /**
    * Default readiness information to use when powering on or restoring
    *             a virtual machine.
    * @return Default readiness information to use when powering on or restoring
    *             a virtual machine.
    */
   @optional
   @versionClass(version11.class)
   public VmReadiness getDefaultVmReadiness() {
      // May return null, as the @optional marking allows. Callers must check before using it.
      return this.defaultVmReadiness;
   }
   
   /**
    * Default readiness information to use when powering on or restoring
    *             a virtual machine.
    * @param defaultVmReadiness Default readiness information to use when powering on or restoring
    *             a virtual machine.
    */
   @optional
   @versionClass(version11.class)
   public void setDefaultVmReadiness(VmReadiness defaultVmReadiness) {
      this.defaultVmReadiness = defaultVmReadiness;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 120 is only the initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.OrchestrationInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
   
   objString.append("   ");
   objString.append("dynamicProperty = ");
   if (getDynamicProperty() == null) {
     objString.append("null");
   } else {
     objString.append("(evdatix.DynamicProperty) [\n");
     for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }

          objString.append("\n");
          
     }
                  objString.append("   ");
                  objString.append("]");
   }
                  objString.append(",\n");
                  
      objString.append("   ");
      objString.append("defaultVmReadiness = ");
      // A null value prints "null"; otherwise its text goes through StringUtil.indent like other
      // nested objects.
      if (getDefaultVmReadiness() == null) {
        objString.append("null");
      } else {
                  objString.append(StringUtil.indent("" + getDefaultVmReadiness(), false));
              }
                  // defaultVmReadiness is the only and last property, so its line ends without a
                  // comma.
                  objString.append("\n");
                  
      objString.append("}");
      return objString.toString();
   }
}
