/*
 * Holds two mutable cluster data records that extend DynamicDataImpl: EVCStateImpl, with the
 * supported EVC modes, the current mode key and the CPU feature arrays, and CheckResultImpl, which
 * ties an EVC mode key to an error and a host list. Each class can be built empty and filled
 * through setters, or filled all at once through the full constructor. Getters return the stored
 * references unchanged. Each toString writes one line per field and then appends the superclass's
 * text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.cluster.TransitionalEVCManager;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Has no fields or methods of its own. It only groups the two static nested classes, which can be
 * created without an enclosing instance.
 */
public class TransitionalEVCManager_Impl {

   /**
    * EVC state containing cluster enablement and guaranteed feature set.
    */
   public static class EVCStateImpl
         extends DynamicDataImpl
         implements TransitionalEVCManager.EVCState {

      /**
       * Java serialization compares this fixed id when it reads a stream back, and rejects the
       * stream if the ids differ.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Any of these fields can be null. The no-argument constructor leaves all six null until the
       * setters run.
       */
      private EVCMode[] supportedEVCMode;
      private String currentEVCModeKey;
      private CpuIdInfo[] guaranteedCPUFeatures;
      private FeatureCapability[] featureCapability;
      private FeatureMask[] featureMask;
      private FeatureRequirement[] featureRequirement;

      public EVCStateImpl() {
      }

      public EVCStateImpl(
         EVCMode[] supportedEVCMode,
         String currentEVCModeKey,
         CpuIdInfo[] guaranteedCPUFeatures,
         FeatureCapability[] featureCapability,
         FeatureMask[] featureMask,
         FeatureRequirement[] featureRequirement
      ) {
         // Stores the caller's array references as they are, so later changes to those arrays show
         // through this object.
         this.supportedEVCMode = supportedEVCMode;
         this.currentEVCModeKey = currentEVCModeKey;
         this.guaranteedCPUFeatures = guaranteedCPUFeatures;
         this.featureCapability = featureCapability;
         this.featureMask = featureMask;
         this.featureRequirement = featureRequirement;
      }

      public EVCMode[] getSupportedEVCMode() {
         return this.supportedEVCMode;
      }

      public void setSupportedEVCMode(EVCMode[] supportedEVCMode) {
         this.supportedEVCMode = supportedEVCMode;
      }

      /**
       * Key from EVCMode for the current cluster enablement.
       */
      public String getCurrentEVCModeKey() {
         return this.currentEVCModeKey;
      }

      public void setCurrentEVCModeKey(String currentEVCModeKey) {
         this.currentEVCModeKey = currentEVCModeKey;
      }

      public CpuIdInfo[] getGuaranteedCPUFeatures() {
         return this.guaranteedCPUFeatures;
      }

      public void setGuaranteedCPUFeatures(
         CpuIdInfo[] guaranteedCPUFeatures
      ) {
         this.guaranteedCPUFeatures = guaranteedCPUFeatures;
      }

      public FeatureCapability[] getFeatureCapability() {
         return this.featureCapability;
      }

      public void setFeatureCapability(
         FeatureCapability[] featureCapability
      ) {
         this.featureCapability = featureCapability;
      }

      public FeatureMask[] getFeatureMask() {
         return this.featureMask;
      }

      public void setFeatureMask(FeatureMask[] featureMask) {
         this.featureMask = featureMask;
      }

      public FeatureRequirement[] getFeatureRequirement() {
         return this.featureRequirement;
      }

      public void setFeatureRequirement(
         FeatureRequirement[] featureRequirement
      ) {
         this.featureRequirement = featureRequirement;
      }

      public String toString() {
         // The 240 is only a starting capacity. The builder grows on its own if the text runs
         // longer.
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.cluster.TransitionalEVCManager_Impl.EVCStateImpl");
         objString.append(":\n");
         objString.append("supportedEVCMode = ");
         // Appending an array goes through String.valueOf, so the output shows the array's type
         // and identity hash rather than its elements, or "null" when the field is unset.
         objString.append(this.supportedEVCMode);
         objString.append(",\n");
         objString.append("currentEVCModeKey = ");
         objString.append(this.currentEVCModeKey);
         objString.append(",\n");
         objString.append("guaranteedCPUFeatures = ");
         objString.append(this.guaranteedCPUFeatures);
         objString.append(",\n");
         objString.append("featureCapability = ");
         objString.append(this.featureCapability);
         objString.append(",\n");
         objString.append("featureMask = ");
         objString.append(this.featureMask);
         objString.append(",\n");
         objString.append("featureRequirement = ");
         objString.append(this.featureRequirement);
         // The parent's toString comes last, after the literal "inherited from", so the subclass
         // fields print first.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Result data from checking an EVC mode against hosts.
    */
   public static class CheckResultImpl
         extends DynamicDataImpl
         implements TransitionalEVCManager.CheckResult {

      private static final long serialVersionUID = 1L;

      private String evcModeKey;
      /**
       * Holds the compatibility failure as an Exception object. Null leaves no error recorded.
       */
      private Exception error;
      private ManagedObjectReference[] host;

      public CheckResultImpl() {
      }

      public CheckResultImpl(
         String evcModeKey,
         Exception error,
         ManagedObjectReference[] host
      ) {
         // Keeps the references it is given. The host array is shared with the caller.
         this.evcModeKey = evcModeKey;
         this.error = error;
         this.host = host;
      }

      /**
       * Key of the checked EVC mode.
       */
      public String getEvcModeKey() {
         return this.evcModeKey;
      }

      public void setEvcModeKey(String evcModeKey) {
         this.evcModeKey = evcModeKey;
      }

      /**
       * Specifies compatibility error.
       */
      public Exception getError() {
         return this.error;
      }

      public void setError(Exception error) {
         this.error = error;
      }

      /**
       * Hosts the result applies to.
       */
      public ManagedObjectReference[] getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference[] host) {
         this.host = host;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.cluster.TransitionalEVCManager_Impl.CheckResultImpl");
         objString.append(":\n");
         objString.append("evcModeKey = ");
         objString.append(this.evcModeKey);
         objString.append(",\n");
         objString.append("error = ");
         // This check is needed because calling getClass on a null error would throw
         // NullPointerException. Without it, printing a result that has no error would fail.
         if (this.error == null) {
            objString.append("null");
         } else {
            // Prints class name, "@" and the hash in hex, for example "...@ff" for a hash of 255.
            // The exception's own toString is never called.
            objString.append(this.error.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.error.hashCode()));
         }
         objString.append(",\n");
         objString.append("host = ");
         // Like the arrays above, host prints as an identity string or "null", not as a list of
         // references.
         objString.append(this.host);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

}
