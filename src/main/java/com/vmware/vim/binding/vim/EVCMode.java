/*
 * Holds one EVC mode as a plain data object: it adds guaranteed CPU features, feature
 * capabilities, masks and requirements, a vendor, a list of tracks and a vendor tier to the label,
 * summary and key it inherits from ElementDescription. Every field is public and also reachable
 * through a getter and setter pair that reads or writes it directly, with no checks and no
 * copying, so arrays are shared with whoever passed or fetched them. toString reads every value
 * back through the getters and builds a multi-line text block, one entry per inherited and own
 * property.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The vim.EVCMode data object type describes an EVC mode.
 *
 * @see com.vmware.vim.binding.vim.host.CpuIdInfo
 * @see com.vmware.vim.binding.vim.host.FeatureCapability
 * @see com.vmware.vim.binding.vim.host.FeatureMask
 * @see com.vmware.vim.binding.vim.vm.FeatureRequirement
 */
@versionClass(version5.class)
@wsdlName("EVCMode")
@data
@propertyOrder({
    "guaranteedCPUFeatures",
    "featureCapability",
    "featureMask",
    "featureRequirement",
    "vendor",
    "track",
    "vendorTier",
})
public class EVCMode extends com.vmware.vim.binding.vim.ElementDescription {
   private static final long serialVersionUID = 1L;
   
   // Stored as the exact array passed in; null means unset, and its getter and setter are marked
   // deprecated.
   public CpuIdInfo[] guaranteedCPUFeatures;
   public FeatureCapability[] featureCapability;
   public FeatureMask[] featureMask;
   public FeatureRequirement[] featureRequirement;
   public String vendor;
   // The only array field holding plain strings, so toString prints its items as they are rather
   // than through StringUtil.indent.
   public String[] track;
   // A primitive int, so it can never be null: it is 0 until set, and toString prints 0 in that
   // case.
   public int vendorTier;

   // Leaves every field of this class null and vendorTier at 0.
   public EVCMode() {
   }

   // Takes only the fields that ElementDescription holds: the form the Impl subclasses pass on.
   public EVCMode(
         String label,
         String summary,
         String key) {
      super(label, summary, key);
   }

   public EVCMode(String label, String summary, String key, CpuIdInfo[] guaranteedCPUFeatures, FeatureCapability[] featureCapability, FeatureMask[] featureMask, FeatureRequirement[] featureRequirement, String vendor, String[] track, int vendorTier) {
      // The first three arguments go to ElementDescription; the rest are stored by reference, so
      // later changes the caller makes to an array's elements show up in this object.
      super(label, summary, key);
      
      this.guaranteedCPUFeatures = guaranteedCPUFeatures;
      this.featureCapability = featureCapability;
      this.featureMask = featureMask;
      this.featureRequirement = featureRequirement;
      this.vendor = vendor;
      this.track = track;
      this.vendorTier = vendorTier;
   }

   /**
    * The guaranteed CPU identification features of this EVC mode.
    * @return com.vmware.vim.binding.vim.host.CpuIdInfo[] guaranteedCPUFeatures
    */
   @list
   @optional
   @versionClass(version6.class)
   @Deprecated
   public CpuIdInfo[] getGuaranteedCPUFeatures() {
      // toString still reads the field through this deprecated getter, so removing the getter
      // means changing toString too.
      return this.guaranteedCPUFeatures;
   }
   
   /**
    * The guaranteed CPU identification features of this EVC mode.
    * @param guaranteedCPUFeatures com.vmware.vim.binding.vim.host.CpuIdInfo[]
    */
   @list
   @optional
   @versionClass(version6.class)
   @Deprecated
   public void setGuaranteedCPUFeatures(CpuIdInfo[] guaranteedCPUFeatures) {
      this.guaranteedCPUFeatures = guaranteedCPUFeatures;
   }

   /**
    * List of FeatureCapability for this EVCMode
    * @return com.vmware.vim.binding.vim.host.FeatureCapability[] featureCapability
    */
   @map
   @optional
   @versionClass(version8.class)
   public FeatureCapability[] getFeatureCapability() {
      // Returns the stored array itself, not a copy, so a caller writing into it changes this
      // object.
      return this.featureCapability;
   }
   
   /**
    * List of FeatureCapability for this EVCMode
    * @param featureCapability com.vmware.vim.binding.vim.host.FeatureCapability[]
    */
   @map
   @optional
   @versionClass(version8.class)
   public void setFeatureCapability(FeatureCapability[] featureCapability) {
      this.featureCapability = featureCapability;
   }

   /**
    * List of FeatureMask for this EVCMode
    * @return com.vmware.vim.binding.vim.host.FeatureMask[] featureMask
    */
   @map
   @optional
   @versionClass(version8.class)
   public FeatureMask[] getFeatureMask() {
      return this.featureMask;
   }
   
