/*
 * Holds a cluster-wide encryption health result as a mutable data object: an overall health
 * string, an enabled flag and one summary per host, each stored by plain assignment with no
 * checks. Values come in through the all-fields constructor or the setters and go out through the
 * getters or toString. toString renders the inherited dynamic type and properties, then the three
 * fields, in a fixed indented layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDitEncryptionHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanDitEncryptionHealthSummary;

public class VsanClusterDitEncryptionHealthSummaryImpl
   extends DynamicDataImpl implements VsanClusterDitEncryptionHealthSummary {
   /**
    * Default constructor.
    */
   public VsanClusterDitEncryptionHealthSummaryImpl() { }

   /**
    * Convenience constructor to set all properties.
    */
   public VsanClusterDitEncryptionHealthSummaryImpl(
      String overallHealth,
      Boolean enabled,
      VsanDitEncryptionHealthSummary[] hostResults) {
      // Arguments are stored as given, and null is accepted for every field. The array is kept by
      // reference, so later changes to the caller's array show through getHostResults.
      this.overallHealth = overallHealth;
      this.enabled = enabled;
      this.hostResults = hostResults;
   }

   /**
    * See getter (field overallHealth is documented by getter)
    * @param _val Property value
    */
   public void setOverallHealth(final String _val) {
      overallHealth = _val;
   }

   /**
    * @return String
    */
   public String getOverallHealth() {
      return overallHealth;
   }

   private String overallHealth;

   /**
    * See getter (field enabled is documented by getter)
    * @param _val Property value
    */
   public void setEnabled(final Boolean _val) {
      enabled = _val;
   }

   /**
    * @return Boolean
    */
   public Boolean isEnabled() {
      // Reads the same field as getEnabled, so the two never disagree. The value stays null until
      // it is set, because the wrapper type has no default of false.
      return enabled;
   }

   /**
    * @return Boolean
    */
   public Boolean getEnabled() {
      return enabled;
   }
   private Boolean enabled;

   /**
    * See getter (field hostResults is documented by getter)
    * @param _val Property value
    */
   public void setHostResults(final VsanDitEncryptionHealthSummary[] _val) {
      hostResults = _val;
   }

   /**
    * @return VsanDitEncryptionHealthSummary
    */
   public VsanDitEncryptionHealthSummary[] getHostResults() {
      return hostResults;
   }

   private VsanDitEncryptionHealthSummary[] hostResults;

   /**
    * Java serialization checks this value when reading an instance back; changing it makes streams
    * written with the old value fail to load.
    */
   private static final long serialVersionUID = 1L;


   /**
    * toString method
    * @return String representation of object.
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows when the nested entries make the text
      // longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterDitEncryptionHealthSummary) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The dynamic property array gets the same bracketed layout as hostResults below. An
         // empty array prints as an opening and a closing bracket with nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ").append(
               StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("overallHealth = ");
      objString.append(getOverallHealth());
      objString.append(",").append("\n");
      objString.append("   ").append("enabled = ");
      objString.append(isEnabled());
      objString.append(",").append("\n");
      objString.append("   ").append("hostResults = ");
      if (getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanDitEncryptionHealthSummary) [\n");
         // Each element becomes text through "" +, so a null element prints as null instead of
         // throwing. The comma goes after every element but the last. With two elements the block
         // is the type label and [ on one line, the first element indented by six spaces with a
         // comma, the second without one, then ] indented by three.
         for (int i = 0; i < getHostResults().length; i++){
            objString.append("      ").append(
               StringUtil.indent(""+getHostResults()[i], true));
            if (i < getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline rather than a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
