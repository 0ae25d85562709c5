/*
 * Holds the network configuration for each nic type as one data object built on DynamicDataImpl.
 * It can be filled by the one-argument constructor, or by the no-argument constructor followed by
 * setNetConfig. The getter and setter share one field that keeps the caller's array reference as
 * given, and toString prints that field before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualNicManagerInfo;

/**
 * Contains information about the candidate VirtualNic objects and the
 * currently selected VirtualNic for a given nicType.
 */
public class VirtualNicManagerInfoImpl extends DynamicDataImpl
   implements VirtualNicManagerInfo
{
   private static final long serialVersionUID = 1L; 

   private VirtualNicManager.NetConfig[] netConfig;

   /**
    * Default constructor.
    */
   public VirtualNicManagerInfoImpl() {
      super();
   }

   public VirtualNicManagerInfoImpl(
         VirtualNicManager.NetConfig[] netConfig)
   {
      super();

      this.netConfig = netConfig;
   }

   /**
    * Network configuration for each nic type.
    */
   @Override
   public VirtualNicManager.NetConfig[] getNetConfig() {
      return this.netConfig;
   }

   @Override
   public void setNetConfig(VirtualNicManager.NetConfig[] netConfig) {
      this.netConfig = netConfig;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.host.VirtualNicManagerInfoImpl");
      objString.append(":\n");
      objString.append("netConfig = ");
      // Appending an array goes through String.valueOf, so the output shows the array's type and
      // identity hash, not its NetConfig entries; a null field prints "null".
      objString.append(this.netConfig);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
