/*
 * Traffic shaping settings kept in boxed Boolean and Long fields, so each setting can be null as
 * well as a value. The no-argument constructor leaves all four null. isEnabled and getEnabled read
 * the same field, and toString lists the four values, showing null as null, then the
 * DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.NetworkShaperInfo;

@SuppressWarnings("all")
public class NetworkShaperInfoImpl
      extends  DynamicDataImpl
      implements NetworkShaperInfo
{
   private static final long  serialVersionUID = 1L;

   // NetworkShaperInfo

   private Boolean        enabled;
   private Long           peakBps;
   private Long           averageBps;
   private Long           burstSize;

   public NetworkShaperInfoImpl() {
   }

   public NetworkShaperInfoImpl(
      Boolean        enabled,
      Long           peakBps,
      Long           averageBps,
      Long           burstSize
   )
   {
      this.enabled = enabled;
      this.peakBps = peakBps;
      this.averageBps = averageBps;
      this.burstSize = burstSize;
   }

   /**
    * Both accessors return the boxed field, which may be null. Assigning that result to a
    * primitive boolean throws NullPointerException when the field is unset.
    */
   public Boolean isEnabled() {
      return this.enabled;
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean val) {
      this.enabled = val;
   }

   public Long getPeakBps() {
      return this.peakBps;
   }

   public void setPeakBps(Long val) {
      this.peakBps = val;
   }

   public Long getAverageBps() {
      return this.averageBps;
   }

   public void setAverageBps(Long val) {
      this.averageBps = val;
   }

   public Long getBurstSize() {
      return this.burstSize;
   }

   public void setBurstSize(Long val) {
      this.burstSize = val;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("com.vmware.vim.binding.impl.vim.vm.NetworkShaperInfoImpl");
      objString.append(":\n");
      // Null boxes print as the word null. For example, an unset burstSize yields "burstSize =
      // null".
      objString.append("enabled").append(" = ").append(this.enabled).append(",\n");
      objString.append("peakBps").append(" = ").append(this.peakBps).append(",\n");
      objString.append("averageBps").append(" = ").append(this.averageBps).append(",\n");
      objString.append("burstSize").append(" = ").append(this.burstSize);
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
