package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.VMotionInfo;
import com.vmware.vim.binding.vim.host.VMotionSystem;

/**
 * Keeps both references as given, with no copy made. Changes made later to the NetConfig or
 * IpConfig objects show through here.
 */
public class VMotionInfoImpl extends VMotionInfo {
   private static final long serialVersionUID = 1L;
   private VMotionSystem.NetConfig netConfig;
   private IpConfig ipConfig;

   public VMotionInfoImpl()
   {
   }

   public VMotionInfoImpl(VMotionSystem.NetConfig netConfig, IpConfig ipConfig)
   {
      this.netConfig = netConfig;
      this.ipConfig = ipConfig;
   }

   @Override
   public VMotionSystem.NetConfig getNetConfig()
   {
      return netConfig;
   }

   @Override
   public void setNetConfig(VMotionSystem.NetConfig netConfig)
   {
      this.netConfig = netConfig;
   }

   @Override
   public IpConfig getIpConfig()
   {
      return ipConfig;
   }

   @Override
   public void setIpConfig(IpConfig ipConfig)
   {
      this.ipConfig = ipConfig;
   }

   @Override
   public String toString()
   {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VMotionInfoImpl").append(":\n");
      // Nested values print only as class name, '@' and hex hashCode, never through their own
      // toString, so their fields stay out of this text. A null reference prints "null" rather
      // than throwing.
      str.append("netConfig = ");
      if (this.netConfig == null)
      {
         str.append("null");
      }
      else
      {
         str.append(this.netConfig.getClass().getName()).append('@').append(Integer.toHexString(this.netConfig.hashCode()));
      }

      // The comma goes after the first field only; ipConfig, the last field, is followed by a bare
      // newline.
      str.append(",\n");
      str.append("ipConfig = ");
      if (this.ipConfig == null)
      {
         str.append("null");
      }
      else
      {
         str.append(this.ipConfig.getClass().getName()).append('@').append(Integer.toHexString(this.ipConfig.hashCode()));
      }

      str.append("\n");
      str.append("inherited from ").append(super.toString());
      return str.toString();
   }
}
