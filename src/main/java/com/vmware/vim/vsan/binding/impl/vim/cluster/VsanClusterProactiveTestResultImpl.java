/*
 * Records the outcome of one proactive test run: an overall status, a text description, the time
 * of the run and the nested health test details. Values come in through the full constructor or
 * the setters and are returned as stored. toString prints the four fields after the inherited
 * dynamic type and properties, in the same nested format as the other data objects here.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterProactiveTestResult;

import java.util.Calendar;

public class VsanClusterProactiveTestResultImpl extends DynamicDataImpl implements VsanClusterProactiveTestResult {
   private static final long serialVersionUID = 1L;
   // Backing fields. 
   private String overallStatus;
   private String overallStatusDescription;
   /**
    * The Calendar is kept by reference, so a caller that later changes the instance it passed in
    * also changes the timestamp this result reports.
    */
   private Calendar timestamp;
   private VsanClusterHealthTest healthTest;

   
   public VsanClusterProactiveTestResultImpl() {
   }

   /**
    * The first two parameters are both Strings, so swapping status and description compiles
    * without error and stores each in the wrong field.
    */
   public VsanClusterProactiveTestResultImpl(
         String overallStatus,
         String overallStatusDescription,
         Calendar timestamp,
         VsanClusterHealthTest healthTest) {
      // Assign fields. 
      this.overallStatus = overallStatus;
      this.overallStatusDescription = overallStatusDescription;
      this.timestamp = timestamp;
      this.healthTest = healthTest;
   }
   
   public String getOverallStatus() {
      return this.overallStatus;
   }
   
   public void setOverallStatus(String arg) {
      this.overallStatus = arg;
   }

   public String getOverallStatusDescription() {
      return this.overallStatusDescription;
   }
   
   public void setOverallStatusDescription(String arg) {
      this.overallStatusDescription = arg;
   }

   /**
    * Returns the stored Calendar itself rather than a copy.
    */
   public Calendar getTimestamp() {
      return this.timestamp;
   }
   
   public void setTimestamp(Calendar arg) {
      this.timestamp = arg;
   }

   public VsanClusterHealthTest getHealthTest() {
      return this.healthTest;
   }
   
   public void setHealthTest(VsanClusterHealthTest arg) {
      this.healthTest = arg;
   }

   @Override
   public String toString() {
      // 240 is an initial capacity hint; a long nested health test just makes the builder grow.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterProactiveTestResult) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append("overallStatus = ");
      objString.append(this.getOverallStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("overallStatusDescription = ");
      objString.append(this.getOverallStatusDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      // The Calendar is appended with its own toString, and a null timestamp prints as null
      // because no null check is needed for append(Object).
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("healthTest = ");
      // Only the nested test is indented, since its dump spans several lines. A null test prints
      // as null.
      if (this.getHealthTest() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHealthTest(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}
