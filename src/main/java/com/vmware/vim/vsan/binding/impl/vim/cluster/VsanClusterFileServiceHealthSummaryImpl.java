/*
 * Holds one cluster's file service health result: an overall health string, one health summary per
 * host, and a list of Active Directory service health summaries. The constructor and setters store
 * the caller's values, arrays included, by reference, and the getters hand the same references
 * back. toString reads every field through its getter in a fixed order and builds a brace-wrapped
 * block of "name = value" lines, passing each nested element's text through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterFileServiceAdServiceHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterFileServiceHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceHealthSummary;

/**
 * Summary of vSAN file service health for a cluster.
 */
public class VsanClusterFileServiceHealthSummaryImpl extends DynamicDataImpl implements VsanClusterFileServiceHealthSummary {

   private static final long serialVersionUID = 1L;

   private String overallHealth;
   /**
    * Kept exactly as given. A null here is allowed and toString prints it as the literal "null".
    */
   private VsanFileServiceHealthSummary[] hostResults;
   private VsanClusterFileServiceAdServiceHealthSummary[] vcAdServiceHealth;

   /**
    * Default constructor for VsanClusterFileServiceHealthSummaryImpl.
    */
   public VsanClusterFileServiceHealthSummaryImpl() {
   }

   /**
    * Convenience ctor for VsanClusterFileServiceHealthSummaryImpl.
    *
    * @param overallHealth Overall health of file service.
    * @param hostResults HealthSummary of each host.
    * @param vcAdServiceHealth Active Directory service health summaries.
    */
   public VsanClusterFileServiceHealthSummaryImpl(String overallHealth,
                                                  VsanFileServiceHealthSummary[] hostResults,
                                                  VsanClusterFileServiceAdServiceHealthSummary[] vcAdServiceHealth) {
      // Arrays are assigned, not copied, so later writes into the caller's array are seen by this
      // object.
      this.overallHealth = overallHealth;
      this.hostResults = hostResults;
      this.vcAdServiceHealth = vcAdServiceHealth;
   }

   /**
    * Return overall health of file service.
    *
    * @return Value as string.
    */
   public String getOverallHealth() {
      return this.overallHealth;
   }

   /**
    * Set overall health of file service.
    *
    * @param overallHealth Value as string.
    */
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   /**
    * Return HealthSummary of each host.
    *
    * @return Value as vim.host.VsanFileServiceHealthSummary.
    */
   public VsanFileServiceHealthSummary[] getHostResults() {
      // Returns the internal array itself, so changing its elements changes this summary.
      return this.hostResults;
   }

   /**
    * Set HealthSummary of each host.
    *
    * @param hostResults Value as vim.host.VsanFileServiceHealthSummary.
    */
   public void setHostResults(VsanFileServiceHealthSummary[] hostResults) {
      this.hostResults = hostResults;
   }

   /**
    * Return Active Directory service health summaries.
    *
    * @return Value as vim.cluster.VsanClusterFileServiceAdServiceHealthSummary.
    */
   public VsanClusterFileServiceAdServiceHealthSummary[] getVcAdServiceHealth() {
      return this.vcAdServiceHealth;
   }

   /**
    * Set Active Directory service health summaries.
    *
    * @param vcAdServiceHealth Value as vim.cluster.VsanClusterFileServiceAdServiceHealthSummary.
    */
   public void setVcAdServiceHealth(VsanClusterFileServiceAdServiceHealthSummary[] vcAdServiceHealth) {
      this.vcAdServiceHealth = vcAdServiceHealth;
   }

   /**
    * Returns a string representation.
    *
    * @return The string representation.
    */
   @Override
   public String toString() {
      // The 200 is only a starting capacity; the builder grows as needed for long host lists.
      StringBuilder objString = new StringBuilder(200);
      // The header names the wire type in parentheses; each field then follows on its own line,
      // indented three spaces.
      objString.append("(vim.cluster.VsanClusterFileServiceHealthSummary) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The dynamic properties come from the inherited DynamicDataImpl. A null array prints
      // "null", while an empty array prints the type label, an opening bracket, a newline and "
      // ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element except the last. With 3 elements, indices 0 and 1
            // get a comma and index 2 does not.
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
      objString.append("overallHealth = ");
      // A null health string prints as "null" because StringBuilder.append writes that text for a
      // null String.
      objString.append(this.getOverallHealth());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostResults = ");
      if (this.getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanFileServiceHealthSummary) [\n");
         for (int i = 0; i < this.getHostResults().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing
            // before indentation.
            objString.append(StringUtil.indent("" + this.getHostResults()[i], true));
            if (i < this.getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vcAdServiceHealth = ");
      // Uses the same null and empty handling as hostResults, but with the AD summary type as the
      // label.
      if (this.getVcAdServiceHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterFileServiceAdServiceHealthSummary) [\n");
         for (int i = 0; i < this.getVcAdServiceHealth().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getVcAdServiceHealth()[i], true));
            if (i < this.getVcAdServiceHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so the closing brace is not
      // preceded by a trailing comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
