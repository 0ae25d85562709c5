package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A network shaper encapsulates the functionality for traffic shaping. If
 * supported on a virtual machine, traffic shaping is implemented on the
 * output stream. This data object type defines the settings needed for network
 * traffic shaping.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VirtualMachineNetworkShaperInfo")
@data
@propertyOrder({
   "enabled",
   "peakBps",
   "averageBps",
   "burstSize"
})
public class NetworkShaperInfo extends DynamicDataImpl {

   // Changing this value makes instances serialized under the current value fail to deserialize
   // with InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * Enables/disables traffic shaping on the network interface. If enabled,
    * traffic is restricted to the network limits set in this network traffic
    * shaper.
    */
   public Boolean           enabled;

   /**
    * Peak data transmission rate in bits per second.
    */
   public Long              peakBps;

   /**
    * Average data transmission rate in bits per second.
    */
   public Long              averageBps;

   /**
    * Amount of data in bytes which can be transferred at the peakBps speed.
    */
   public Long              burstSize;

   /**
    * Default constructor.
    */
   public NetworkShaperInfo() {
   }

   /**
    * Fully initializing constructor.
    *
    * @param enabled Enables/disables traffic shaping on the network interface.
    *            If enabled, traffic is restricted to the network limits set in
    *            this network traffic shaper.
    * @param peakBps Peak data transmission rate in bits per second.
    * @param averageBps Average data transmission rate in bits per second.
    * @param burstSize Amount of data in bytes which can be transferred at the
    *            peakBps speed.
    */
   public NetworkShaperInfo(
         Boolean enabled,
         Long peakBps,
         Long averageBps,
         Long burstSize
   ) {
      // Values are stored as given with no range check; each is an object field, so null is
      // accepted for any of them.
      this.enabled = enabled;
      // peakBps and averageBps are in bits per second while burstSize is in bytes; for example, a
      // burstSize of 1,000,000 bytes sent at a peakBps of 8,000,000 takes one second (8,000,000
      // bits ÷ 8,000,000 bits/s).
      this.peakBps = peakBps;
      this.averageBps = averageBps;
      this.burstSize = burstSize;
   }

   /**
    * Use: {@link #getEnabled()}
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Boolean isEnabled() {
      // Returns the same field as getEnabled, so the two always agree; new code should call
      // getEnabled.
      return this.enabled;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Boolean getEnabled() {
      return this.enabled;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Long getPeakBps() {
      return this.peakBps;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setPeakBps(Long peakBps) {
      this.peakBps = peakBps;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Long getAverageBps() {
      return this.averageBps;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setAverageBps(Long averageBps) {
      this.averageBps = averageBps;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Long getBurstSize() {
      return this.burstSize;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setBurstSize(Long burstSize) {
      this.burstSize = burstSize;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.NetworkShaperInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append('\n');

      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true)
               );
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ").append("]");
         }
      objString.append(",").append('\n');

      // Uses the deprecated isEnabled, which reads the same field as getEnabled, so switching
      // calls would not change the output; a null flag prints as null.
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",").append('\n');

      objString.append("   ").append("peakBps = ").append(this.getPeakBps()).append(",").append('\n');

      objString.append("   ").append("averageBps = ").append(this.getAverageBps()).append(",").append('\n');

      // burstSize is the last property, so no trailing comma is written.
      objString.append("   ").append("burstSize = ").append(this.getBurstSize()).append('\n');

      objString.append("}");
      return objString.toString();
   }
}
