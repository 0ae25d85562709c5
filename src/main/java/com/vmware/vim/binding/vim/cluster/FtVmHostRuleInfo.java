/*
 * Describes a cluster rule that ties a named VM group to one or more named host groups, on top of
 * the key, status, flags, name and UUID held by RuleInfo. The full constructor passes the eight
 * inherited values up and then stores the two group references. toString prints the inherited
 * values through inherited accessors, then the group names. The host group names form an array
 * that the getter returns and the setter stores as-is, with no copy and no check on the names.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER.class)
@wsdlName("ClusterFtVmHostRuleInfo")
@data
@propertyOrder({
    "vmGroupName",
    "hostGroupName",
})
public class FtVmHostRuleInfo extends com.vmware.vim.binding.vim.cluster.RuleInfo {
   // Fixes the serialized form: changing it makes previously serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   /*
    * @description.Name of the VM group the rule refers to
   */
   public String vmGroupName;

   /*
    * @description.Names of the host groups the rule refers to
   */
   public String[] hostGroupName;

   public FtVmHostRuleInfo() {
      super();
   }

   // Takes only the fields that RuleInfo holds: the form the Impl subclasses pass on.
   public FtVmHostRuleInfo(
         Integer key,
         ManagedEntity.Status status,
         Boolean enabled,
         String name,
         Boolean mandatory,
         Boolean userCreated,
         Boolean inCompliance,
         String ruleUuid) {
      // vmGroupName and hostGroupName stay null after this constructor until their setters are
      // called.
      super(key, status, enabled, name, mandatory, userCreated, inCompliance, ruleUuid);
   }

   // The eight leading arguments go to RuleInfo in the same order as the shorter constructor, and
   // the last two fill this class's fields.
   public FtVmHostRuleInfo(
      Integer key,
      ManagedEntity.Status status,
      Boolean enabled,
      String name,
      Boolean mandatory,
      Boolean userCreated,
      Boolean inCompliance,
      String ruleUuid,
      String vmGroupName,
      String[] hostGroupName
   ) {
      super(key,
            status,
            enabled,
            name,
            mandatory,
            userCreated,
            inCompliance,
            ruleUuid);
      this.vmGroupName = vmGroupName;
      this.hostGroupName = hostGroupName;
   }

   @versionClass(com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER.class)
   public String getVmGroupName() {
      return this.vmGroupName;
   }

   @versionClass(com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER.class)
   public void setVmGroupName(String vmGroupName) {
      this.vmGroupName = vmGroupName;
   }

   // The getter hands back the stored array itself, so changing its elements changes this rule.
   // The optional marking means null is a valid value.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER.class)
   public String[] getHostGroupName() {
      return this.hostGroupName;
   }

   // The caller's array is kept by reference, so later changes the caller makes to it show through
   // getHostGroupName.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER.class)
   public void setHostGroupName(String[] hostGroupName) {
      this.hostGroupName = hostGroupName;
   }

   /**
    * @exclude
    */
   @Override
   public String toString() {
      // 480 is only the starting capacity of the builder. It grows if the eight inherited values
      // and the group names need more room.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.cluster.FtVmHostRuleInfo) {\n");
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
      // The inherited values are read through inherited accessors, so boxed values that are unset
      // print as "null".
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("mandatory = ").append(isMandatory()).append(",\n");
      objString.append("   ").append("userCreated = ").append(isUserCreated()).append(",\n");
      objString.append("   ").append("inCompliance = ").append(isInCompliance()).append(",\n");
      objString.append("   ").append("ruleUuid = ").append(getRuleUuid()).append(",\n");
      objString.append("   ").append("vmGroupName = ").append(getVmGroupName()).append(",\n");
      objString.append("   ").append("hostGroupName = ");
      if (getHostGroupName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Host group names are appended raw, without StringUtil.indent, and a null element prints
         // as "null". For {"a","b"} the output is "(STRING) [", then "a," and "b" each indented
         // six spaces, then "   ]".
         for(int i = 0; i < getHostGroupName().length; i++) {
            objString.append("      ").append(getHostGroupName()[i]);
            if (i < getHostGroupName().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The array is the last property, so it is followed only by a newline and then the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
