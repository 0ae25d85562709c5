package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.cluster.VSANPreferredFaultDomainInfo;
import com.vmware.vim.vsan.binding.vim.cluster.*;

/**
 * The implementation of the VSANPreferredFaultDomainInfo data type: it holds each property in a field.
 */
public class VSANPreferredFaultDomainInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VSANPreferredFaultDomainInfo {
   private static final long serialVersionUID = 1L;

   private String preferredFaultDomainName;
   private String preferredFaultDomainId;

   public VSANPreferredFaultDomainInfoImpl() {
   }

   public String getPreferredFaultDomainName() {
      return this.preferredFaultDomainName;
   }

   public void setPreferredFaultDomainName(String preferredFaultDomainName) {
      this.preferredFaultDomainName = preferredFaultDomainName;
   }

   public String getPreferredFaultDomainId() {
      return this.preferredFaultDomainId;
   }

   public void setPreferredFaultDomainId(String preferredFaultDomainId) {
      this.preferredFaultDomainId = preferredFaultDomainId;
   }
}
