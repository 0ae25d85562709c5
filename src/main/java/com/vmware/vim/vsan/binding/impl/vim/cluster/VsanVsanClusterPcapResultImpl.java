/*
 * Holds the cluster-level result of a packet capture run: captured packet strings, the groups
 * built from them, issue strings and the per-host results that fed in. The four array fields are
 * filled through the constructor or the setters and read back through the getters, with no checks
 * or copying in between. toString renders every field, including the dynamic type and properties
 * this class inherits from VsanVsanClusterPcapResult, as an indented block of the same shape the
 * other result classes use, so nested values read as one tree.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVsanClusterPcapGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVsanClusterPcapResult;
import com.vmware.vim.vsan.binding.vim.host.VsanVsanPcapResult;

public class VsanVsanClusterPcapResultImpl extends VsanVsanClusterPcapResult {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Captured packets kept as plain strings; toString appends each one unquoted, so a null element
    * shows as the text null.
    */
   private java.lang.String[] pkts;
   private VsanVsanClusterPcapGroup[] groups;
   private java.lang.String[] issues;
   /**
    * Per-host results; toString prints each one through that type's own toString, so this block
    * repeats a host's full nested output.
    */
   private VsanVsanPcapResult[] hostResults;
   
   public VsanVsanClusterPcapResultImpl() {
   }
   
   /**
    * Stores the caller's array references as given, so later changes the caller makes to those
    * arrays show up here too; any argument may be null.
    */
   public VsanVsanClusterPcapResultImpl(java.lang.String[] pkts,
                                        VsanVsanClusterPcapGroup[] groups,
                                        java.lang.String[] issues,
                                        VsanVsanPcapResult[] hostResults) {
      this.pkts = pkts;
      this.groups = groups;
      this.issues = issues;
      this.hostResults = hostResults;
   }
   
   // ----- Property & retrieve/modify accessor methods -----
   
   public java.lang.String[] getPkts() {
      return this.pkts;
   }
   
   public void setPkts(java.lang.String[] pkts) {
      this.pkts = pkts;
   }
   
   public VsanVsanClusterPcapGroup[] getGroups() {
      return this.groups;
   }
   
   public void setGroups(VsanVsanClusterPcapGroup[] groups) {
      this.groups = groups;
   }
   
   public java.lang.String[] getIssues() {
      return this.issues;
   }
   
   public void setIssues(java.lang.String[] issues) {
      this.issues = issues;
   }
   
   public VsanVsanPcapResult[] getHostResults() {
      return this.hostResults;
   }
   
   public void setHostResults(VsanVsanPcapResult[] hostResults) {
      this.hostResults = hostResults;
   }
   
   /**
    * Writes each field as "   name = value" followed by a comma and newline; array fields become a
    * typed bracket list with one element per line, indented six spaces.
    */
   public java.lang.String toString() {
      // The capacity of 240 is only an initial size hint; StringBuilder grows as needed for larger
      // arrays.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanVsanClusterPcapResult) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      // getDynamicType and getDynamicProperty come from the superclass; this class declares
      // neither field.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last: with three elements, i = 0 and i = 1
         // pass the check against length - 1 = 2, and i = 2 does not.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null before it is indented,
            // so a null entry never stops the output.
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
      objString.append("pkts = ");
      if (this.getPkts() == null) {
         objString.append("null");
      } else {
         // An empty array still prints the opening "(STRING) [" and the closing "   ]" with
         // nothing between, which tells it apart from a null field, printed as null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getPkts().length; i++) {
            objString.append("      ");
            objString.append(this.getPkts()[i]);
            if (i < this.getPkts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("groups = ");
      if (this.getGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanVsanClusterPcapGroup) [\n");
         for (int i = 0; i < this.getGroups().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getGroups()[i], true));
            if (i < this.getGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("issues = ");
      if (this.getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getIssues().length; i++) {
            objString.append("      ");
            objString.append(this.getIssues()[i]);
            if (i < this.getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("hostResults = ");
      if (this.getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanVsanPcapResult) [\n");
         for (int i = 0; i < this.getHostResults().length; i++) {
            objString.append("      ");
            // Nested objects go through StringUtil.indent with true, while the plain strings for
            // pkts and issues are appended unchanged.
            objString.append(StringUtil.indent("" + this.getHostResults()[i], true));
            if (i < this.getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline rather than ",\n", so no comma sits before the
      // closing brace.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
