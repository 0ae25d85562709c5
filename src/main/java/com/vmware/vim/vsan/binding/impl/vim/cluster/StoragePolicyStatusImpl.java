package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.cluster.StoragePolicyStatus;
import com.vmware.vim.vsan.binding.vim.cluster.*;

/**
 * The implementation of the StoragePolicyStatus data type: it holds each property in a field.
 */
public class StoragePolicyStatusImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements StoragePolicyStatus {
   private static final long serialVersionUID = 1L;

   private String id;
   private String expectedValue;
   private String currentValue;

   public StoragePolicyStatusImpl() {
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
