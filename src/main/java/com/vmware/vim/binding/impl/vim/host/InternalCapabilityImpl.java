package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.InternalCapability;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object implementation of vim.host.InternalCapability.
 */
public class InternalCapabilityImpl extends InternalCapability {

   /**
    * Fixed at 1. Changing it stops earlier serialized forms of this class from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the five primitive flags false and every Boolean flag and the key array null. A
    * default instance therefore cannot tell a false primitive flag from one that was never set.
    */
   public InternalCapabilityImpl() {
   }

   /**
    * Arguments follow the same order that toString prints. The five primitive flags must be given.
    * The Boolean flags and the key array may be null, which leaves them unset.
    */
   public InternalCapabilityImpl(
         boolean enumerateExtentsSupported,
         boolean fastSuspendResumeSupported,
         boolean svmVmxDiskCopySupported,
         boolean evcSoftwareSupported,
         String[] compatibleEVCModeKeys,
         boolean lunDisplayNameSupported,
         Boolean virtualDiskDigestSupported,
         Boolean hostProfileEngineSupported,
         Boolean controllableStatsCountersSupported,
         Boolean nfcCopyRawDiskMappingSupported,
         Boolean nfcCopyDeltaDiskSupported,
         Boolean vmotionHostLogStateSupported,
         Boolean operationCleanupManagerSupported,
         Boolean operationCleanupManagerSupportedForCreate,
         Boolean queryMigrationIdsSupported,
         Boolean instantCloneSupported) {
      this.enumerateExtentsSupported = enumerateExtentsSupported;
      this.fastSuspendResumeSupported = fastSuspendResumeSupported;
      this.svmVmxDiskCopySupported = svmVmxDiskCopySupported;
      this.evcSoftwareSupported = evcSoftwareSupported;
      // Stored by reference, not copied. Later changes the caller makes to the array change this
      // object too.
      this.compatibleEVCModeKeys = compatibleEVCModeKeys;
      this.lunDisplayNameSupported = lunDisplayNameSupported;
      this.virtualDiskDigestSupported = virtualDiskDigestSupported;
      this.hostProfileEngineSupported = hostProfileEngineSupported;
      this.controllableStatsCountersSupported = controllableStatsCountersSupported;
      this.nfcCopyRawDiskMappingSupported = nfcCopyRawDiskMappingSupported;
      this.nfcCopyDeltaDiskSupported = nfcCopyDeltaDiskSupported;
      this.vmotionHostLogStateSupported = vmotionHostLogStateSupported;
      this.operationCleanupManagerSupported = operationCleanupManagerSupported;
      this.operationCleanupManagerSupportedForCreate =
         operationCleanupManagerSupportedForCreate;
      this.queryMigrationIdsSupported = queryMigrationIdsSupported;
      this.instantCloneSupported = instantCloneSupported;
   }

   /**
    * Primitive flags have only an is- accessor and default to false. The Boolean flags below have
    * both is- and get- forms, which return the same field.
    */
   private boolean enumerateExtentsSupported;

   /**
    * Get the enumerateExtentsSupported property.
    *
    * @return boolean
    */
   public boolean isEnumerateExtentsSupported() {
      return this.enumerateExtentsSupported;
   }

   /**
    * Set the enumerateExtentsSupported property.
    *
    * @param enumerateExtentsSupported boolean
    */
   public void setEnumerateExtentsSupported(
         boolean enumerateExtentsSupported) {
      this.enumerateExtentsSupported = enumerateExtentsSupported;
   }

   private boolean fastSuspendResumeSupported;

   /**
    * Get the fastSuspendResumeSupported property.
    *
    * @return boolean
    */
   public boolean isFastSuspendResumeSupported() {
      return this.fastSuspendResumeSupported;
   }

   /**
    * Set the fastSuspendResumeSupported property.
    *
    * @param fastSuspendResumeSupported boolean
    */
   public void setFastSuspendResumeSupported(
         boolean fastSuspendResumeSupported) {
      this.fastSuspendResumeSupported = fastSuspendResumeSupported;
   }

   private boolean svmVmxDiskCopySupported;

   /**
    * Get the svmVmxDiskCopySupported property.
    *
    * @return boolean
    */
   public boolean isSvmVmxDiskCopySupported() {
      return this.svmVmxDiskCopySupported;
   }

