/*
 * Holds a group identifier together with an array of VCenter entries, on top of the dynamic type
 * and dynamic properties inherited from DynamicDataImpl. Values come in through the two-argument
 * constructor or the setters, and the getters return them as stored. toString renders the
 * inherited fields first, then vcGroupId and vCenters, as an indented block.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.VCenter;
import com.vmware.vim.binding.cis.license.accounting.VcGroupEntry;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VcGroupEntryImpl extends DynamicDataImpl
      implements VcGroupEntry {

   /**
    * For serialVersionUID
    */
   private static final long serialVersionUID = 1L;

   private long                vcGroupId;
   private VCenter[]         vCenters;

   /**
    * Default constructor.
    */
   public VcGroupEntryImpl() {
   }

   /**
    * Stores the given array reference as is, so later changes the caller makes to that array show
    * through getVCenters and toString.
    */
   public VcGroupEntryImpl(long                     vcGroupId,
                           VCenter[]              vCenters) {
      this.vcGroupId                       = vcGroupId;
      this.vCenters                        = vCenters;
   }

   // Getters and setters.

   public long getVcGroupId() {
      return this.vcGroupId;
   }

   public void setVcGroupId(long  vcGroupId) {
      this.vcGroupId                       = vcGroupId;
   }

   /**
    * Returns the stored reference, which is null after the default constructor until setVCenters
    * is called.
    */
   public VCenter[] getVCenters() {
      return this.vCenters;
   }

   public void setVCenters(VCenter[]  vCenters) {
      this.vCenters                        = vCenters;
   }

   /**
    * Generates a string representation of this VcGroupEntry object.
    */
   public String toString() {
      // 160 is only a starting capacity; the builder grows as needed for long element lists.
      StringBuilder objString = new StringBuilder(160);

      // Opening brace and newline
      objString.append("(cis.license.accounting.VcGroupEntry) {\n");

      // Print dynamicType
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // Print dynamicProperty
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Print vcGroupId
      objString.append("   ").append("vcGroupId = ");
      objString.append(getVcGroupId());
      objString.append(",\n");

      // Print vCenters
      objString.append("   ").append("vCenters = ");
      // A null array prints as null, while an empty array prints the type header followed directly
      // by the closing bracket line.
      if (getVCenters() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.accounting.VCenter) [\n");
         for (int i = 0; i < getVCenters().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVCenters()[i], true));
            // The comma is written only between elements: with two entries, index 0 gets a
            // trailing comma and index 1 does not.
            if (i < getVCenters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline instead of a comma and newline, so no trailing
      // comma comes before the closing brace.
      objString.append("\n");

      // Closing brace
      objString.append("}");

      return objString.toString();
   }
}
