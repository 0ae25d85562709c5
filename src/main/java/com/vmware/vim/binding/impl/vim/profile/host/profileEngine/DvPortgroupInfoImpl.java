package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.profileEngine.DvPortgroupInfo;

public class DvPortgroupInfoImpl extends DvPortgroupInfo {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo config;
   private String[] portKeys;

   public DvPortgroupInfoImpl() {
      super();
   }

   public DvPortgroupInfoImpl(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo config,
                           String[] portKeys) {
      super();
      this.config = config;
      this.portKeys = portKeys;
   }

   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo getConfig() {
      return this.config;
   }

   public void setConfig(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo config) {
      this.config = config;
   }

   public String[] getPortKeys() {
      return this.portKeys;
   }

   public void setPortKeys(String[] portKeys) {
      this.portKeys = portKeys;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.profileEngine.DvPortgroupInfoImpl").append(":\n");
      objString.append("config = ");
      if (this.config == null) {
         objString.append("null");
      } else {
         objString.append(this.config.getClass().getName()).append("@").append(Integer.toHexString(this.config.hashCode()));
      }
      objString.append(",\n");
      objString.append("portKeys = ").append(this.portKeys).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
