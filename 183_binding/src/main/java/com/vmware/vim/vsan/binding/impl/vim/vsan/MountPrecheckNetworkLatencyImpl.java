/*
 * Carries one latency value tied to a host reference, the element type of the
 * MountPrecheckNetworkLatency arrays held by MountPrecheckNetworkDetailImpl. Values arrive through
 * the two-argument constructor or the setters and the getters return them unchanged. toString
 * prints the inherited dynamic fields, then host and networkLatency, in the same indented layout
 * the other result types use.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkLatency;

/**
 * VSAN mount precheck network latency.
 */
public class MountPrecheckNetworkLatencyImpl extends DynamicDataImpl
      implements MountPrecheckNetworkLatency {

   /** Standard serilization version UID */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   /**
    * Primitive int with no unit or range check: it is 0 after the no-argument constructor, and any
    * value, negative included, is stored as given.
    */
   private int networkLatency;

   /**
    * Default constructor for MountPrecheckNetworkLatencyImpl.
    */
   public MountPrecheckNetworkLatencyImpl() { }

   /**
    * Parameterized constructor for MountPrecheckNetworkLatencyImpl. Populates
    * all properties defined in the binding interface.
    */
   public MountPrecheckNetworkLatencyImpl ( 
         ManagedObjectReference host, 
         int networkLatency ) {
      this.host = host;
      this.networkLatency = networkLatency;
   }

   /**
    * Getter for the host.
    *
    * @return host 
    */
   @Override
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * Setter for the host.
    *
    * @param host 
    */
   @Override
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Getter for networkLatency.
    *
    * @return networkLatency 
    */
   @Override
   public int getNetworkLatency() {
      return this.networkLatency;
   }

   /**
    * Setter for networkLatency.
    *
    * @param networkLatency 
    */
   @Override
   public void setNetworkLatency(int networkLatency) {
      this.networkLatency = networkLatency;
   }

   /**
    * Override toString() to return a nicely formatted string.
    */
   @Override
   public String toString() {
      // The starting capacity of 160 is a sizing hint only; the builder grows if the host or
      // dynamic properties print longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.MountPrecheckNetworkLatency) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
          objString.append("null");
      } else {
          // A non-null host is rendered through its own toString and passed to StringUtil.indent
          // with false, unlike the array elements above, which pass true.
          objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // networkLatency is the final field, so it ends with a newline instead of a comma; an unset
      // value prints as 0.
      objString.append("   ").append("networkLatency = ").append(getNetworkLatency()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
