package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.NetworkShaperInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object is used to capture the information about the network shaper configured for the device.
 */
public class NetworkShaperInfoImpl extends NetworkShaperInfo {
   private static final long serialVersionUID = 1L;

   public NetworkShaperInfoImpl() {
      super();
   }

   /**
    * Stores each argument as given, with no checks; any of them may be null, which means the value
    * is unset.
    */
   public NetworkShaperInfoImpl(Boolean enabled, Long peakBps, Long averageBps, Long burstSize) {
      this.enabled = enabled;
      this.peakBps = peakBps;
      this.averageBps = averageBps;
      this.burstSize = burstSize;
   }

   private Boolean enabled;

   /**
    * Reads the same field as getEnabled, so the two always agree; a null result means unset, not
    * false.
    */
   public Boolean isEnabled() {
      return enabled;
   }
   public Boolean getEnabled() {
      return enabled;
   }
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   private Long peakBps;

   public Long getPeakBps() {
      return peakBps;
   }
   public void setPeakBps(Long peakBps) {
      this.peakBps = peakBps;
   }

   private Long averageBps;

   public Long getAverageBps() {
      return averageBps;
   }
   public void setAverageBps(Long averageBps) {
      this.averageBps = averageBps;
   }

   private Long burstSize;

   public Long getBurstSize() {
      return burstSize;
   }
   public void setBurstSize(Long burstSize) {
      this.burstSize = burstSize;
   }

   public String toString() {
      StringBuilder strBuilder = new StringBuilder(240);
      strBuilder.append("(vim.vm.NetworkShaperInfo) {\n");
      strBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      strBuilder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last; an empty array prints only the opening and
         // closing brackets.
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            strBuilder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      strBuilder.append(",\n");
      strBuilder.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      strBuilder.append("   ").append("peakBps = ").append(getPeakBps()).append(",\n");
      strBuilder.append("   ").append("averageBps = ").append(getAverageBps()).append(",\n");
      // Only the last field ends without a comma; move that ending if a field is added after it. A
      // null Long prints as "null".
      strBuilder.append("   ").append("burstSize = ").append(getBurstSize()).append("\n");
      strBuilder.append("}");
      return strBuilder.toString();
   }

}
