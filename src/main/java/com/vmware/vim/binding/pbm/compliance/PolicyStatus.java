package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.version.version1;

/**
 * Status of one policy that a compliance check found violated.
 */
@versionClass(version1.class)
@wsdlName("PbmCompliancePolicyStatus")
@data
@propertyOrder(value = { "expectedValue", "currentValue" })
public class PolicyStatus extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /** The value the policy asks for, and the value the entity has. */
   public CapabilityInstance expectedValue;
   public CapabilityInstance currentValue;

   public PolicyStatus() {
   }

   @versionClass(version1.class)
   public CapabilityInstance getExpectedValue() {
      return this.expectedValue;
   }

   @versionClass(version1.class)
   public void setExpectedValue(CapabilityInstance expectedValue) {
      this.expectedValue = expectedValue;
   }

   @optional
   @versionClass(version1.class)
   public CapabilityInstance getCurrentValue() {
      return this.currentValue;
   }

   @optional
   @versionClass(version1.class)
   public void setCurrentValue(CapabilityInstance currentValue) {
      this.currentValue = currentValue;
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.compliance.PolicyStatus:\nexpectedValue = " + expectedValue
         + "\ncurrentValue = " + currentValue + "\ninherited from " + super.toString();
   }
}
