package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.NetworkShaperInfo;

public class NetworkShaperInfoImpl extends NetworkShaperInfo {

   private static final long serialVersionUID = 1L;


   public NetworkShaperInfoImpl() {
   }

   public NetworkShaperInfoImpl(Boolean enabled, Long peakBps, Long averageBps, Long burstSize) {
      super();
      this.enabled = enabled;
      this.peakBps = peakBps;
      this.averageBps = averageBps;
      this.burstSize = burstSize;
   }


   /**
    * All four fields are wrapper types, so null marks a value that was never set, which differs
    * from false or zero.
    */
   private Boolean enabled;
   private Long peakBps;
   private Long averageBps;
   private Long burstSize;



   /**
    * Returns the same field as getEnabled. A null result means unset, and unboxing it to boolean
    * throws NullPointerException.
    */
   @Override
   public Boolean isEnabled() {
      return enabled;
   }
   /**
    * [get] T"get Enabled" [set] T"set Enabled"
    */
   @Override
   public Boolean getEnabled() {
      return enabled;
   }

   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }


   /**
    * [get] T"get PeakBps" [set] T"set PeakBps"
    */
   @Override
   public Long getPeakBps() {
      return peakBps;
   }

   @Override
   public void setPeakBps(Long peakBps) {
      this.peakBps = peakBps;
   }


   /**
    * [get] T"get AverageBps" [set] T"set AverageBps"
    */
   @Override
   public Long getAverageBps() {
      return averageBps;
   }

   @Override
   public void setAverageBps(Long averageBps) {
      this.averageBps = averageBps;
   }


   /**
    * [get] T"get BurstSize" [set] T"set BurstSize"
    */
   @Override
   public Long getBurstSize() {
      return burstSize;
   }

   @Override
   public void setBurstSize(Long burstSize) {
      this.burstSize = burstSize;
   }

   // class com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.NetworkShaperInfoImpl out of 4 properties
   @Override
   public String toString() {
      // 160 is 40 characters for each of the four properties.
      StringBuilder buf = new StringBuilder(160);
      buf.append(NetworkShaperInfoImpl.class.getName()).append(":").append('\n');
      buf.append("enabled").append(" = ").append(this.enabled).append(",").append('\n');
      buf.append("peakBps").append(" = ").append(this.peakBps).append(",").append('\n');
      buf.append("averageBps").append(" = ").append(this.averageBps).append(",").append('\n');
      // The last property ends with a newline and no comma before the inherited text.
      buf.append("burstSize").append(" = ").append(this.burstSize).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }


}