   /**
    * Set the svmVmxDiskCopySupported property.
    *
    * @param svmVmxDiskCopySupported boolean
    */
   public void setSvmVmxDiskCopySupported(
         boolean svmVmxDiskCopySupported) {
      this.svmVmxDiskCopySupported = svmVmxDiskCopySupported;
   }

   private boolean evcSoftwareSupported;

   /**
    * Get the evcSoftwareSupported property.
    *
    * @return boolean
    */
   public boolean isEvcSoftwareSupported() {
      return this.evcSoftwareSupported;
   }

   /**
    * Set the evcSoftwareSupported property.
    *
    * @param evcSoftwareSupported boolean
    */
   public void setEvcSoftwareSupported(
         boolean evcSoftwareSupported) {
      this.evcSoftwareSupported = evcSoftwareSupported;
   }

   private String[] compatibleEVCModeKeys;

   /**
    * Get the compatibleEVCModeKeys property.
    *
    * @return String[]
    */
   public String[] getCompatibleEVCModeKeys() {
      return this.compatibleEVCModeKeys;
   }

   /**
    * Set the compatibleEVCModeKeys property.
    *
    * @param compatibleEVCModeKeys String[]
    */
   public void setCompatibleEVCModeKeys(
         String[] compatibleEVCModeKeys) {
      // Same sharing rule as the constructor: the caller's array is kept as is.
      this.compatibleEVCModeKeys = compatibleEVCModeKeys;
   }

   private boolean lunDisplayNameSupported;

   /**
    * Get the lunDisplayNameSupported property.
    *
    * @return boolean
    */
   public boolean isLunDisplayNameSupported() {
      return this.lunDisplayNameSupported;
   }

   /**
    * Set the lunDisplayNameSupported property.
    *
    * @param lunDisplayNameSupported boolean
    */
   public void setLunDisplayNameSupported(
         boolean lunDisplayNameSupported) {
      this.lunDisplayNameSupported = lunDisplayNameSupported;
   }

   /**
    * From here on the flags are Boolean, so null is a third state beside true and false. Unboxing
    * one, for example in an if condition, throws NullPointerException when it is null.
    */
   private Boolean virtualDiskDigestSupported;

   /**
    * Get the virtualDiskDigestSupported property.
    *
    * @return Boolean
    */
   public Boolean isVirtualDiskDigestSupported() {
      return this.virtualDiskDigestSupported;
   }

   /**
    * Get the virtualDiskDigestSupported property.
    *
    * @return Boolean
    */
   public Boolean getVirtualDiskDigestSupported() {
      return this.virtualDiskDigestSupported;
   }

   /**
    * Set the virtualDiskDigestSupported property.
    *
    * @param virtualDiskDigestSupported Boolean
    */
   public void setVirtualDiskDigestSupported(
         java.lang.Boolean virtualDiskDigestSupported) {
      this.virtualDiskDigestSupported = virtualDiskDigestSupported;
   }

   private Boolean hostProfileEngineSupported;

   /**
    * Get the hostProfileEngineSupported property.
    *
    * @return Boolean
    */
   public Boolean isHostProfileEngineSupported() {
      return this.hostProfileEngineSupported;
   }

   /**
    * Get the hostProfileEngineSupported property.
    *
    * @return Boolean
    */
   public Boolean getHostProfileEngineSupported() {
      return this.hostProfileEngineSupported;
   }

   /**
    * Set the hostProfileEngineSupported property.
    *
    * @param hostProfileEngineSupported Boolean
    */
   public void setHostProfileEngineSupported(
         java.lang.Boolean hostProfileEngineSupported) {
      this.hostProfileEngineSupported = hostProfileEngineSupported;
   }

   private Boolean controllableStatsCountersSupported;

   /**
    * Get the controllableStatsCountersSupported property.
    *
    * @return Boolean
    */
   public Boolean isControllableStatsCountersSupported() {
      return this.controllableStatsCountersSupported;
   }

   /**
    * Get the controllableStatsCountersSupported property.
    *
    * @return Boolean
    */
   public Boolean getControllableStatsCountersSupported() {
      return this.controllableStatsCountersSupported;
   }

   /**
    * Set the controllableStatsCountersSupported property.
    *
    * @param controllableStatsCountersSupported Boolean
    */
   public void setControllableStatsCountersSupported(
         java.lang.Boolean controllableStatsCountersSupported) {
      this.controllableStatsCountersSupported = controllableStatsCountersSupported;
   }

   private Boolean nfcCopyRawDiskMappingSupported;

