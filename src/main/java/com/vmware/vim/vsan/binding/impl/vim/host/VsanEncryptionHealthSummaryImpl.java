/*
 * Holds one host's encryption health summary: a host name, an encryption info object, an overall
 * KMS health text, arrays of per-KMS health, issue strings and per-disk results, an exception and
 * a Boolean flag. Fields are set through the all-field constructor, or through setters after the
 * no-argument constructor, and every getter hands back the stored reference as it is. toString
 * walks the inherited dynamic data and then each field in order. Nested objects are printed inline
 * and arrays as bracketed lists.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanDiskEncryptionHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanEncryptionHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanKmsHealth;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;

public class VsanEncryptionHealthSummaryImpl extends VsanEncryptionHealthSummary {
   private static final long serialVersionUID = 1L;

   private String hostname;
   private EncryptionInfo encryptionInfo;
   private String overallKmsHealth;
   /**
    * The constructor and the array setters keep the caller's array reference without copying, so
    * later changes to that array show through the getters and in toString.
    */
   private VsanKmsHealth[] kmsHealth;
   private String[] encryptionIssues;
   private VsanDiskEncryptionHealth[] diskResults;
   /**
    * The exception is held as data and is never thrown here; toString prints it through its own
    * toString.
    */
   private Exception error;
   private Boolean aesniEnabled;

   public VsanEncryptionHealthSummaryImpl() {
      super();
   }

   public VsanEncryptionHealthSummaryImpl(String hostname, EncryptionInfo encryptionInfo, String overallKmsHealth, VsanKmsHealth[] kmsHealth, String[] encryptionIssues, VsanDiskEncryptionHealth[] diskResults, Exception error, Boolean aesniEnabled) {
      super();
      this.hostname = hostname;
      this.encryptionInfo = encryptionInfo;
      this.overallKmsHealth = overallKmsHealth;
      this.kmsHealth = kmsHealth;
      this.encryptionIssues = encryptionIssues;
      this.diskResults = diskResults;
      this.error = error;
      this.aesniEnabled = aesniEnabled;
   }

   public String getHostname() { 
      return hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   public EncryptionInfo getEncryptionInfo() { 
      return encryptionInfo;
   }

   public void setEncryptionInfo(EncryptionInfo encryptionInfo) {
      this.encryptionInfo = encryptionInfo;
   }

   public String getOverallKmsHealth() { 
      return overallKmsHealth;
   }

   public void setOverallKmsHealth(String overallKmsHealth) {
      this.overallKmsHealth = overallKmsHealth;
   }

   public VsanKmsHealth[] getKmsHealth() { 
      return kmsHealth;
   }

   public void setKmsHealth(VsanKmsHealth[] kmsHealth) {
      this.kmsHealth = kmsHealth;
   }

   public String[] getEncryptionIssues() { 
      return encryptionIssues;
   }

   public void setEncryptionIssues(String[] encryptionIssues) {
      this.encryptionIssues = encryptionIssues;
   }

   public VsanDiskEncryptionHealth[] getDiskResults() { 
      return diskResults;
   }

   public void setDiskResults(VsanDiskEncryptionHealth[] diskResults) {
      this.diskResults = diskResults;
   }

   public Exception getError() { 
      return error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * isAesniEnabled and getAesniEnabled return the same field, and both give null rather than
    * false when the flag was never set, so callers unboxing to boolean must check for null first.
    */
   public Boolean isAesniEnabled() { 
      return aesniEnabled;
   }

   public Boolean getAesniEnabled() { 
      return aesniEnabled;
   }

   public void setAesniEnabled(Boolean aesniEnabled) {
      this.aesniEnabled = aesniEnabled;
   }

   @Override 
   public String toString() { 
      // 400 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.VsanEncryptionHealthSummary)" + " {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints a header line followed directly by
      // the closing bracket.
      if (this.getDynamicProperty()== null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) { 
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length-1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ").append(this.getHostname()).append(",\n");
      objString.append("   ").append("encryptionInfo = ");
      // A single nested object is passed to StringUtil.indent with false, whereas array elements
      // use true; a null object prints as the word null.
      if (this.getEncryptionInfo()== null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getEncryptionInfo() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("overallKmsHealth = ").append(this.getOverallKmsHealth()).append(",\n");
      objString.append("   ").append("kmsHealth = ");
      if (this.getKmsHealth()== null) {
         objString.append("null");
      } else {
         // Each array gets a header naming its element type, then one element per line, each
         // passed through StringUtil.indent with true.
         objString.append("(vim.host.VsanKmsHealth) [\n");
         for (int i = 0; i < this.getKmsHealth().length; i++) { 
            objString.append("      ").append(StringUtil.indent(this.getKmsHealth()[i] + "", true));
            if (i < this.getKmsHealth().length-1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("encryptionIssues = ");
      if (this.getEncryptionIssues()== null) {
         objString.append("null");
      } else {
         // Issue strings are appended as they are, without StringUtil.indent, and
         // StringBuilder.append writes a null entry as the word null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getEncryptionIssues().length; i++) { 
            objString.append("      ").append(this.getEncryptionIssues()[i]);
            if (i < this.getEncryptionIssues().length-1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskResults = ");
      if (this.getDiskResults()== null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanDiskEncryptionHealth) [\n");
         for (int i = 0; i < this.getDiskResults().length; i++) { 
            objString.append("      ").append(StringUtil.indent(this.getDiskResults()[i] + "", true));
            // A comma follows all but the last element, so with three disk results the first two
            // lines end in commas and the third does not.
            if (i < this.getDiskResults().length-1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("error = ");
      if (this.getError()== null) {
         objString.append("null");
      } else {
         // Concatenating the exception with an empty string uses its toString, and the null branch
         // above keeps the word null for an unset error.
         objString.append(StringUtil.indent(this.getError() + "", false));
      }
      objString.append(",\n");
      // This last field ends with a newline and no comma, so a field added after it must change
      // this line to end with a comma.
      objString.append("   ").append("aesniEnabled = ").append(this.isAesniEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
