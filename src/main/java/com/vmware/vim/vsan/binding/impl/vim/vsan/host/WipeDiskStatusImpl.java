package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vsan.binding.vim.vsan.host.WipeDiskStatus;
import java.util.Calendar;
import com.vmware.vim.vsan.binding.vim.vsan.host.*;

/**
 * The implementation of the WipeDiskStatus data type: it holds each property in a field.
 */
public class WipeDiskStatusImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements WipeDiskStatus {
   private static final long serialVersionUID = 1L;

   private String disk;
   private String eligible;
   private LocalizableMessage[] ineligibleReason;
   private String wipeState;
   private Integer percentageCompleted;
   private Long estimatedTime;
   private Calendar wipeStartTime;
   private Calendar wipeCompleteTime;

   public WipeDiskStatusImpl() {
   }

   public String getDisk() {
      return this.disk;
   }

   public void setDisk(String disk) {
      this.disk = disk;
   }

   public String getEligible() {
      return this.eligible;
   }

   public void setEligible(String eligible) {
      this.eligible = eligible;
   }

   public LocalizableMessage[] getIneligibleReason() {
      return this.ineligibleReason;
   }

   public void setIneligibleReason(LocalizableMessage[] ineligibleReason) {
      this.ineligibleReason = ineligibleReason;
   }

   public String getWipeState() {
      return this.wipeState;
   }

   public void setWipeState(String wipeState) {
      this.wipeState = wipeState;
   }

   public Integer getPercentageCompleted() {
      return this.percentageCompleted;
   }

   public void setPercentageCompleted(Integer percentageCompleted) {
      this.percentageCompleted = percentageCompleted;
   }

   public Long getEstimatedTime() {
      return this.estimatedTime;
   }

   public void setEstimatedTime(Long estimatedTime) {
      this.estimatedTime = estimatedTime;
   }

   public Calendar getWipeStartTime() {
      return this.wipeStartTime;
   }

   public void setWipeStartTime(Calendar wipeStartTime) {
      this.wipeStartTime = wipeStartTime;
   }

   public Calendar getWipeCompleteTime() {
      return this.wipeCompleteTime;
   }

   public void setWipeCompleteTime(Calendar wipeCompleteTime) {
      this.wipeCompleteTime = wipeCompleteTime;
   }
}
