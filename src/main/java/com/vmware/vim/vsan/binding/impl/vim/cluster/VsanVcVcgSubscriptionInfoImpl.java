/*
 * Records subscription details as a Calendar timestamp plus an array of per-cluster
 * VsanClusterSubscriptionInfo entries. Its constructors and setters assign without checks or
 * copying. toString prints the inherited dynamic fields and then the timestamp. Each cluster entry
 * follows as an indented element of a bracketed list, and the output ends with the closing brace.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterSubscriptionInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcVcgSubscriptionInfo;

import java.util.Calendar;

/**
 * This data object type represents the vcg subscription information.
 * vim.cluster.VsanVcVcgSubscriptionInfo
 */
public class VsanVcVcgSubscriptionInfoImpl extends DynamicDataImpl
      implements VsanVcVcgSubscriptionInfo {
   private static final long serialVersionUID = 1L;

   /**
    * The Calendar is kept by reference, so changing the caller's Calendar after setting it changes
    * this timestamp too.
    */
   private Calendar timestamp;

   /**
    * The caller's array is stored directly; null and an empty array are both accepted and print
    * differently in toString.
    */
   private VsanClusterSubscriptionInfo[] clusterDetails;

   public VsanVcVcgSubscriptionInfoImpl() {
   }

   public VsanVcVcgSubscriptionInfoImpl(
         Calendar timestamp,
         VsanClusterSubscriptionInfo[] clusterDetails) {
      this.timestamp = timestamp;
      this.clusterDetails = clusterDetails;
   }

   @Override
   public Calendar getTimestamp() {
      return this.timestamp;
   }

   @Override
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public VsanClusterSubscriptionInfo[] getClusterDetails() {
      return this.clusterDetails;
   }

   @Override
   public void setClusterDetails(
         VsanClusterSubscriptionInfo[] clusterDetails) {
      this.clusterDetails = clusterDetails;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanVcVcgSubscriptionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The timestamp is appended through Calendar's own toString rather than any date formatter;
      // a null timestamp prints as null.
      objString.append("   ").append("timestamp = ").append(getTimestamp())
            .append(",\n");
      objString.append("   ").append("clusterDetails = ");
      if (getClusterDetails() == null) {
         objString.append("null");
      } else {
         // Each cluster entry's text goes through StringUtil.indent with true, like the dynamic
         // property elements above.
         objString.append("(vim.cluster.VsanClusterSubscriptionInfo) [\n");
         for (int i = 0; i < getClusterDetails().length; i++) {
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getClusterDetails()[i], true));
            // With one cluster entry no comma is written at all, since i = 0 is not less than 0.
            if (i < getClusterDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The cluster list is the last field, so only a newline and brace follow its closing
      // bracket.
      objString.append("\n}");
      return objString.toString();
   }
}
