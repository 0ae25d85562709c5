package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterEncryptionHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcKmipServersHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanEncryptionHealthSummary;

/**
 * Summary of vSAN encryption health for a cluster.
 */
public class VsanClusterEncryptionHealthSummaryImpl extends DynamicDataImpl implements VsanClusterEncryptionHealthSummary {

   /**
    * Fixed serialization version. Changing it stops instances serialized under the old value from
    * being read back.
    */
   private static final long serialVersionUID = 1L;

   private String overallHealth;
   private String configHealth;
   private String kmsHealth;
   private VsanVcKmipServersHealth vcKmsResult;
   private VsanEncryptionHealthSummary[] hostResults;
   private String aesniHealth;

   /**
    * Default constructor for VsanClusterEncryptionHealthSummaryImpl.
    */
   public VsanClusterEncryptionHealthSummaryImpl() {
   }

   /**
    * Convenience ctor for VsanClusterEncryptionHealthSummaryImpl.
    *
    * @param overallHealth Overall health.
    * @param configHealth Cluster encryption config health.
    * @param kmsHealth Overall KMS health.
    * @param vcKmsResult Health info of the KMS servers as queried by VC.
    * @param hostResults Encryption health summary of each host.
    * @param aesniHealth AESNI health.
    */
   public VsanClusterEncryptionHealthSummaryImpl(String overallHealth, String configHealth,
                                                 String kmsHealth, VsanVcKmipServersHealth vcKmsResult,
                                                 VsanEncryptionHealthSummary[] hostResults, String aesniHealth) {
      this.overallHealth = overallHealth;
      this.configHealth = configHealth;
      this.kmsHealth = kmsHealth;
      this.vcKmsResult = vcKmsResult;
      // The array is stored by reference, not copied. Later changes the caller makes to its
      // elements show through this summary.
      this.hostResults = hostResults;
      this.aesniHealth = aesniHealth;
   }

   /**
    * Return overall health.
    *
    * @return Value as string.
    */
   public String getOverallHealth() {
      return this.overallHealth;
   }

   /**
    * Set overall health.
    *
    * @param overallHealth Value as string.
    */
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   /**
    * Return cluster encryption config health.
    *
    * @return Value as string.
    */
   public String getConfigHealth() {
      return this.configHealth;
   }

   /**
    * Set cluster encryption config health.
    *
    * @param configHealth Value as string.
    */
   public void setConfigHealth(String configHealth) {
      this.configHealth = configHealth;
   }

   /**
    * Return overall KMS health.
    *
    * @return Value as string.
    */
   public String getKmsHealth() {
      return this.kmsHealth;
   }

   /**
    * Set overall KMS health.
    *
    * @param kmsHealth Value as string.
    */
   public void setKmsHealth(String kmsHealth) {
      this.kmsHealth = kmsHealth;
   }

   /**
    * Return health info of the KMS servers as queried by VC.
    *
    * @return Value as vim.cluster.VsanVcKmipServersHealth.
    */
   public VsanVcKmipServersHealth getVcKmsResult() {
      return this.vcKmsResult;
   }

   /**
    * Set health info of the KMS servers as queried by VC.
    *
    * @param vcKmsResult Value as vim.cluster.VsanVcKmipServersHealth.
    */
   public void setVcKmsResult(VsanVcKmipServersHealth vcKmsResult) {
      this.vcKmsResult = vcKmsResult;
   }

   /**
    * Return encryption health summary of each host.
    *
    * @return Value as vim.host.VsanEncryptionHealthSummary.
    */
   public VsanEncryptionHealthSummary[] getHostResults() {
      // Returns the stored array itself. Writing into it changes this summary's host results
      // without calling the setter.
      return this.hostResults;
   }

   /**
    * Set encryption health summary of each host.
    *
    * @param hostResults Value as vim.host.VsanEncryptionHealthSummary.
    */
   public void setHostResults(VsanEncryptionHealthSummary[] hostResults) {
      this.hostResults = hostResults;
   }

   /**
    * Return AESNI health.
    *
    * @return Value as string.
    */
   public String getAesniHealth() {
      return this.aesniHealth;
   }

   /**
    * Set AESNI health.
    *
    * @param aesniHealth Value as string.
    */
   public void setAesniHealth(String aesniHealth) {
      this.aesniHealth = aesniHealth;
   }

   /**
    * Returns a string representation.
    *
    * @return The string representation.
    */
   @Override
   public String toString() {
      // 320 is only a starting capacity. The builder grows past it, so long host lists still print
      // in full.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanClusterEncryptionHealthSummary) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints an opening bracket line
      // followed directly by "   ]", so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null rather than throwing.
            // List elements pass true to StringUtil.indent, while the single nested value below
            // passes false.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas go only between elements. With three entries, the first two lines end in ","
            // and the last ends in a bare newline.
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
      objString.append(this.getOverallHealth());
      objString.append(",\n");

      objString.append("   ");
      objString.append("configHealth = ");
      objString.append(this.getConfigHealth());
      objString.append(",\n");

      objString.append("   ");
      objString.append("kmsHealth = ");
      objString.append(this.getKmsHealth());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vcKmsResult = ");
      // A single nested object is printed right after its label rather than as a bracketed list. A
      // null value skips StringUtil.indent and prints null.
      if (this.getVcKmsResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVcKmsResult(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostResults = ");
      if (this.getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanEncryptionHealthSummary) [\n");
         for (int i = 0; i < this.getHostResults().length; i++) {
            objString.append("      ");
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
      objString.append("aesniHealth = ");
      objString.append(this.getAesniHealth());
      // The last field ends with a newline instead of ",\n", so the block closes on "}" without a
      // trailing comma. A field added after it must switch this line to ",\n".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
