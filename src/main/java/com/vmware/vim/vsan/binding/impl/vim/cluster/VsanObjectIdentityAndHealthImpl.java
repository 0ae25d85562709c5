/*
 * Groups the identity records of an object with its overall health, its space summaries and a raw
 * data string. Values go in through the full constructor or the setters, are held as given, and
 * come back out unchanged through the getters. toString renders the inherited dynamic fields, then
 * these four in order, with null arrays printed as null and array elements printed one per
 * indented line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectIdentity;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectIdentityAndHealth;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;

/**
 * This class extends VsanObjectIdentityAndHealth instead of DynamicDataImpl, and it gets
 * getDynamicType and getDynamicProperty through that supertype.
 */
public class VsanObjectIdentityAndHealthImpl extends VsanObjectIdentityAndHealth {
   private static final long serialVersionUID = 1L;

   /**
    * Each element is a VsanObjectIdentity, whose own toString output is indented into this dump.
    */
   private VsanObjectIdentity[] identities;
   private VsanObjectOverallHealth health;
   private VsanObjectSpaceSummary[] spaceSummary;
   private String rawData;

   /**
    * Default constructor.
    */
   public VsanObjectIdentityAndHealthImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public VsanObjectIdentityAndHealthImpl(
      VsanObjectIdentity[] identities,
      VsanObjectOverallHealth health,
      VsanObjectSpaceSummary[] spaceSummary,
      String rawData) {
      // The arrays are kept by reference; later changes made through the caller's array or the
      // getter's result change this object.
      this.identities = identities;
      this.health = health;
      this.spaceSummary = spaceSummary;
      this.rawData = rawData;
   }

   /**
    * Get the identities value.
    *
    * @return the identities.
    */
   @Override
   public VsanObjectIdentity[] getIdentities() {
      // Returns the internal array, not a copy; it may be null if it was never set.
      return this.identities;
   }

   /**
    * Set the identities value.
    *
    * @param identities The identities.
    */
   @Override
   public void setIdentities(VsanObjectIdentity[] identities) {
      this.identities = identities;
   }

   /**
    * Get the health value.
    *
    * @return the health.
    */
   @Override
   public VsanObjectOverallHealth getHealth() {
      return this.health;
   }

   /**
    * Set the health value.
    *
    * @param health The health.
    */
   @Override
   public void setHealth(VsanObjectOverallHealth health) {
      this.health = health;
   }

   /**
    * Get the spaceSummary value.
    *
    * @return the spaceSummary.
    */
   @Override
   public VsanObjectSpaceSummary[] getSpaceSummary() {
      return this.spaceSummary;
   }

   /**
    * Set the spaceSummary value.
    *
    * @param spaceSummary The spaceSummary.
    */
   @Override
   public void setSpaceSummary(VsanObjectSpaceSummary[] spaceSummary) {
      this.spaceSummary = spaceSummary;
   }

   /**
    * Get the rawData value.
    *
    * @return the rawData.
    */
   @Override
   public String getRawData() {
      return this.rawData;
   }

   /**
    * Set the rawData value.
    *
    * @param rawData The rawData.
    */
   @Override
   public void setRawData(String rawData) {
      this.rawData = rawData;
   }

   @Override
   public String toString() {
      // The starting capacity of 240 is a size hint only; a longer dump makes the builder grow.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.cluster.VsanObjectIdentityAndHealth) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("identities = ");
      // A null identities array prints null; otherwise every identity is printed on its own line,
      // with commas between entries and none after the last.
      if (getIdentities() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanObjectIdentity) [\n");
         for (int i = 0; i < getIdentities().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getIdentities()[i], true));
            if (i < getIdentities().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("health = ");
      // The single health value is passed to indent with false, while array elements use true.
      if (getHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
            + getHealth(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("spaceSummary = ");
      if (getSpaceSummary() == null) {
         objString.append("null");
      } else {
         // For an empty spaceSummary array the output is the type tag header followed directly by
         // the closing bracket line.
         objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
         for (int i = 0; i < getSpaceSummary().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getSpaceSummary()[i], true));
            if (i < getSpaceSummary().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("rawData = ");
      // A null rawData prints as the text null, and as the last field it ends with a newline and
      // no comma.
      objString.append(getRawData());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
