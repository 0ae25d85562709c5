package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig;

/**
 * Both thresholds are boxed Integers, so an unset value (null) stays distinct from zero.
 */
public class IoLoadBalanceConfigImpl extends IoLoadBalanceConfig {
   public IoLoadBalanceConfigImpl()
   {
      super();
   }

   public IoLoadBalanceConfigImpl(Integer ioLatencyThreshold,
                                  Integer ioLoadImbalanceThreshold)
   {
      super();
      this.ioLatencyThreshold = ioLatencyThreshold;
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;
   }

   private static final long serialVersionUID = 1L;

   /**
    * Returns null when unset. Unboxing the result to int in a caller then throws
    * NullPointerException.
    */
   public Integer getIoLatencyThreshold()
   {
      return ioLatencyThreshold;
   }

   public void setIoLatencyThreshold(Integer ioLatencyThreshold)
   {
      this.ioLatencyThreshold = ioLatencyThreshold;
   }

   public Integer getIoLoadImbalanceThreshold()
   {
      return ioLoadImbalanceThreshold;
   }

   public void setIoLoadImbalanceThreshold(Integer ioLoadImbalanceThreshold)
   {
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;
   }

   private Integer ioLatencyThreshold;
   private Integer ioLoadImbalanceThreshold;

   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.IoLoadBalanceConfigImpl:\n");
      // A null threshold prints as "null", while a value of 15 prints as "15". No range check is
      // applied anywhere in this class.
      buffer.append("ioLatencyThreshold = "); buffer.append(ioLatencyThreshold); buffer.append(",\n");
      buffer.append("ioLoadImbalanceThreshold = "); buffer.append(ioLoadImbalanceThreshold); buffer.append("\n");
      buffer.append("inherited from "); buffer.append(super.toString());
      return buffer.toString();
   }
}
