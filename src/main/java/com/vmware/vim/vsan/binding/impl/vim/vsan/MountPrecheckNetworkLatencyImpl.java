/*
 * Records one latency measurement: a host reference, a numeric latency and a status string. Values
 * come either from the three-argument constructor or from the setters after the no-argument
 * constructor. toString prints them in declaration order inside the shared indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkLatency;

/**
 * Network latency to a host, with its status.
 */
public class MountPrecheckNetworkLatencyImpl extends DynamicDataImpl implements MountPrecheckNetworkLatency {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference host;
   /**
    * A primitive long cannot be null, so it reads 0 until set, and an unset value looks the same
    * as a measured 0.
    */
   private long networkLatency;
   /**
    * Free-form string with no check on its value here; when it is null, toString prints null.
    */
   private String status;


   public MountPrecheckNetworkLatencyImpl() {
   }

   public MountPrecheckNetworkLatencyImpl(
           ManagedObjectReference host,
           long networkLatency,
           String status) {
      super();
      this.host = host;
      this.networkLatency = networkLatency;
      this.status = status;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public long getNetworkLatency() {
      return this.networkLatency;
   }

   public void setNetworkLatency(long networkLatency) {
      this.networkLatency = networkLatency;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 200 only sizes the builder up front; longer output still works.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.MountPrecheckNetworkLatency) {\n");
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
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // The latency is appended as a plain decimal, so a value of 12 prints as networkLatency = 12
      // followed by a comma.
      objString.append("   ").append("networkLatency = ").append(getNetworkLatency()).append(",\n");
      // status is the last field, so it ends with a bare newline, not a comma.
      objString.append("   ").append("status = ").append(getStatus()).append("\n");
      objString.append("}");
      return objString.toString();

   }
}
