package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig;

/**
 * Both thresholds are Integer, so each may be null as well as any int value; no range is checked
 * here.
 */
public class IoLoadBalanceConfigImpl extends IoLoadBalanceConfig {

private static final long serialVersionUID = 1L;

   private Integer ioLatencyThreshold ;
   private Integer ioLoadImbalanceThreshold ;

   public IoLoadBalanceConfigImpl() {
   }

   public IoLoadBalanceConfigImpl(
      Integer ioLatencyThreshold,
      Integer ioLoadImbalanceThreshold
   ) {

      this.ioLatencyThreshold = ioLatencyThreshold;
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;
   }

   /**
    * A caller that unboxes the result into an int gets a NullPointerException when the threshold
    * is null.
    */
   public Integer getIoLatencyThreshold() {
      return this.ioLatencyThreshold;
   }
   public void setIoLatencyThreshold(Integer ioLatencyThreshold) {
      this.ioLatencyThreshold = ioLatencyThreshold;
   }


   public Integer getIoLoadImbalanceThreshold() {
      return this.ioLoadImbalanceThreshold;
   }
   public void setIoLoadImbalanceThreshold(Integer ioLoadImbalanceThreshold) {
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;
   }

   @Override
   public String toString() {
    StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.storageDrs.IoLoadBalanceConfigImpl");
      objString.append(":\n");
      objString.append("ioLatencyThreshold");
      objString.append(" = ");
      // A null threshold prints as "null" rather than as a number.
      objString.append(this.ioLatencyThreshold);
      objString.append(",\n");
      objString.append("ioLoadImbalanceThreshold");
      objString.append(" = ");
      objString.append(this.ioLoadImbalanceThreshold);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
