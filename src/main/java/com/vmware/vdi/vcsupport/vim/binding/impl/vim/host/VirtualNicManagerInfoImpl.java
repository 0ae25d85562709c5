package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNicManagerInfo;

@SuppressWarnings("all")
public class VirtualNicManagerInfoImpl extends VirtualNicManagerInfo {
   private static final long serialVersionUID = 1L;
   /**
    * The array is kept by reference in the constructor and the setter, and the getter returns that
    * same array. Any holder that edits it changes what this object reports.
    */
   private com.vmware.vim.binding.vim.host.VirtualNicManager.NetConfig[] netConfig;

   public VirtualNicManagerInfoImpl() {
   }

   public VirtualNicManagerInfoImpl(final com.vmware.vim.binding.vim.host.VirtualNicManager.NetConfig[] netConfig) {
      this.netConfig = netConfig;
   }

   @Override
   public com.vmware.vim.binding.vim.host.VirtualNicManager.NetConfig[] getNetConfig() {
      return this.netConfig;
   }

   @Override
   public void setNetConfig(final com.vmware.vim.binding.vim.host.VirtualNicManager.NetConfig[] netConfig) {
      this.netConfig = netConfig;
   }


   @Override
   public java.lang.String toString() {
      final StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualNicManagerInfoImpl");
      builder.append(":\n");
      // Appending an array prints its default Object text (type code, "@", hash), never its
      // elements. An empty array and a full one therefore look alike here.
      builder.append("netConfig = ").append(this.netConfig);
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