   /**
    * List of FeatureMask for this EVCMode
    * @param featureMask com.vmware.vim.binding.vim.host.FeatureMask[]
    */
   @map
   @optional
   @versionClass(version8.class)
   public void setFeatureMask(FeatureMask[] featureMask) {
      this.featureMask = featureMask;
   }

   /**
    * List of FeatureRequirement for this EVCMode
    * @return com.vmware.vim.binding.vim.vm.FeatureRequirement[] featureRequirement
    */
   @map
   @optional
   @versionClass(version8.class)
   public FeatureRequirement[] getFeatureRequirement() {
      return this.featureRequirement;
   }
   
   /**
    * List of FeatureRequirement for this EVCMode
    * @param featureRequirement com.vmware.vim.binding.vim.vm.FeatureRequirement[]
    */
   @map
   @optional
   @versionClass(version8.class)
   public void setFeatureRequirement(FeatureRequirement[] featureRequirement) {
      this.featureRequirement = featureRequirement;
   }

   /**
    * The CPU vendor of this EVC mode.
    *
    * @return java.lang.String vendor
    */
   @versionClass(version5.class)
   public String getVendor() {
      return this.vendor;
   }
   
   /**
    * The CPU vendor of this EVC mode.
    *
    * @param vendor java.lang.String
    */
   @versionClass(version5.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * The tracks this EVC mode belongs to.
    *
    * @return java.lang.String[] track
    */
   @map
   @optional
   @versionClass(version6.class)
   public String[] getTrack() {
      // May be null; an entry that is null is printed as the text null by toString.
      return this.track;
   }
   
   /**
    * The tracks this EVC mode belongs to.
    *
    * @param track java.lang.String[]
    */
   @map
   @optional
   @versionClass(version6.class)
   public void setTrack(String[] track) {
      this.track = track;
   }

   /**
    * The vendor tier of this EVC mode.
    *
    * @return int vendorTier
    */
   @versionClass(version5.class)
   public int getVendorTier() {
      return this.vendorTier;
   }
   
   /**
    * The vendor tier of this EVC mode.
    *
    * @param vendorTier int
    */
   @versionClass(version5.class)
   public void setVendorTier(int vendorTier) {
      this.vendorTier = vendorTier;
   }

   /**
    * Returns a string representation of the object.
    */
   @Override
   public String toString() {
      // 480 is only the initial capacity hint; the builder grows as needed for long arrays.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.EVCMode) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array is printed as the word null, while an empty array prints an opening bracket
      // line followed straight by the indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing; the text is then handed to StringUtil.indent after a six-space prefix.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Only elements before the last get a comma: for three elements, indexes 0 and 1 get
            // one and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // label, summary and key come from the superclass getters, so they print in the same order
      // as ElementDescription prints them.
      objString.append("   ").append("label = ").append(this.getLabel()).append(",\n");
      objString.append("   ").append("summary = ").append(this.getSummary()).append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("guaranteedCPUFeatures = ");
      if (this.getGuaranteedCPUFeatures() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.host.CpuIdInfo) [\n");
        for (int i = 0 ; i < this.getGuaranteedCPUFeatures().length; i++) {
            // Same element loop as for dynamicProperty; the getter is called again on each pass,
            // so it must keep returning the same array while this runs.
            objString.append("      ").append(StringUtil.indent("" + this.getGuaranteedCPUFeatures()[i], true));
            if (i < this.getGuaranteedCPUFeatures().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("featureCapability = ");
      if (this.getFeatureCapability() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.host.FeatureCapability) [\n");
        for (int i = 0 ; i < this.getFeatureCapability().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFeatureCapability()[i], true));
            if (i < this.getFeatureCapability().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("featureMask = ");
      if (this.getFeatureMask() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.host.FeatureMask) [\n");
        for (int i = 0 ; i < this.getFeatureMask().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFeatureMask()[i], true));
            if (i < this.getFeatureMask().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("featureRequirement = ");
      if (this.getFeatureRequirement() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vm.FeatureRequirement) [\n");
        for (int i = 0 ; i < this.getFeatureRequirement().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFeatureRequirement()[i], true));
            if (i < this.getFeatureRequirement().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null vendor is appended as the text null by StringBuilder.
      objString.append("   ").append("vendor = ").append(this.getVendor()).append(",\n");
      objString.append("   ").append("track = ");
      if (this.getTrack() == null) {
         objString.append("null");
      }
      else {
         objString.append("(STRING) [\n");
        for (int i = 0 ; i < this.getTrack().length; i++) {
            // String items are appended without StringUtil.indent, since they hold no nested lines
            // of their own.
            objString.append("      ").append(this.getTrack()[i]);
            if (i < this.getTrack().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last property ends with a bare newline instead of a comma, so no trailing comma comes
      // before the closing brace.
      objString.append("   ").append("vendorTier = ").append(this.getVendorTier()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
