/*
 * Pairs one host reference with the latency measurements recorded for it, as the element type of a
 * network latency precheck result. With the no-argument constructor both fields start null; they
 * are set either together by the full constructor or one at a time through the setters. toString
 * walks the dynamic properties, then the host, then each latency entry, in the same indented block
 * layout as the other result types here.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkLatency;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkLatencyDetail;

/**
 * Network latency details.
 */
public class MountPrecheckNetworkLatencyDetailImpl extends DynamicDataImpl implements MountPrecheckNetworkLatencyDetail {
   private static final long serialVersionUID = 1L;
   /**
    * Reference to the host that these latencies belong to; when it is null, toString prints null.
    */
   private ManagedObjectReference host;
   /**
    * Stored and returned by reference with no copy. Each element is a MountPrecheckNetworkLatency,
    * whose implementation carries its own host, latency value and status.
    */
   private MountPrecheckNetworkLatency[] networkLatencies;


   public MountPrecheckNetworkLatencyDetailImpl() {
   }

   public MountPrecheckNetworkLatencyDetailImpl(
           ManagedObjectReference host,
           MountPrecheckNetworkLatency[] networkLatencies) {
      super();
      this.host = host;
      this.networkLatencies = networkLatencies;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public MountPrecheckNetworkLatency[] getNetworkLatencies() {
      return this.networkLatencies;
   }

   public void setNetworkLatencies(MountPrecheckNetworkLatency[] networkLatencies) {
      this.networkLatencies = networkLatencies;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 160 is a capacity hint only, not a length limit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.MountPrecheckNetworkLatencyDetail) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // The host is rendered through its own toString and indented with false, as one value
         // rather than as an array element.
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkLatencies = ");
      // Null and empty arrays print differently: null prints null, and an empty array prints only
      // the bracket pair.
      if (getNetworkLatencies() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.MountPrecheckNetworkLatency) [\n");
         for (int i = 0; i < getNetworkLatencies().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getNetworkLatencies()[i], true));
            // With two latencies, only the first gets a trailing comma, so the list never ends
            // with one.
            if (i < getNetworkLatencies().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();

   }
}
