package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;

/**
 * Definition and resources associated with a supported EVC mode.
 */
public class EVCModeImpl extends EVCMode
{
   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The CPU features for this EVC mode.
    */
   private CpuIdInfo[] guaranteedCPUFeatures;

   /**
    * Definition of the feature capabilities for this EVC mode.
    */
   private FeatureCapability[] featureCapability;

   /**
    * Definition of the feature masks for this EVC mode.
    */
   private FeatureMask[] featureMask;

   /**
    * Definition of features/capabilities/ values required by this EVC mode.
    */
   private FeatureRequirement[] featureRequirement;

   /**
    * Identifies the CPU vendor.
    */
   private String vendor;

   /**
    * Identifies the track associated with this EVC mode.
    */
   private String[] track;

   /**
    * Identifies the vendor CPU tier.
    */
   private int vendorTier;

   /**
    * Default constructor.
    */
   public EVCModeImpl()
   {
   }

   /**
    * Fully initializing constructor.
    */
   public EVCModeImpl(
         final String label,
         final String summary,
         final String key,
         final CpuIdInfo[] guaranteedCPUFeatures,
         final FeatureCapability[] featureCapability,
         final FeatureMask[] featureMask,
         final FeatureRequirement[] featureRequirement,
         final String vendor,
         final String[] track,
         final int vendorTier)
   {
      // label, summary and key go to ElementDescriptionImpl in that order. All three are Strings,
      // so swapping two still compiles but stores them in the wrong fields.
      super(label, summary, key);
      this.guaranteedCPUFeatures = guaranteedCPUFeatures;
      this.featureCapability = featureCapability;
      this.featureMask = featureMask;
      this.featureRequirement = featureRequirement;
      this.vendor = vendor;
      // Every array is stored by reference and not copied, so a caller that later edits one
      // changes this mode's data. Any of them may be null.
      this.track = track;
      this.vendorTier = vendorTier;
   }

   /**
    * The CPU features for this EVC mode.
    *
    * @return currently set value
    */
   @Override
   public CpuIdInfo[] getGuaranteedCPUFeatures()
   {
      // Returns the internal array, not a copy.
      return guaranteedCPUFeatures;
   }

   /**
    * Assigns property guaranteedCPUFeatures
    *
    * @see #getGuaranteedCPUFeatures
    */
   @Override
   public void setGuaranteedCPUFeatures(final CpuIdInfo[] guaranteedCPUFeatures)
   {
      this.guaranteedCPUFeatures = guaranteedCPUFeatures;
   }

   /**
    * Definition of the feature capabilities for this EVC mode.
    *
    * @return currently set value
    */
   @Override
   public FeatureCapability[] getFeatureCapability()
   {
      return featureCapability;
   }

   /**
    * Assigns property featureCapability
    *
    * @see #getFeatureCapability
    */
   @Override
   public void setFeatureCapability(final FeatureCapability[] featureCapability)
   {
      this.featureCapability = featureCapability;
   }

   /**
    * Definition of the feature masks for this EVC mode.
    *
    * @return currently set value
    */
   @Override
   public FeatureMask[] getFeatureMask()
   {
      return featureMask;
   }

   /**
    * Assigns property featureMask
    *
    * @see #getFeatureMask
    */
   @Override
   public void setFeatureMask(final FeatureMask[] featureMask)
   {
      this.featureMask = featureMask;
   }

   /**
    * Definition of features/capabilities/ values required by this EVC mode.
    *
    * @return currently set value
    */
   @Override
   public FeatureRequirement[] getFeatureRequirement()
   {
      return featureRequirement;
   }

   /**
    * Assigns property featureRequirement
    *
    * @see #getFeatureRequirement
    */
   @Override
   public void setFeatureRequirement(final FeatureRequirement[] featureRequirement)
   {
      this.featureRequirement = featureRequirement;
   }

   /**
    * Identifies the CPU vendor.
    *
    * @return currently set value
    */
   @Override
   public String getVendor()
   {
      return vendor;
   }

   /**
    * Assigns property vendor
    *
    * @see #getVendor
    */
   @Override
   public void setVendor(final String vendor)
   {
      this.vendor = vendor;
   }

   /**
    * Identifies the track associated with this EVC mode.
    *
    * @return currently set value
    */
   @Override
   public String[] getTrack()
   {
      return track;
   }

   /**
    * Assigns property track
    *
    * @see #getTrack
    */
   @Override
   public void setTrack(final String[] track)
   {
      this.track = track;
   }

   /**
    * Identifies the vendor CPU tier.
    *
    * @return currently set value
    */
   @Override
   public int getVendorTier()
   {
      // 0 is also what the no-argument constructor leaves, so an unset tier reads as 0.
      return vendorTier;
   }

   /**
    * Assigns property vendorTier
    *
    * @see #getVendorTier
    */
   @Override
   public void setVendorTier(final int vendorTier)
   {
      this.vendorTier = vendorTier;
   }

   @Override
   public String toString()
   {
      // 280 is only an initial capacity; the builder grows for longer output.
      final StringBuilder bldr = new StringBuilder(280);
      bldr.append("com.vmware.vim.binding.impl.vim.EVCModeImpl").append(":\n");
      // Array fields print as array type and hash code, not their elements; a null array prints as
      // "null".
      bldr.append("guaranteedCPUFeatures = ").append(this.guaranteedCPUFeatures).append(",\n");
      bldr.append("featureCapability = ").append(this.featureCapability).append(",\n");
      bldr.append("featureMask = ").append(this.featureMask).append(",\n");
      bldr.append("featureRequirement = ").append(this.featureRequirement).append(",\n");
      bldr.append("vendor = ").append(this.vendor).append(",\n");
      bldr.append("track = ").append(this.track).append(",\n");
      bldr.append("vendorTier = ").append(this.vendorTier);
      // The superclass text follows, so key from ElementDescriptionImpl appears after this class's
      // fields, followed by the DescriptionImpl text.
      bldr.append("\ninherited from ").append(super.toString());
      return bldr.toString();
   }
}
