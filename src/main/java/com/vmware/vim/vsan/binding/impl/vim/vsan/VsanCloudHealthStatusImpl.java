/*
 * Reports three status values as a mutable data object with a text rendering: whether a collector
 * is running, when data was last sent, and internet connectivity. The two flags are boxed
 * Booleans, so each has three states: true, false and null for unset. Each flag has both an
 * is-accessor and a get-accessor that return the same field, plus one shared setter. toString
 * prints the dynamic type and properties, then the three values in order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanCloudHealthStatus;

public class VsanCloudHealthStatusImpl extends DynamicDataImpl implements VsanCloudHealthStatus {
   private static final long serialVersionUID = 1L;
   /**
    * Null means unset. Code that unboxes it, for example in an if condition, throws
    * NullPointerException when it is null.
    */
   private Boolean collectorRunning;
   /**
    * Kept as a plain String with no parsing or format check, so any text, or null, is stored and
    * printed as given.
    */
   private String lastSentTimestamp;
   private Boolean internetConnectivity;

   public VsanCloudHealthStatusImpl() {
   }

   public VsanCloudHealthStatusImpl(Boolean collectorRunning, String lastSentTimestamp, Boolean internetConnectivity) {
      this.collectorRunning = collectorRunning;
      this.lastSentTimestamp = lastSentTimestamp;
      this.internetConnectivity = internetConnectivity;
   }

   @Override
   public Boolean isCollectorRunning() {
      return this.collectorRunning;
   }

   @Override
   public Boolean getCollectorRunning() {
      return this.collectorRunning;
   }

   @Override
   public void setCollectorRunning(Boolean collectorRunning) {
      this.collectorRunning = collectorRunning;
   }

   @Override
   public String getLastSentTimestamp() {
      return this.lastSentTimestamp;
   }

   @Override
   public void setLastSentTimestamp(String lastSentTimestamp) {
      this.lastSentTimestamp = lastSentTimestamp;
   }

   @Override
   public Boolean isInternetConnectivity() {
      return this.internetConnectivity;
   }

   @Override
   public Boolean getInternetConnectivity() {
      return this.internetConnectivity;
   }

   @Override
   public void setInternetConnectivity(Boolean internetConnectivity) {
      this.internetConnectivity = internetConnectivity;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanCloudHealthStatus) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("collectorRunning = ");
      // Reads through isCollectorRunning; a null flag prints as null via
      // StringBuilder.append(Object).
      objString.append(this.isCollectorRunning());
      objString.append(",\n");
      objString.append("   ");
      objString.append("lastSentTimestamp = ");
      objString.append(this.getLastSentTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("internetConnectivity = ");
      // Printed last with no trailing comma; a null value prints as null.
      objString.append(this.isInternetConnectivity());
      objString.append("\n}");
      return objString.toString();
   }
}
