package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;

public class HostProfileEngineImpl extends HostProfileEngine {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference hostProfileManager;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference hostComplianceManager;

   public HostProfileEngineImpl() {
      super();
   }

   public HostProfileEngineImpl(com.vmware.vim.binding.evdatix.ManagedObjectReference hostProfileManager,
                             com.vmware.vim.binding.evdatix.ManagedObjectReference hostComplianceManager) {
      super();
      this.hostProfileManager = hostProfileManager;
      this.hostComplianceManager = hostComplianceManager;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHostProfileManager() {
      return this.hostProfileManager;
   }

   public void setHostProfileManager(com.vmware.vim.binding.evdatix.ManagedObjectReference hostProfileManager) {
      this.hostProfileManager = hostProfileManager;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHostComplianceManager() {
      return this.hostComplianceManager;
   }

   public void setHostComplianceManager(com.vmware.vim.binding.evdatix.ManagedObjectReference hostComplianceManager) {
      this.hostComplianceManager = hostComplianceManager;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.profileEngine.HostProfileEngineImpl").append(":\n");
      objString.append("hostProfileManager = ");
      if (this.hostProfileManager == null) {
         objString.append("null");
      } else {
         objString.append(this.hostProfileManager.getClass().getName()).append("@").append(Integer.toHexString(this.hostProfileManager.hashCode()));
      }
      objString.append(",\n");
      objString.append("hostComplianceManager = ");
      if (this.hostComplianceManager == null) {
         objString.append("null");
      } else {
         objString.append(this.hostComplianceManager.getClass().getName()).append("@").append(Integer.toHexString(this.hostComplianceManager.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
