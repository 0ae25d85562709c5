package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.cluster.StorageOperationalStatus;
import java.util.Calendar;
import com.vmware.vim.vsan.binding.vim.cluster.*;

/**
 * The implementation of the StorageOperationalStatus data type: it holds each property in a field.
 */
public class StorageOperationalStatusImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements StorageOperationalStatus {
   private static final long serialVersionUID = 1L;

   private Boolean healthy;
   private Calendar operationETA;
   private Long operationProgress;
   private Boolean transitional;

   public StorageOperationalStatusImpl() {
   }

   public Boolean isHealthy() {
      return this.healthy;
   }

   public Boolean getHealthy() {
      return this.healthy;
   }

   public void setHealthy(Boolean healthy) {
      this.healthy = healthy;
   }

   public Calendar getOperationETA() {
      return this.operationETA;
   }

   public void setOperationETA(Calendar operationETA) {
      this.operationETA = operationETA;
   }

   public Long getOperationProgress() {
      return this.operationProgress;
   }

   public void setOperationProgress(Long operationProgress) {
      this.operationProgress = operationProgress;
   }

   public Boolean isTransitional() {
      return this.transitional;
   }

   public Boolean getTransitional() {
      return this.transitional;
   }

   public void setTransitional(Boolean transitional) {
      this.transitional = transitional;
   }
}
