/*
 * Holds one EVC mode as a plain data object: the label, summary and key are handed to
 * ElementDescription, and this class adds three optional arrays of masks, capabilities and
 * requirements. The annotations give the wire name, the version class and the property order for
 * these arrays. Callers either fill it through the full constructor or start empty and use the
 * setters. toString renders the inherited dynamic fields, then the description fields, then the
 * three arrays, in the same order as the property order.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Description of an EVC mode together with its feature masks, capabilities
 * and requirements.
 */
@versionClass(v7_0_1_0.class)
@wsdlName("FeatureEVCMode")
@data
@propertyOrder({
    "mask",
    "capability",
    "requirement",
})
public class FeatureEVCMode extends ElementDescription {

   // Fixed at 1 so that Java serialization matches the stored form; changing it makes previously
   // serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * The CPU feature masks of this EVC mode.
    */
   public FeatureMask[] mask;
   /**
    * The CPU feature capabilities of this EVC mode.
    */
   public FeatureCapability[] capability;
   /**
    * The CPU feature requirements of this EVC mode.
    */
   public FeatureRequirement[] requirement;

   // Leaves all three arrays null, which toString prints as the word null.
   public FeatureEVCMode() {
   }

   // The arrays are stored by reference with no copy and no null check, so later changes the
   // caller makes to them show through this object.
   public FeatureEVCMode(
         final String label,
         final String summary,
         final String key,
         final FeatureMask[] mask,
         final FeatureCapability[] capability,
         final FeatureRequirement[] requirement)
   {
      // Runs first, as Java requires, so the inherited description fields are set before the three
      // arrays.
      super(label, summary, key);
      this.mask = mask;
      this.capability = capability;
      this.requirement = requirement;
   }

   @map @optional
   @versionClass(v7_0_1_0.class)
   public FeatureMask[] getMask() {
      // Returns the stored array itself, so writing into its elements changes this object's state.
      return this.mask;
   }

   @map @optional @versionClass(v7_0_1_0.class)
   public void setMask(FeatureMask[] mask) {
      // Replaces the whole array reference; passing null clears the masks.
      this.mask = mask;
   }

   @map @optional
   @versionClass(v7_0_1_0.class)
   public FeatureCapability[] getCapability() {
      return this.capability;
   }

   @map @optional @versionClass(v7_0_1_0.class)
   public void setCapability(FeatureCapability[] capability) {
      this.capability = capability;
   }

   @map @optional
   @versionClass(v7_0_1_0.class)
   public FeatureRequirement[] getRequirement() {
      return this.requirement;
   }

   @map @optional @versionClass(v7_0_1_0.class)
   public void setRequirement(FeatureRequirement[] requirement) {
      this.requirement = requirement;
   }

   @Override
   public String toString()
   {
      // 320 is only a starting capacity; the builder grows past it for long arrays.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.FeatureEVCMode) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints an opening and closing bracket
      // with no elements between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // The empty-string concatenation turns a null element into the text null instead of
            // throwing.
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: for three elements, commas follow
            // indexes 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("label = ");
      objString.append(this.getLabel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("summary = ");
      objString.append(this.getSummary());
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("mask = ");
      // Reads through the getter rather than the field, so the output matches what getMask
      // returns.
      if (this.getMask() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.FeatureMask) [\n");
         for (int i = 0; i < this.getMask().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getMask()[i], true));
            if (i < this.getMask().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capability = ");
      if (this.getCapability() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.FeatureCapability) [\n");
         for (int i = 0; i < this.getCapability().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getCapability()[i], true));
            if (i < this.getCapability().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("requirement = ");
      if (this.getRequirement() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.FeatureRequirement) [\n");
         for (int i = 0; i < this.getRequirement().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getRequirement()[i], true));
            if (i < this.getRequirement().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The requirement entry is the last one, so it ends with a bare newline instead of a comma
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
