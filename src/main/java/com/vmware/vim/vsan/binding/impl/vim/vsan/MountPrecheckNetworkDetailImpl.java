/*
 * Groups the latency readings for one host: a host reference plus an array of
 * MountPrecheckNetworkLatency entries, each of which names a host and a latency. Arrays of these
 * details are carried by MountPrecheckNetworkResultImpl. The fields come from the constructor or
 * the setters and are returned as stored. toString prints the dynamic fields, the host, and then
 * each latency entry as a nested block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkDetail;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkLatency;

/**
 * VSAN mount precheck network latency detail.
 */
public class MountPrecheckNetworkDetailImpl extends DynamicDataImpl
      implements MountPrecheckNetworkDetail {

   /** Standard serilization version UID */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   /**
    * May be null or empty; toString tells the two apart, printing null or an empty bracket pair.
    */
   private MountPrecheckNetworkLatency[] networkLatencies;

   /**
    * Default constructor for MountPrecheckNetworkDetailImpl.
    */
   public MountPrecheckNetworkDetailImpl() { }

   /**
    * Parameterized constructor for MountPrecheckNetworkDetailImpl. Populates
    * all properties defined in the binding interface.
    */
   public MountPrecheckNetworkDetailImpl ( 
         ManagedObjectReference host, 
         MountPrecheckNetworkLatency[] networkLatencies ) {
      this.host = host;
      // The array is kept by reference, so the caller and this object share its elements.
      this.networkLatencies = networkLatencies;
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
    * Getter for networkLatencies.
    *
    * @return networkLatencies 
    */
   @Override
   public MountPrecheckNetworkLatency[] getNetworkLatencies() {
      // No copy is made, so writes into the returned array change this object.
      return this.networkLatencies;
   }

   /**
    * Setter for networkLatencies.
    *
    * @param networkLatencies 
    */
   @Override
   public void setNetworkLatencies(MountPrecheckNetworkLatency[] networkLatencies) {
      this.networkLatencies = networkLatencies;
   }

   /**
    * Override toString() to return a nicely formatted string.
    */
   @Override
   public String toString() {
      // The capacity of 160 is only an initial size; nested latency entries make the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.MountPrecheckNetworkDetail) {\n");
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
          objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkLatencies = ");
      if (getNetworkLatencies() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.vsan.MountPrecheckNetworkLatency) [\n");
          for (int i = 0; i < getNetworkLatencies().length; i++) {
              // Each latency entry's multi-line toString output goes through StringUtil.indent
              // with true before it is appended after the six-space prefix.
              objString.append("      ").append(StringUtil.indent("" + getNetworkLatencies()[i], true));
              // A comma follows all but the last entry: for two entries, only the first is
              // followed by a comma.
              if (i < getNetworkLatencies().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // networkLatencies is the last field, so no comma comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
