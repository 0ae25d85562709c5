/*
 * Describes a cluster action that moves a host into or out of quarantine or into maintenance,
 * adding one operation type to the type and target that Action holds. The operation type is stored
 * as a plain String, and the nested enum lists the accepted names.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("ClusterHostInfraUpdateHaModeAction")
@data
@propertyOrder({
    "operationType",
})
public class HostInfraUpdateHaModeAction extends com.vmware.vim.binding.vim.cluster.Action {
   private static final long serialVersionUID = 1L;

   // The enum only names the three operations. The field keeps a String, so a value such as
   // "enterQuarantine" corresponds to OperationType.enterQuarantine.name(), and nothing here
   // rejects other strings.
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("ClusterHostInfraUpdateHaModeActionOperationType")
   public enum OperationType {
      enterQuarantine,
      exitQuarantine,
      enterMaintenance,
   }

   /*
    * @see HostInfraUpdateHaModeAction.OperationType
    * @description.Operation Type for a Host Infra Update action.
   */
   public String operationType;

   public HostInfraUpdateHaModeAction() {
      super();
   }

   // type and target go to the Action constructor first, then operationType is stored without any
   // check against the enum.
   public HostInfraUpdateHaModeAction(
      String type,
      com.vmware.vim.binding.evdatix.ManagedObjectReference target,
      String operationType
   ) {
      super(type,
            target);
      this.operationType = operationType;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String getOperationType() {
      return this.operationType;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setOperationType(String operationType) {
      this.operationType = operationType;
   }

   /**
    * @exclude
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.HostInfraUpdateHaModeAction) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] +"", true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("target = ");
      // A null target prints as "null" and is not passed to StringUtil.indent. A non-null target
      // is turned into text by concatenation and then indented with the flag false, unlike the
      // dynamic properties, which use true.
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getTarget() +"", false));
      }
      objString.append(",\n");
      // operationType is the last property, so it ends with a newline and the closing brace
      // follows.
      objString.append("   ").append("operationType = ").append(getOperationType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
