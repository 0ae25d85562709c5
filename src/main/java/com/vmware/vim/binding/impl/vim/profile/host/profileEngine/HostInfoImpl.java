package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostInfo;

public class HostInfoImpl extends HostInfo {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.host.Capability capability;
   private com.vmware.vim.binding.vim.host.ConfigInfo config;
   private com.vmware.vim.binding.vim.UserSearchResult[] userAccount;
   private com.vmware.vim.binding.vim.profile.host.profileEngine.DvPortgroupInfo[] portgroupInfo;
   private com.vmware.vim.binding.vim.AuthorizationManager.Permission[] permission;
   private com.vmware.vim.binding.vim.AuthorizationManager.Role[] role;
   private com.vmware.vim.binding.vim.Extension[] extension;
   private String agentVmDatastoreName;
   private String agentVmNetworkName;

   public HostInfoImpl() {
      super();
   }

   public HostInfoImpl(com.vmware.vim.binding.vim.host.Capability capability,
                    com.vmware.vim.binding.vim.host.ConfigInfo config,
                    com.vmware.vim.binding.vim.UserSearchResult[] userAccount,
                    com.vmware.vim.binding.vim.profile.host.profileEngine.DvPortgroupInfo[] portgroupInfo,
                    com.vmware.vim.binding.vim.AuthorizationManager.Permission[] permission,
                    com.vmware.vim.binding.vim.AuthorizationManager.Role[] role,
                    com.vmware.vim.binding.vim.Extension[] extension,
                    String agentVmDatastoreName,
                    String agentVmNetworkName) {
      super();
      this.capability = capability;
      this.config = config;
      this.userAccount = userAccount;
      this.portgroupInfo = portgroupInfo;
      this.permission = permission;
      this.role = role;
      this.extension = extension;
      this.agentVmDatastoreName = agentVmDatastoreName;
      this.agentVmNetworkName = agentVmNetworkName;
   }

   public com.vmware.vim.binding.vim.host.Capability getCapability() {
      return this.capability;
   }

   public void setCapability(com.vmware.vim.binding.vim.host.Capability capability) {
      this.capability = capability;
   }

   public com.vmware.vim.binding.vim.host.ConfigInfo getConfig() {
      return this.config;
   }

   public void setConfig(com.vmware.vim.binding.vim.host.ConfigInfo config) {
      this.config = config;
   }

   public com.vmware.vim.binding.vim.UserSearchResult[] getUserAccount() {
      return this.userAccount;
   }

   public void setUserAccount(com.vmware.vim.binding.vim.UserSearchResult[] userAccount) {
      this.userAccount = userAccount;
   }

   public com.vmware.vim.binding.vim.profile.host.profileEngine.DvPortgroupInfo[] getPortgroupInfo() {
      return this.portgroupInfo;
   }

   public void setPortgroupInfo(com.vmware.vim.binding.vim.profile.host.profileEngine.DvPortgroupInfo[] portgroupInfo) {
      this.portgroupInfo = portgroupInfo;
   }

   public com.vmware.vim.binding.vim.AuthorizationManager.Permission[] getPermission() {
      return this.permission;
   }

   public void setPermission(com.vmware.vim.binding.vim.AuthorizationManager.Permission[] permission) {
      this.permission = permission;
   }

   public com.vmware.vim.binding.vim.AuthorizationManager.Role[] getRole() {
      return this.role;
   }

   public void setRole(com.vmware.vim.binding.vim.AuthorizationManager.Role[] role) {
      this.role = role;
   }

   public com.vmware.vim.binding.vim.Extension[] getExtension() {
      return this.extension;
   }

   public void setExtension(com.vmware.vim.binding.vim.Extension[] extension) {
      this.extension = extension;
   }

   public String getAgentVmDatastoreName() {
      return this.agentVmDatastoreName;
   }

   public void setAgentVmDatastoreName(String agentVmDatastoreName) {
      this.agentVmDatastoreName = agentVmDatastoreName;
   }

   public String getAgentVmNetworkName() {
      return this.agentVmNetworkName;
   }

   public void setAgentVmNetworkName(String agentVmNetworkName) {
      this.agentVmNetworkName = agentVmNetworkName;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.profileEngine.HostInfoImpl").append(":\n");
      objString.append("capability = ");
      if (this.capability == null) {
         objString.append("null");
      } else {
         objString.append(this.capability.getClass().getName()).append("@").append(Integer.toHexString(this.capability.hashCode()));
      }
      objString.append(",\n");
      objString.append("config = ");
      if (this.config == null) {
         objString.append("null");
      } else {
         objString.append(this.config.getClass().getName()).append("@").append(Integer.toHexString(this.config.hashCode()));
      }
      objString.append(",\n");
      objString.append("userAccount = ").append(this.userAccount).append(",\n");
      objString.append("portgroupInfo = ").append(this.portgroupInfo).append(",\n");
      objString.append("permission = ").append(this.permission).append(",\n");
      objString.append("role = ").append(this.role).append(",\n");
      objString.append("extension = ").append(this.extension).append(",\n");
      objString.append("agentVmDatastoreName = ").append(this.agentVmDatastoreName).append(",\n");
      objString.append("agentVmNetworkName = ").append(this.agentVmNetworkName).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
