package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.vsan.host.DataInTransitEncryptionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.*;

/**
 * The implementation of the DataInTransitEncryptionInfo data type: it holds each property in a field.
 */
public class DataInTransitEncryptionInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DataInTransitEncryptionInfo {
   private static final long serialVersionUID = 1L;

   private Boolean enabled;
   private Integer rekeyInterval;
   private String transitionState;

   public DataInTransitEncryptionInfoImpl() {
   }

   public Boolean isEnabled() {
      return this.enabled;
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public Integer getRekeyInterval() {
      return this.rekeyInterval;
   }

   public void setRekeyInterval(Integer rekeyInterval) {
      this.rekeyInterval = rekeyInterval;
   }

   public String getTransitionState() {
      return this.transitionState;
   }

   public void setTransitionState(String transitionState) {
      this.transitionState = transitionState;
   }
}
