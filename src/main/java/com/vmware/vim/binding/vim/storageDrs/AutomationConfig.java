/*
 * Holds five string-valued automation mode settings as a dynamic data object, with its wire name
 * and property order given by annotations. Each mode is a public field and also has an optional
 * getter/setter pair, so any of them may be null. toString renders the inherited dynamic type and
 * dynamic properties, then each mode, as indented multi-line text. No state is shared beyond the
 * fields, and no call order is required.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.r15i3;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(r15i3.class)
@wsdlName("StorageDrsAutomationConfig")
@data
@propertyOrder({"spaceLoadBalanceAutomationMode","ioLoadBalanceAutomationMode","ruleEnforcementAutomationMode","policyEnforcementAutomationMode","vmEvacuationAutomationMode"})
public
class AutomationConfig extends DynamicDataImpl {
      // Fixed at 1, so Java serialization checks class compatibility against this value rather
      // than a computed one.
      private static final long serialVersionUID = 1L;

      // Fields are public and unchecked, so callers can bypass the setters; null means the mode is
      // unset, which fits the optional markers on the accessors.
      public String spaceLoadBalanceAutomationMode;
      public String ioLoadBalanceAutomationMode;
      public String ruleEnforcementAutomationMode;
      public String policyEnforcementAutomationMode;
      public String vmEvacuationAutomationMode;

      // Leaves all five modes null.
      public AutomationConfig() {
      }

      // Stores each argument as given, with no validation, so nulls and arbitrary strings are
      // accepted.
      public AutomationConfig(String spaceLoadBalanceAutomationMode,String ioLoadBalanceAutomationMode,String ruleEnforcementAutomationMode,String policyEnforcementAutomationMode,String vmEvacuationAutomationMode) {

         this.spaceLoadBalanceAutomationMode = spaceLoadBalanceAutomationMode;
         this.ioLoadBalanceAutomationMode = ioLoadBalanceAutomationMode;
         this.ruleEnforcementAutomationMode = ruleEnforcementAutomationMode;
         this.policyEnforcementAutomationMode = policyEnforcementAutomationMode;
         this.vmEvacuationAutomationMode = vmEvacuationAutomationMode;
      }

      // The accessors only read or write the matching field, with no side effects.
      @optional
      @versionClass(r15i3.class)
      public String getSpaceLoadBalanceAutomationMode() {
         return this.spaceLoadBalanceAutomationMode;
      }

      @optional
      @versionClass(r15i3.class)
      public void setSpaceLoadBalanceAutomationMode(String spaceLoadBalanceAutomationMode) {
         this.spaceLoadBalanceAutomationMode = spaceLoadBalanceAutomationMode;
      }

      @optional
      @versionClass(r15i3.class)
      public String getIoLoadBalanceAutomationMode() {
         return this.ioLoadBalanceAutomationMode;
      }

      @optional
      @versionClass(r15i3.class)
      public void setIoLoadBalanceAutomationMode(String ioLoadBalanceAutomationMode) {
         this.ioLoadBalanceAutomationMode = ioLoadBalanceAutomationMode;
      }

      @optional
      @versionClass(r15i3.class)
      public String getRuleEnforcementAutomationMode() {
         return this.ruleEnforcementAutomationMode;
      }

      @optional
      @versionClass(r15i3.class)
      public void setRuleEnforcementAutomationMode(String ruleEnforcementAutomationMode) {
         this.ruleEnforcementAutomationMode = ruleEnforcementAutomationMode;
      }

      @optional
      @versionClass(r15i3.class)
      public String getPolicyEnforcementAutomationMode() {
         return this.policyEnforcementAutomationMode;
      }

      @optional
      @versionClass(r15i3.class)
      public void setPolicyEnforcementAutomationMode(String policyEnforcementAutomationMode) {
         this.policyEnforcementAutomationMode = policyEnforcementAutomationMode;
      }

      @optional
      @versionClass(r15i3.class)
      public String getVmEvacuationAutomationMode() {
         return this.vmEvacuationAutomationMode;
      }

      @optional
      @versionClass(r15i3.class)
      public void setVmEvacuationAutomationMode(String vmEvacuationAutomationMode) {
         this.vmEvacuationAutomationMode = vmEvacuationAutomationMode;
      }

   public String toString() {
   // The capacity of 280 is only a sizing hint; the builder grows if the text is longer.
   StringBuilder objString = new StringBuilder(280);
   objString.append("(vim.storageDrs.AutomationConfig) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        // The dynamic type comes from the superclass and is printed as is, possibly as null.
        objString.append(getDynamicType());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as "null", while an empty array prints an opening line and a closing
        // bracket with no entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            // Entries are separated by commas on all but the last one; with two entries, the first
            // gets "," and the second gets none.
            for (int idx = 0; idx < this.getDynamicProperty().length; ++idx) {
                objString.append("      ");
                // Concatenating with "" turns a null entry into "null" instead of throwing, and
                // indent shifts nested lines so they line up under the six-space prefix.
                objString.append(StringUtil.indent("" + getDynamicProperty()[idx], true));
                if (idx < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("spaceLoadBalanceAutomationMode = ");
        // A null mode prints as "null", because StringBuilder appends that text for a null String.
        objString.append(getSpaceLoadBalanceAutomationMode());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("ioLoadBalanceAutomationMode = ");
        objString.append(getIoLoadBalanceAutomationMode());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("ruleEnforcementAutomationMode = ");
        objString.append(getRuleEnforcementAutomationMode());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("policyEnforcementAutomationMode = ");
        objString.append(getPolicyEnforcementAutomationMode());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("vmEvacuationAutomationMode = ");
        objString.append(getVmEvacuationAutomationMode());
        // The last property ends without a comma, which keeps the list well formed before the
        // closing brace.
        objString.append("\n");
   objString.append("}");
   return objString.toString();
   }


}
