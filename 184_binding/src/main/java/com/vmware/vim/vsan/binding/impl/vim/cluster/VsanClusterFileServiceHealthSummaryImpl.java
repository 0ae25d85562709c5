/*
 * Holds a cluster-level file service health summary: one overall health string plus an array of
 * per-host VsanFileServiceHealthSummary results. An instance is either built empty and filled
 * through the setters, or built all at once by the two-argument constructor. The getters and
 * setters pass the stored references straight through. toString renders the inherited dynamicType
 * and dynamicProperty first, then both properties, as an indented, bracketed text block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterFileServiceHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceHealthSummary;

public class VsanClusterFileServiceHealthSummaryImpl extends DynamicDataImpl implements  VsanClusterFileServiceHealthSummary {
   private static final long serialVersionUID = 1L;

   private String overallHealth;

   /**
    * Per-host results are kept as an array reference; toString prints a null array and an empty
    * array differently.
    */
   private VsanFileServiceHealthSummary[] hostResults;

   /**
    * Default constructor for VsanClusterFileServiceHealthSummaryImpl.
    */
   public VsanClusterFileServiceHealthSummaryImpl() {
   }

   /**
    * Constructor for VsanClusterFileServiceHealthSummaryImpl.
    */
   public VsanClusterFileServiceHealthSummaryImpl(
      String overallHealth,
      VsanFileServiceHealthSummary[] hostResults)
   {
      this.overallHealth = overallHealth;
      // The array itself is stored, not a copy, so later edits to the caller's array show up in
      // this object.
      this.hostResults = hostResults;
   }

   /**
    * Getter for property overallHealth.<p>
    *
    * @return the overallHealth
    */
   public String getOverallHealth() {
      return this.overallHealth;
   }

   /**
    * Setter for property overallHealth.<p>
    *
    * @param overallHealth the new overallHealth
    */
   public void setOverallHealth(String overallHealth){
      this.overallHealth = overallHealth;
   }

   /**
    * Getter for property hostResults.<p>
    *
    * @return the hostResults
    */
   public VsanFileServiceHealthSummary[] getHostResults() {
      return this.hostResults;
   }

   /**
    * Setter for property hostResults.<p>
    *
    * @param hostResults the new hostResults
    */
   public void setHostResults(VsanFileServiceHealthSummary[] hostResults){
      this.hostResults = hostResults;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the nested host summaries
      // produce longer text.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterFileServiceHealthSummary) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null dynamicProperty array prints the word null, while an empty array prints the
      // bracketed label line followed directly by the closing bracket.
      if (getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
            // A comma goes after every element except the last; two results print as a line ending
            // in a comma, then a line without one, then the closing bracket.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // overallHealth
      objString.append("   ");
      objString.append("overallHealth");
      objString.append(" = ");
      // StringBuilder appends a null overallHealth as the text null.
      objString.append(getOverallHealth());
      objString.append(",\n");

      // hostResults
      objString.append("   ");
      objString.append("hostResults");
      objString.append(" = ");
      if (getHostResults()==null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanFileServiceHealthSummary) [\n");
         for (int i = 0; i < getHostResults().length; i ++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null before
            // it reaches StringUtil.indent.
            objString.append(StringUtil.indent(""+getHostResults()[i],true));
            if (i < getHostResults().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // hostResults is the last field, so it ends with a newline and closing brace instead of the
      // comma used after the earlier fields.
      objString.append("\n}");

      return objString.toString();
   }
}
