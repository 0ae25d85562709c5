/*
 * Holds an expected and a current capability instance on top of the dynamic type and properties
 * inherited from DynamicDataImpl. The accessors store and return the references unchanged.
 * toString lays out the inherited fields and then both values in one indented, comma-separated
 * block.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.compliance;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.vasa.data.policy.compliance.PolicyStatus;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PolicyStatusImpl extends DynamicDataImpl implements PolicyStatus
{
   private static final long    serialVersionUID = 1L;
   private CapabilityInstance   expectedValue;
   private CapabilityInstance   currentValue;

   public PolicyStatusImpl()
   {
   }

   /**
    * Keeps both references as passed without copying. Either one may be null.
    */
   public PolicyStatusImpl(
      CapabilityInstance expectedValue,
      CapabilityInstance currentValue)
   {
      this.expectedValue       = expectedValue;
      this.currentValue        = currentValue;
   }

   public CapabilityInstance getExpectedValue()
   {
      return this.expectedValue;
   }

   public void setExpectedValue(CapabilityInstance expectedValue)
   {
      this.expectedValue = expectedValue;
   }

   public CapabilityInstance getCurrentValue()
   {
      return this.currentValue;
   }

   public void setCurrentValue(CapabilityInstance currentValue)
   {
      this.currentValue = currentValue;
   }

   public String toString()
   {
      // 160 is only an initial capacity hint for the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vasa.data.policy.compliance.PolicyStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("expectedValue = ");
      // Checks for null first so a missing value prints as "null". A present value goes through
      // StringUtil.indent with false, not the true used for dynamic property entries.
      if (getExpectedValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getExpectedValue(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("currentValue = ");
      if (getCurrentValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCurrentValue(), false));
      }
      // currentValue is the last field, so it gets a newline and closing brace instead of a
      // trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