   /**
    * Get the nfcCopyRawDiskMappingSupported property.
    *
    * @return Boolean
    */
   public Boolean isNfcCopyRawDiskMappingSupported() {
      return this.nfcCopyRawDiskMappingSupported;
   }

   /**
    * Get the nfcCopyRawDiskMappingSupported property.
    *
    * @return Boolean
    */
   public Boolean getNfcCopyRawDiskMappingSupported() {
      return this.nfcCopyRawDiskMappingSupported;
   }

   /**
    * Set the nfcCopyRawDiskMappingSupported property.
    *
    * @param nfcCopyRawDiskMappingSupported Boolean
    */
   public void setNfcCopyRawDiskMappingSupported(
         java.lang.Boolean nfcCopyRawDiskMappingSupported) {
      this.nfcCopyRawDiskMappingSupported = nfcCopyRawDiskMappingSupported;
   }

   private Boolean nfcCopyDeltaDiskSupported;

   /**
    * Get the nfcCopyDeltaDiskSupported property.
    *
    * @return Boolean
    */
   public Boolean isNfcCopyDeltaDiskSupported() {
      return this.nfcCopyDeltaDiskSupported;
   }

   /**
    * Get the nfcCopyDeltaDiskSupported property.
    *
    * @return Boolean
    */
   public Boolean getNfcCopyDeltaDiskSupported() {
      return this.nfcCopyDeltaDiskSupported;
   }

   /**
    * Set the nfcCopyDeltaDiskSupported property.
    *
    * @param nfcCopyDeltaDiskSupported Boolean
    */
   public void setNfcCopyDeltaDiskSupported(
         java.lang.Boolean nfcCopyDeltaDiskSupported) {
      this.nfcCopyDeltaDiskSupported = nfcCopyDeltaDiskSupported;
   }

   private Boolean vmotionHostLogStateSupported;

   /**
    * Get the vmotionHostLogStateSupported property.
    *
    * @return Boolean
    */
   public Boolean isVmotionHostLogStateSupported() {
      return this.vmotionHostLogStateSupported;
   }

   /**
    * Get the vmotionHostLogStateSupported property.
    *
    * @return Boolean
    */
   public Boolean getVmotionHostLogStateSupported() {
      return this.vmotionHostLogStateSupported;
   }

   /**
    * Set the vmotionHostLogStateSupported property.
    *
    * @param vmotionHostLogStateSupported Boolean
    */
   public void setVmotionHostLogStateSupported(
         java.lang.Boolean vmotionHostLogStateSupported) {
      this.vmotionHostLogStateSupported = vmotionHostLogStateSupported;
   }

   private Boolean operationCleanupManagerSupported;

   /**
    * Get the operationCleanupManagerSupported property.
    *
    * @return Boolean
    */
   public Boolean isOperationCleanupManagerSupported() {
      return this.operationCleanupManagerSupported;
   }

   /**
    * Get the operationCleanupManagerSupported property.
    *
    * @return Boolean
    */
   public Boolean getOperationCleanupManagerSupported() {
      return this.operationCleanupManagerSupported;
   }

   /**
    * Set the operationCleanupManagerSupported property.
    *
    * @param operationCleanupManagerSupported Boolean
    */
   public void setOperationCleanupManagerSupported(
         java.lang.Boolean operationCleanupManagerSupported) {
      this.operationCleanupManagerSupported = operationCleanupManagerSupported;
   }

   private Boolean operationCleanupManagerSupportedForCreate;

   /**
    * Get the operationCleanupManagerSupportedForCreate property.
    *
    * @return Boolean
    */
   public Boolean isOperationCleanupManagerSupportedForCreate() {
      return this.operationCleanupManagerSupportedForCreate;
   }

   /**
    * Get the operationCleanupManagerSupportedForCreate property.
    *
    * @return Boolean
    */
   public Boolean getOperationCleanupManagerSupportedForCreate() {
      return this.operationCleanupManagerSupportedForCreate;
   }

   /**
    * Set the operationCleanupManagerSupportedForCreate property.
    *
    * @param operationCleanupManagerSupportedForCreate Boolean
    */
   public void setOperationCleanupManagerSupportedForCreate(
         java.lang.Boolean operationCleanupManagerSupportedForCreate) {
      this.operationCleanupManagerSupportedForCreate =
         operationCleanupManagerSupportedForCreate;
   }

   private Boolean queryMigrationIdsSupported;

