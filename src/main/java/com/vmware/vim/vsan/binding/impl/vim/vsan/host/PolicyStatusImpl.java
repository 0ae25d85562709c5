package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.vsan.host.PolicyStatus;
import com.vmware.vim.vsan.binding.vim.vsan.host.*;

/**
 * The implementation of the PolicyStatus data type: it holds each property in a field.
 */
public class PolicyStatusImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements PolicyStatus {
   private static final long serialVersionUID = 1L;

   private String id;
   private String expectedValue;
   private String currentValue;

   public PolicyStatusImpl() {
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getExpectedValue() {
      return this.expectedValue;
   }

   public void setExpectedValue(String expectedValue) {
      this.expectedValue = expectedValue;
   }

   public String getCurrentValue() {
      return this.currentValue;
   }

   public void setCurrentValue(String currentValue) {
      this.currentValue = currentValue;
   }
}
