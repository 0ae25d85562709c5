/*
 * Combines per-host version results, a version string, an issue flag and an optional upgrade flag,
 * and prints them as a nested text block. The upgrade flag is a nullable Boolean that two
 * accessors return from the same field. The issue flag is a primitive and cannot be absent. Data
 * comes in only through the constructor or setters, and toString reads it back through the
 * getters.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanClusterHealthSystemVersionResultImpl
                                                    extends
                                                    com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
                                                    implements
                                                    com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSystemVersionResult {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.vsan.binding.vim.cluster.VsanHostHealthSystemVersionResult[] hostResults;
   private String vcVersion;
   /**
    * Defaults to false; unlike upgradePossible, it has no unset state.
    */
   private boolean issueFound;
   /**
    * Null when it has not been set or was set to null; toString then prints null.
    */
   private Boolean upgradePossible;

   public VsanClusterHealthSystemVersionResultImpl() {
   }

   public VsanClusterHealthSystemVersionResultImpl(
         com.vmware.vim.vsan.binding.vim.cluster.VsanHostHealthSystemVersionResult[] hostResults,
         String vcVersion,
         boolean issueFound,
         Boolean upgradePossible) {
      // The array and the Boolean are kept as given; the array is the caller's own object, not a
      // copy.
      this.hostResults = hostResults;
      this.vcVersion = vcVersion;
      this.issueFound = issueFound;
      this.upgradePossible = upgradePossible;
   }

   /**
    * Gets the hostResults property.
    *
    * @return Property value.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanHostHealthSystemVersionResult[] getHostResults() {
      return hostResults;
   }

   /**
    * Sets the hostResults property.
    *
    * @param hostResults
    *           The value to set.
    */
   public void setHostResults(
         com.vmware.vim.vsan.binding.vim.cluster.VsanHostHealthSystemVersionResult[] hostResults) {
      this.hostResults = hostResults;
   }

   /**
    * Gets the vcVersion property.
    *
    * @return Property value.
    */
   public String getVcVersion() {
      return vcVersion;
   }

   /**
    * Sets the vcVersion property.
    *
    * @param vcVersion
    *           The value to set.
    */
   public void setVcVersion(String vcVersion) {
      this.vcVersion = vcVersion;
   }

   /**
    * Gets the issueFound property.
    *
    * @return Property value.
    */
   public boolean isIssueFound() {
      return issueFound;
   }

   /**
    * Sets the issueFound property.
    *
    * @param issueFound
    *           The value to set.
    */
   public void setIssueFound(boolean issueFound) {
      this.issueFound = issueFound;
   }

   /**
    * Gets the upgradePossible property.
    *
    * @return Property value.
    */
   public Boolean isUpgradePossible() {
      // Returns the same field as getUpgradePossible; callers must handle null, because unboxing
      // it into a boolean would throw NullPointerException.
      return upgradePossible;
   }

   /**
    * Gets the upgradePossible property.
    *
    * @return Property value.
    */
   public Boolean getUpgradePossible() {
      // Reads the same field as isUpgradePossible, so a call to setUpgradePossible changes what
      // both return.
      return upgradePossible;
   }

   /**
    * Sets the upgradePossible property.
    *
    * @param upgradePossible
    *           The value to set.
    */
   public void setUpgradePossible(Boolean upgradePossible) {
      this.upgradePossible = upgradePossible;
   }

   public String toString() {
      // 240 is the starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterHealthSystemVersionResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostResults = ");
      if (getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHostHealthSystemVersionResult) [\n");
         for (int i = 0; i < getHostResults().length; i++) {
            // Each host result is turned into text with "" + element, which makes a null entry
            // into null, then passed through StringUtil.indent and placed six spaces in; a comma
            // follows every element but the last.
            objString.append("      ").append(StringUtil.indent("" + getHostResults()[i], true));
            if (i < (getHostResults().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vcVersion = ").append(getVcVersion()).append(",\n");
      // The primitive prints as true or false and never as null.
      objString.append("   ").append("issueFound = ").append(isIssueFound()).append(",\n");
      // Uses isUpgradePossible, which may append null; as the last entry it ends with a newline,
      // not a comma.
      objString.append("   ").append("upgradePossible = ").append(isUpgradePossible()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