   /**
    * Get the queryMigrationIdsSupported property.
    *
    * @return Boolean
    */
   public Boolean isQueryMigrationIdsSupported() {
      return this.queryMigrationIdsSupported;
   }

   /**
    * Get the queryMigrationIdsSupported property.
    *
    * @return Boolean
    */
   public Boolean getQueryMigrationIdsSupported() {
      return this.queryMigrationIdsSupported;
   }

   /**
    * Set the queryMigrationIdsSupported property.
    *
    * @param queryMigrationIdsSupported Boolean
    */
   public void setQueryMigrationIdsSupported(
         java.lang.Boolean queryMigrationIdsSupported) {
      this.queryMigrationIdsSupported = queryMigrationIdsSupported;
   }

   private Boolean instantCloneSupported;

   /**
    * Get the instantCloneSupported property.
    *
    * @return Boolean
    */
   public Boolean isInstantCloneSupported() {
      return this.instantCloneSupported;
   }

   /**
    * Get the instantCloneSupported property.
    *
    * @return Boolean
    */
   public Boolean getInstantCloneSupported() {
      return this.instantCloneSupported;
   }

   /**
    * Set the instantCloneSupported property.
    *
    * @param instantCloneSupported Boolean
    */
   public void setInstantCloneSupported(
         java.lang.Boolean instantCloneSupported) {
      this.instantCloneSupported = instantCloneSupported;
   }

   @Override
   public String toString() {
      // 720 is only a starting capacity, and longer output just grows the builder.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.host.InternalCapability) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each entry goes on its own line, six spaces in, with a comma after all but the last
         // entry.
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enumerateExtentsSupported = ")
         .append(this.isEnumerateExtentsSupported()).append(",\n");
      objString.append("   ").append("fastSuspendResumeSupported = ")
         .append(this.isFastSuspendResumeSupported()).append(",\n");
      objString.append("   ").append("svmVmxDiskCopySupported = ")
         .append(this.isSvmVmxDiskCopySupported()).append(",\n");
      objString.append("   ").append("evcSoftwareSupported = ")
         .append(this.isEvcSoftwareSupported()).append(",\n");
      objString.append("   ").append("compatibleEVCModeKeys = ");
      // A null array prints "null". An empty one prints "(STRING) [" and then "   ]" on the next
      // line.
      if (this.getCompatibleEVCModeKeys() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i < this.getCompatibleEVCModeKeys().length; i++) {
            // Keys are appended directly, without the StringUtil.indent call used for nested
            // objects, and a null key prints "null". For keys {"a","b"} the field prints as "
            // compatibleEVCModeKeys = (STRING) [\n      a,\n      b\n   ],\n".
            objString.append("      ")
               .append(this.getCompatibleEVCModeKeys()[i]);
            if (i < this.getCompatibleEVCModeKeys().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("lunDisplayNameSupported = ")
         .append(this.isLunDisplayNameSupported()).append(",\n");
      // Boolean flags print through the is- accessor, so an unset flag shows "null", not "false".
      objString.append("   ").append("virtualDiskDigestSupported = ")
         .append(this.isVirtualDiskDigestSupported()).append(",\n");
      objString.append("   ").append("hostProfileEngineSupported = ")
         .append(this.isHostProfileEngineSupported()).append(",\n");
      objString.append("   ").append("controllableStatsCountersSupported = ")
         .append(this.isControllableStatsCountersSupported()).append(",\n");
      objString.append("   ").append("nfcCopyRawDiskMappingSupported = ")
         .append(this.isNfcCopyRawDiskMappingSupported()).append(",\n");
      objString.append("   ").append("nfcCopyDeltaDiskSupported = ")
         .append(this.isNfcCopyDeltaDiskSupported()).append(",\n");
      objString.append("   ").append("vmotionHostLogStateSupported = ")
         .append(this.isVmotionHostLogStateSupported()).append(",\n");
      objString.append("   ").append("operationCleanupManagerSupported = ")
         .append(this.isOperationCleanupManagerSupported()).append(",\n");
      objString.append("   ").append("operationCleanupManagerSupportedForCreate = ")
         .append(this.isOperationCleanupManagerSupportedForCreate()).append(",\n");
      objString.append("   ").append("queryMigrationIdsSupported = ")
         .append(this.isQueryMigrationIdsSupported()).append(",\n");
      // The last field ends with "\n" instead of ",\n", so no comma comes before "}".
      objString.append("   ").append("instantCloneSupported = ")
         .append(this.isInstantCloneSupported()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
