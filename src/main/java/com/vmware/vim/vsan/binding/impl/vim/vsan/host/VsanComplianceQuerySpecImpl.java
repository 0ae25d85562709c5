/*
 * Holds a query spec made of a uuid list, a profile id string and a profile generation number, on
 * top of the dynamicType and dynamicProperty values inherited from DynamicDataImpl. The
 * constructors and setters store whatever they receive without checks or copies, and the getters
 * return those same references. toString prints the inherited values first and then the three own
 * fields in declaration order, as one brace-wrapped, indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanComplianceQuerySpec;

public class VsanComplianceQuerySpecImpl extends DynamicDataImpl implements VsanComplianceQuerySpec {

   private static final long serialVersionUID = 1L;

   /**
    * The array is kept by reference, not copied, so later writes into the caller's array also
    * change what getUuids and toString see.
    */
   private String[] uuids;

   private String spbmProfileId;

   /**
    * A boxed Integer lets the value be absent; an absent value stays null and toString prints it
    * as the text null.
    */
   private Integer spbmProfileGenerationId;

   public VsanComplianceQuerySpecImpl() {
   }

   /**
    * Assigns all three values as given; null is accepted for each and simply leaves that field
    * unset.
    */
   public VsanComplianceQuerySpecImpl(String[] uuids, String spbmProfileId, Integer spbmProfileGenerationId) {
      this.uuids = uuids;
      this.spbmProfileId = spbmProfileId;
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   public String[] getUuids() {
      return this.uuids;
   }

   public void setUuids(String[] uuids) {
      this.uuids = uuids;
   }

   public String getSpbmProfileId() {
      return this.spbmProfileId;
   }

   public void setSpbmProfileId(String spbmProfileId) {
      this.spbmProfileId = spbmProfileId;
   }

   public Integer getSpbmProfileGenerationId() {
      return this.spbmProfileGenerationId;
   }

   public void setSpbmProfileGenerationId(Integer spbmProfileGenerationId) {
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanComplianceQuerySpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every entry except the last, so the closing bracket line never comes
         // after a trailing comma.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuids = ");
      if (getUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Entries are appended directly. For uuids {"a","b"} the lines are "(STRING) [", "
         // a,", "      b" and "   ]". An empty array gives only the opening and closing lines.
         for (int i = 0; i < getUuids().length; ++i) {
            objString.append("      ").append(getUuids()[i]);
            if (i < getUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spbmProfileId = ");
      objString.append(getSpbmProfileId());
      objString.append(",\n");
      objString.append("   ").append("spbmProfileGenerationId = ");
      objString.append(getSpbmProfileGenerationId());
      objString.append("\n}");
      return objString.toString();
   }

}
