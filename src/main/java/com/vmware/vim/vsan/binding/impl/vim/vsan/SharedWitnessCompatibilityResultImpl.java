package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.vsan.SharedWitnessCompatibilityResult;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the SharedWitnessCompatibilityResult data type: it holds each property in a field.
 */
public class SharedWitnessCompatibilityResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements SharedWitnessCompatibilityResult {
   private static final long serialVersionUID = 1L;

   private EntityCompatibilityResult witnessHostCompatibility;
   private EntityCompatibilityResult[] roboClusterCompatibility;

   public SharedWitnessCompatibilityResultImpl() {
   }

   public EntityCompatibilityResult getWitnessHostCompatibility() {
      return this.witnessHostCompatibility;
   }

   public void setWitnessHostCompatibility(EntityCompatibilityResult witnessHostCompatibility) {
      this.witnessHostCompatibility = witnessHostCompatibility;
   }

   public EntityCompatibilityResult[] getRoboClusterCompatibility() {
      return this.roboClusterCompatibility;
   }

   public void setRoboClusterCompatibility(EntityCompatibilityResult[] roboClusterCompatibility) {
      this.roboClusterCompatibility = roboClusterCompatibility;
   }
}
