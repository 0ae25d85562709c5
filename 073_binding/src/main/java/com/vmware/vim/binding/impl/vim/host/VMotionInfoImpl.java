/*
 * Pairs a VMotion network configuration with an IP configuration, both held by reference and set
 * through setters with no checks, so either may be null. toString lists the two fields and then
 * the superclass text, showing each nested object only by class name and hash code rather than by
 * its contents.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.VMotionInfo;
import com.vmware.vim.binding.vim.host.VMotionSystem;

/**
 * The configuration of network for VMotion.
 */
public class VMotionInfoImpl extends DynamicDataImpl implements VMotionInfo {
   private static final long serialVersionUID = 1L;
   private VMotionSystem.NetConfig netConfig;
   private IpConfig ipConfig;

   public VMotionInfoImpl() {
   }

   public VMotionInfoImpl(VMotionSystem.NetConfig netConfig, IpConfig ipConfig) {
      this.netConfig = netConfig;
      this.ipConfig = ipConfig;
   }

   public VMotionSystem.NetConfig getNetConfig() {
      return this.netConfig;
   }

   public void setNetConfig(VMotionSystem.NetConfig netConfig) {
      this.netConfig = netConfig;
   }

   public IpConfig getIpConfig() {
      return this.ipConfig;
   }

   public void setIpConfig(IpConfig ipConfig) {
      this.ipConfig = ipConfig;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.vim.host.VMotionInfoImpl");
      buf.append(":\n");
      buf.append("netConfig").append(" = ");
      // The null check keeps hashCode from being called on null, so an unset field prints as null
      // instead of throwing.
      if(this.netConfig == null) {
         buf.append("null");
      } else {
         // The class name, '@' and hex hash form keeps nested objects from expanding into their
         // full text; for example, a hash of 255 prints as @ff.
         buf.append(this.netConfig.getClass().getName()).append('@').append(Integer.toHexString(this.netConfig.hashCode()));
      }

      buf.append(",\n");
      buf.append("ipConfig").append(" = ");
      // The same null guard as above applies to the IP configuration.
      if(this.ipConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.ipConfig.getClass().getName()).append('@').append(Integer.toHexString(this.ipConfig.hashCode()));
      }

      buf.append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
