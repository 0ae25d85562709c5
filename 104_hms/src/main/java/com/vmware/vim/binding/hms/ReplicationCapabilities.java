/*
 * Holds the replication capabilities that one side reports, as a plain data object with no logic
 * beyond storing values and printing them. The no-argument constructor leaves each field at its
 * Java default, and the full constructor fills all 28 fields in the same order as the
 * propertyOrder list. Each field has a setter and a getter, and each Boolean field also has an
 * is-form getter that returns the same field. The nested enums list the allowed names for several
 * String fields, but nothing here converts or checks those strings. toString reads every value
 * back through the getters and lays them out one per line.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version13;
import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version15;
import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list names all 28 fields in their declaration order, which is also the full
 * constructor's parameter order, so a new field belongs at the same position in all three places.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsReplicationCapabilities")
@data
@propertyOrder({"supportedQuiesceMode", "compressionSupported",
"maxSupportedSourceDiskCapacity", "minRpo", "maxRpo", "mpitSupported",
"replicatingVmConfigSupported", "supportReplicationStateUpdateEvent",
"supportReplicationPausedResumedEvents", "replicationFromCloudSupported",
"lwdEncryptionSupported", "vmCryptSupported", "isVmEncrypted",
"replicationNotSupportedReasons", "supportsAutoReplicateNewDisks",
"supportsPreserveReplicaDisksOnUnconfigure",
"optimizedReprotectSupported", "nvmeDiskControllersSupported",
"dsClusterAsTargetSupported", "reconfigureVmDisksSupported",
"nativeKeyProviderSupported", "vmEncryptionKeyProviderType",
"integrityProtectionSupported", "dataSetsReplicationSupported",
"scaleOutMode", "subscriptionLicense", "dsClusterTargetSupported",
"hbrApplianceConfigurationSupported"})
public class ReplicationCapabilities extends DynamicDataImpl {
   // Fixes the serialization identifier at 1 so it does not depend on a value computed from the
   // class layout.
   private static final long serialVersionUID = 1L;
   // Plain String with no conversion to QuiesceMode, so any text, null included, is stored as
   // given.
   public String supportedQuiesceMode;
   // The first seven fields up to replicatingVmConfigSupported (except the String quiesce mode)
   // are primitives, so they cannot say "not reported". A new instance starts at false or 0, and
   // their getters carry no @optional marker.
   public boolean compressionSupported;
   public long maxSupportedSourceDiskCapacity;
   // minRpo and maxRpo are stored independently: nothing in this class checks that minRpo does not
   // exceed maxRpo or that either is non-negative.
   public long minRpo;
   public long maxRpo;
   public boolean mpitSupported;
   public boolean replicatingVmConfigSupported;
   // Boxed Boolean, so null means the value was never set. A caller that unboxes the result of its
   // getter into a boolean gets a NullPointerException when it is null.
   public Boolean supportReplicationStateUpdateEvent;
   // Primitive, unlike the boxed flags around it, so it defaults to false and can never be null.
   public boolean supportReplicationPausedResumedEvents;
   public Boolean replicationFromCloudSupported;
   public Boolean lwdEncryptionSupported;
   public Boolean vmCryptSupported;
   public Boolean isVmEncrypted;
   // The array reference is kept as passed by the constructor and setter and handed back as-is by
   // the getter, so changes to the array by any holder show up here. Its strings are not checked
   // against ReplicationNotSupportedReason.
   public String[] replicationNotSupportedReasons;
   public Boolean supportsAutoReplicateNewDisks;
   public Boolean supportsPreserveReplicaDisksOnUnconfigure;
   public Boolean optimizedReprotectSupported;
   public Boolean nvmeDiskControllersSupported;
   // Separate from dsClusterTargetSupported further down: each has its own storage and accessors,
   // so setting one leaves the other unchanged.
   public Boolean dsClusterAsTargetSupported;
   public Boolean reconfigureVmDisksSupported;
   public Boolean nativeKeyProviderSupported;
   // Free-form String. No enum in this class lists its allowed values.
   public String vmEncryptionKeyProviderType;
   public Boolean integrityProtectionSupported;
   public Boolean dataSetsReplicationSupported;
   // scaleOutMode and subscriptionLicense hold names that match the ScaleOutMode and
   // SubscriptionLicense constants, but they are typed as String and never validated here.
   public String scaleOutMode;
   public String subscriptionLicense;
   public Boolean dsClusterTargetSupported;
   public Boolean hbrApplianceConfigurationSupported;

   // Leaves every reference field null and every primitive false or 0, for example minRpo == 0 and
   // compressionSupported == false.
   public ReplicationCapabilities() {
   }

   // Assigns each argument to its field with no copying or checks. Because the arguments are
   // positional and many are adjacent Booleans, swapping two, such as vmCryptSupported and
   // isVmEncrypted, still compiles and silently stores each value in the other field.
   public ReplicationCapabilities(String supportedQuiesceMode, boolean compressionSupported, long maxSupportedSourceDiskCapacity, long minRpo, long maxRpo, boolean mpitSupported, boolean replicatingVmConfigSupported, Boolean supportReplicationStateUpdateEvent, boolean supportReplicationPausedResumedEvents, Boolean replicationFromCloudSupported, Boolean lwdEncryptionSupported, Boolean vmCryptSupported, Boolean isVmEncrypted, String[] replicationNotSupportedReasons, Boolean supportsAutoReplicateNewDisks, Boolean supportsPreserveReplicaDisksOnUnconfigure, Boolean optimizedReprotectSupported, Boolean nvmeDiskControllersSupported, Boolean dsClusterAsTargetSupported, Boolean reconfigureVmDisksSupported, Boolean nativeKeyProviderSupported, String vmEncryptionKeyProviderType, Boolean integrityProtectionSupported, Boolean dataSetsReplicationSupported, String scaleOutMode, String subscriptionLicense, Boolean dsClusterTargetSupported, Boolean hbrApplianceConfigurationSupported) {
      this.supportedQuiesceMode = supportedQuiesceMode;
      this.compressionSupported = compressionSupported;
      this.maxSupportedSourceDiskCapacity = maxSupportedSourceDiskCapacity;
      this.minRpo = minRpo;
      this.maxRpo = maxRpo;
      this.mpitSupported = mpitSupported;
      this.replicatingVmConfigSupported = replicatingVmConfigSupported;
      this.supportReplicationStateUpdateEvent = supportReplicationStateUpdateEvent;
      this.supportReplicationPausedResumedEvents = supportReplicationPausedResumedEvents;
      this.replicationFromCloudSupported = replicationFromCloudSupported;
      this.lwdEncryptionSupported = lwdEncryptionSupported;
      this.vmCryptSupported = vmCryptSupported;
      this.isVmEncrypted = isVmEncrypted;
      this.replicationNotSupportedReasons = replicationNotSupportedReasons;
      this.supportsAutoReplicateNewDisks = supportsAutoReplicateNewDisks;
      this.supportsPreserveReplicaDisksOnUnconfigure = supportsPreserveReplicaDisksOnUnconfigure;
      this.optimizedReprotectSupported = optimizedReprotectSupported;
      this.nvmeDiskControllersSupported = nvmeDiskControllersSupported;
      this.dsClusterAsTargetSupported = dsClusterAsTargetSupported;
      this.reconfigureVmDisksSupported = reconfigureVmDisksSupported;
      this.nativeKeyProviderSupported = nativeKeyProviderSupported;
      this.vmEncryptionKeyProviderType = vmEncryptionKeyProviderType;
      this.integrityProtectionSupported = integrityProtectionSupported;
      this.dataSetsReplicationSupported = dataSetsReplicationSupported;
      this.scaleOutMode = scaleOutMode;
      this.subscriptionLicense = subscriptionLicense;
      this.dsClusterTargetSupported = dsClusterTargetSupported;
      this.hbrApplianceConfigurationSupported = hbrApplianceConfigurationSupported;
   }

   // The constant names are lowercase, so QuiesceMode.filesystem.name() yields "filesystem", the
   // form the String field can hold. Reading back with QuiesceMode.valueOf throws
   // IllegalArgumentException for any other text and NullPointerException for null.
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsReplicationCapabilitiesQuiesceMode")
   public static enum QuiesceMode {
      application,
      filesystem,
      none;

      private QuiesceMode() {
      }
   }

   // Has a single constant, so the only recognised entry for replicationNotSupportedReasons is
   // "notSupportedTrustAuthorityEncryptedVm". Other strings in that array have no matching
   // constant.
   @internal
   @versionClass(version14.class)
   @wsdlName("HmsReplicationCapabilitiesReplicationNotSupportedReason")
   public static enum ReplicationNotSupportedReason {
      notSupportedTrustAuthorityEncryptedVm;

      private ReplicationNotSupportedReason() {
      }
   }

   // The constant none is a real value, distinct from a null subscriptionLicense field, which
   // means nothing was set.
   @internal
   @versionClass(version19.class)
   @wsdlName("HmsReplicationCapabilitiesSubscriptionLicense")
   public static enum SubscriptionLicense {
      none,
      cloud;

      private SubscriptionLicense() {
      }
   }

   // Four constants, so ordinal() runs from 0 for unsupported to 3 for outgoing. Reordering them
   // changes any stored ordinal, while name() stays stable.
   @internal
   @versionClass(version19.class)
   @wsdlName("HmsReplicationCapabilitiesScaleOutMode")
   public static enum ScaleOutMode {
      unsupported,
      supported,
      incoming,
      outgoing;

      private ScaleOutMode() {
      }
   }

   // Returns the stored string unchanged, possibly null. Callers wanting the enum form must call
   // QuiesceMode.valueOf themselves.
   @versionClass(version7.class)
   public String getSupportedQuiesceMode() {
      return this.supportedQuiesceMode;
   }

   @versionClass(version7.class)
   public void setSupportedQuiesceMode(String supportedQuiesceMode) {
      this.supportedQuiesceMode = supportedQuiesceMode;
   }

   @versionClass(version7.class)
   public boolean isCompressionSupported() {
      return this.compressionSupported;
   }

   @versionClass(version7.class)
   public void setCompressionSupported(boolean compressionSupported) {
      this.compressionSupported = compressionSupported;
   }

   // Returns 0 on a fresh instance because the field is primitive, so 0 cannot be told apart from
   // "not reported".
   @versionClass(version7.class)
   public long getMaxSupportedSourceDiskCapacity() {
      return this.maxSupportedSourceDiskCapacity;
   }

   @versionClass(version7.class)
   public void setMaxSupportedSourceDiskCapacity(long maxSupportedSourceDiskCapacity) {
      this.maxSupportedSourceDiskCapacity = maxSupportedSourceDiskCapacity;
   }

   @versionClass(version7.class)
   public long getMinRpo() {
      return this.minRpo;
   }

   @versionClass(version7.class)
   public void setMinRpo(long minRpo) {
      this.minRpo = minRpo;
   }

   @versionClass(version7.class)
   public long getMaxRpo() {
      return this.maxRpo;
   }

   @versionClass(version7.class)
   public void setMaxRpo(long maxRpo) {
      this.maxRpo = maxRpo;
   }

   @versionClass(version7.class)
   public boolean isMpitSupported() {
      return this.mpitSupported;
   }

   @versionClass(version7.class)
   public void setMpitSupported(boolean mpitSupported) {
      this.mpitSupported = mpitSupported;
   }

   @versionClass(version7.class)
   public boolean isReplicatingVmConfigSupported() {
      return this.replicatingVmConfigSupported;
   }

   @versionClass(version7.class)
   public void setReplicatingVmConfigSupported(boolean replicatingVmConfigSupported) {
      this.replicatingVmConfigSupported = replicatingVmConfigSupported;
   }

   // This is-form and the get-form below return the same field. Both, and the setter, are
   // deprecated for this property.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isSupportReplicationStateUpdateEvent() {
      return this.supportReplicationStateUpdateEvent;
   }

   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean getSupportReplicationStateUpdateEvent() {
      return this.supportReplicationStateUpdateEvent;
   }

   @optional
   @versionClass(version7.class)
   @Deprecated
   public void setSupportReplicationStateUpdateEvent(Boolean supportReplicationStateUpdateEvent) {
      this.supportReplicationStateUpdateEvent = supportReplicationStateUpdateEvent;
   }

   // Primitive getter: returns false, never null, when nothing was set.
   @versionClass(version7.class)
   public boolean isSupportReplicationPausedResumedEvents() {
      return this.supportReplicationPausedResumedEvents;
   }

   @versionClass(version7.class)
   public void setSupportReplicationPausedResumedEvents(boolean supportReplicationPausedResumedEvents) {
      this.supportReplicationPausedResumedEvents = supportReplicationPausedResumedEvents;
   }

   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isReplicationFromCloudSupported() {
      return this.replicationFromCloudSupported;
   }

   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean getReplicationFromCloudSupported() {
      return this.replicationFromCloudSupported;
   }

   @optional
   @versionClass(version7.class)
   @Deprecated
   public void setReplicationFromCloudSupported(Boolean replicationFromCloudSupported) {
      this.replicationFromCloudSupported = replicationFromCloudSupported;
   }

   // From here on, for most Boolean properties only the is-form getter is deprecated and the
   // get-form is not, though both return the same field.
   @optional
   @versionClass(version13.class)
   @Deprecated
   public Boolean isLwdEncryptionSupported() {
      return this.lwdEncryptionSupported;
   }

   @optional
   @versionClass(version13.class)
   public Boolean getLwdEncryptionSupported() {
      return this.lwdEncryptionSupported;
   }

   @optional
   @versionClass(version13.class)
   public void setLwdEncryptionSupported(Boolean lwdEncryptionSupported) {
      this.lwdEncryptionSupported = lwdEncryptionSupported;
   }

   @optional
   @versionClass(version13.class)
   @Deprecated
   public Boolean isVmCryptSupported() {
      return this.vmCryptSupported;
   }

   @optional
   @versionClass(version13.class)
   public Boolean getVmCryptSupported() {
      return this.vmCryptSupported;
   }

   @optional
   @versionClass(version13.class)
   public void setVmCryptSupported(Boolean vmCryptSupported) {
      this.vmCryptSupported = vmCryptSupported;
   }

   @optional
   @versionClass(version13.class)
   @Deprecated
   public Boolean isIsVmEncrypted() {
      return this.isVmEncrypted;
   }

   @optional
   @versionClass(version13.class)
   public Boolean getIsVmEncrypted() {
      return this.isVmEncrypted;
   }

   @optional
   @versionClass(version13.class)
   public void setIsVmEncrypted(Boolean isVmEncrypted) {
      this.isVmEncrypted = isVmEncrypted;
   }

   // Returns the stored array itself, so a caller editing an element changes this object's state.
   // The result is null when unset.
   @map
   @optional
   @versionClass(version14.class)
   public String[] getReplicationNotSupportedReasons() {
      return this.replicationNotSupportedReasons;
   }

   // Stores the reference without copying. Passing null makes toString print null, and an empty
   // array prints an opening and closing bracket with nothing between.
   @map
   @optional
   @versionClass(version14.class)
   public void setReplicationNotSupportedReasons(String[] replicationNotSupportedReasons) {
      this.replicationNotSupportedReasons = replicationNotSupportedReasons;
   }

   @optional
   @versionClass(version14.class)
   @Deprecated
   public Boolean isSupportsAutoReplicateNewDisks() {
      return this.supportsAutoReplicateNewDisks;
   }

   @optional
   @versionClass(version14.class)
   public Boolean getSupportsAutoReplicateNewDisks() {
      return this.supportsAutoReplicateNewDisks;
   }

   @optional
   @versionClass(version14.class)
   public void setSupportsAutoReplicateNewDisks(Boolean supportsAutoReplicateNewDisks) {
      this.supportsAutoReplicateNewDisks = supportsAutoReplicateNewDisks;
   }

   @optional
   @versionClass(version14.class)
   @Deprecated
   public Boolean isSupportsPreserveReplicaDisksOnUnconfigure() {
      return this.supportsPreserveReplicaDisksOnUnconfigure;
   }

   @optional
   @versionClass(version14.class)
   public Boolean getSupportsPreserveReplicaDisksOnUnconfigure() {
      return this.supportsPreserveReplicaDisksOnUnconfigure;
   }

   @optional
   @versionClass(version14.class)
   public void setSupportsPreserveReplicaDisksOnUnconfigure(Boolean supportsPreserveReplicaDisksOnUnconfigure) {
      this.supportsPreserveReplicaDisksOnUnconfigure = supportsPreserveReplicaDisksOnUnconfigure;
   }

   @optional
   @versionClass(version15.class)
   @Deprecated
   public Boolean isOptimizedReprotectSupported() {
      return this.optimizedReprotectSupported;
   }

   @optional
   @versionClass(version15.class)
   public Boolean getOptimizedReprotectSupported() {
      return this.optimizedReprotectSupported;
   }

   @optional
   @versionClass(version15.class)
   public void setOptimizedReprotectSupported(Boolean optimizedReprotectSupported) {
      this.optimizedReprotectSupported = optimizedReprotectSupported;
   }

   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isNvmeDiskControllersSupported() {
      return this.nvmeDiskControllersSupported;
   }

   @optional
   @versionClass(version16.class)
   public Boolean getNvmeDiskControllersSupported() {
      return this.nvmeDiskControllersSupported;
   }

   @optional
   @versionClass(version16.class)
   public void setNvmeDiskControllersSupported(Boolean nvmeDiskControllersSupported) {
      this.nvmeDiskControllersSupported = nvmeDiskControllersSupported;
   }

   // For this property all three accessors are deprecated, unlike dsClusterTargetSupported, whose
   // get-form and setter are not.
   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isDsClusterAsTargetSupported() {
      return this.dsClusterAsTargetSupported;
   }

   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean getDsClusterAsTargetSupported() {
      return this.dsClusterAsTargetSupported;
   }

   @optional
   @versionClass(version16.class)
   @Deprecated
   public void setDsClusterAsTargetSupported(Boolean dsClusterAsTargetSupported) {
      this.dsClusterAsTargetSupported = dsClusterAsTargetSupported;
   }

   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isReconfigureVmDisksSupported() {
      return this.reconfigureVmDisksSupported;
   }

   @optional
   @versionClass(version16.class)
   public Boolean getReconfigureVmDisksSupported() {
      return this.reconfigureVmDisksSupported;
   }

   @optional
   @versionClass(version16.class)
   public void setReconfigureVmDisksSupported(Boolean reconfigureVmDisksSupported) {
      this.reconfigureVmDisksSupported = reconfigureVmDisksSupported;
   }

   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isNativeKeyProviderSupported() {
      return this.nativeKeyProviderSupported;
   }

   @optional
   @versionClass(version16.class)
   public Boolean getNativeKeyProviderSupported() {
      return this.nativeKeyProviderSupported;
   }

   @optional
   @versionClass(version16.class)
   public void setNativeKeyProviderSupported(Boolean nativeKeyProviderSupported) {
      this.nativeKeyProviderSupported = nativeKeyProviderSupported;
   }

   // String property, so it has only a get-form and no is-form.
   @optional
   @versionClass(version16.class)
   public String getVmEncryptionKeyProviderType() {
      return this.vmEncryptionKeyProviderType;
   }

   @optional
   @versionClass(version16.class)
   public void setVmEncryptionKeyProviderType(String vmEncryptionKeyProviderType) {
      this.vmEncryptionKeyProviderType = vmEncryptionKeyProviderType;
   }

   @optional
   @versionClass(version18.class)
   @Deprecated
   public Boolean isIntegrityProtectionSupported() {
      return this.integrityProtectionSupported;
   }

   @optional
   @versionClass(version18.class)
   public Boolean getIntegrityProtectionSupported() {
      return this.integrityProtectionSupported;
   }

   @optional
   @versionClass(version18.class)
   public void setIntegrityProtectionSupported(Boolean integrityProtectionSupported) {
      this.integrityProtectionSupported = integrityProtectionSupported;
   }

   @optional
   @versionClass(version18.class)
   @Deprecated
   public Boolean isDataSetsReplicationSupported() {
      return this.dataSetsReplicationSupported;
   }

   @optional
   @versionClass(version18.class)
   public Boolean getDataSetsReplicationSupported() {
      return this.dataSetsReplicationSupported;
   }

   @optional
   @versionClass(version18.class)
   public void setDataSetsReplicationSupported(Boolean dataSetsReplicationSupported) {
      this.dataSetsReplicationSupported = dataSetsReplicationSupported;
   }

   // Returns whatever string was set. Converting it with ScaleOutMode.valueOf fails unless it is
   // exactly one of the four constant names.
   @optional
   @versionClass(version19.class)
   public String getScaleOutMode() {
      return this.scaleOutMode;
   }

   @optional
   @versionClass(version19.class)
   public void setScaleOutMode(String scaleOutMode) {
      this.scaleOutMode = scaleOutMode;
   }

   // A null result means unset, while "none" matches the SubscriptionLicense.none constant.
   @optional
   @versionClass(version19.class)
   public String getSubscriptionLicense() {
      return this.subscriptionLicense;
   }

   @optional
   @versionClass(version19.class)
   public void setSubscriptionLicense(String subscriptionLicense) {
      this.subscriptionLicense = subscriptionLicense;
   }

   // Independent of dsClusterAsTargetSupported: reading this never consults that field.
   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isDsClusterTargetSupported() {
      return this.dsClusterTargetSupported;
   }

   @optional
   @versionClass(version19.class)
   public Boolean getDsClusterTargetSupported() {
      return this.dsClusterTargetSupported;
   }

   @optional
   @versionClass(version19.class)
   public void setDsClusterTargetSupported(Boolean dsClusterTargetSupported) {
      this.dsClusterTargetSupported = dsClusterTargetSupported;
   }

   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isHbrApplianceConfigurationSupported() {
      return this.hbrApplianceConfigurationSupported;
   }

   @optional
   @versionClass(version19.class)
   public Boolean getHbrApplianceConfigurationSupported() {
      return this.hbrApplianceConfigurationSupported;
   }

   @optional
   @versionClass(version19.class)
   public void setHbrApplianceConfigurationSupported(Boolean hbrApplianceConfigurationSupported) {
      this.hbrApplianceConfigurationSupported = hbrApplianceConfigurationSupported;
   }

   // Builds a multi-line dump in propertyOrder order, after the inherited dynamicType and
   // dynamicProperty. Boolean fields are read through their is-form getters, which return the same
   // value as the get-forms, and a null String or Boolean prints as null.
   public String toString() {
      // 1200 is only the initial capacity. StringBuilder grows past it when the output is longer,
      // so the number does not limit the result.
      StringBuilder objString = new StringBuilder(1200);
      objString.append("(hms.ReplicationCapabilities) {\n");
      // Both dynamic values come from the superclass getters.
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null dynamicProperty array prints the single word null. An empty array prints an opening
      // line "(evdatix.DynamicProperty) [" followed directly by an indented "]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         // Each element is turned into text with "" + element, so a null element prints null and
         // is indented by StringUtil.indent. With two elements, only the first is followed by a
         // comma.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      // String values are appended directly, so an unset field appears as "supportedQuiesceMode =
      // null".
      objString.append("   ").append("supportedQuiesceMode").append(" = ").append(this.getSupportedQuiesceMode()).append(",\n");
      objString.append("   ").append("compressionSupported").append(" = ").append(this.isCompressionSupported()).append(",\n");
      objString.append("   ").append("maxSupportedSourceDiskCapacity").append(" = ").append(this.getMaxSupportedSourceDiskCapacity()).append(",\n");
      objString.append("   ").append("minRpo").append(" = ").append(this.getMinRpo()).append(",\n");
      objString.append("   ").append("maxRpo").append(" = ").append(this.getMaxRpo()).append(",\n");
      objString.append("   ").append("mpitSupported").append(" = ").append(this.isMpitSupported()).append(",\n");
      objString.append("   ").append("replicatingVmConfigSupported").append(" = ").append(this.isReplicatingVmConfigSupported()).append(",\n");
      // Goes through the deprecated is-form on purpose only in the sense that it returns the same
      // field. A null here prints null rather than false.
      objString.append("   ").append("supportReplicationStateUpdateEvent").append(" = ").append(this.isSupportReplicationStateUpdateEvent()).append(",\n");
      objString.append("   ").append("supportReplicationPausedResumedEvents").append(" = ").append(this.isSupportReplicationPausedResumedEvents()).append(",\n");
      objString.append("   ").append("replicationFromCloudSupported").append(" = ").append(this.isReplicationFromCloudSupported()).append(",\n");
      objString.append("   ").append("lwdEncryptionSupported").append(" = ").append(this.isLwdEncryptionSupported()).append(",\n");
      objString.append("   ").append("vmCryptSupported").append(" = ").append(this.isVmCryptSupported()).append(",\n");
      objString.append("   ").append("isVmEncrypted").append(" = ").append(this.isIsVmEncrypted()).append(",\n");
      objString.append("   ").append("replicationNotSupportedReasons").append(" = ");
      // Unlike the dynamic properties, these elements are not passed through StringUtil.indent.
      // The one-element array {"notSupportedTrustAuthorityEncryptedVm"} prints "(STRING) [", then
      // that name on a line indented six spaces, then "   ]".
      if (this.getReplicationNotSupportedReasons() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         // The comma test skips the last index, so for length 3 commas follow elements 0 and 1
         // only.
         for(int i = 0; i < this.getReplicationNotSupportedReasons().length; ++i) {
            objString.append("      ").append(this.getReplicationNotSupportedReasons()[i]);
            if (i < this.getReplicationNotSupportedReasons().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("supportsAutoReplicateNewDisks").append(" = ").append(this.isSupportsAutoReplicateNewDisks()).append(",\n");
      objString.append("   ").append("supportsPreserveReplicaDisksOnUnconfigure").append(" = ").append(this.isSupportsPreserveReplicaDisksOnUnconfigure()).append(",\n");
      objString.append("   ").append("optimizedReprotectSupported").append(" = ").append(this.isOptimizedReprotectSupported()).append(",\n");
      objString.append("   ").append("nvmeDiskControllersSupported").append(" = ").append(this.isNvmeDiskControllersSupported()).append(",\n");
      objString.append("   ").append("dsClusterAsTargetSupported").append(" = ").append(this.isDsClusterAsTargetSupported()).append(",\n");
      objString.append("   ").append("reconfigureVmDisksSupported").append(" = ").append(this.isReconfigureVmDisksSupported()).append(",\n");
      objString.append("   ").append("nativeKeyProviderSupported").append(" = ").append(this.isNativeKeyProviderSupported()).append(",\n");
      objString.append("   ").append("vmEncryptionKeyProviderType").append(" = ").append(this.getVmEncryptionKeyProviderType()).append(",\n");
      objString.append("   ").append("integrityProtectionSupported").append(" = ").append(this.isIntegrityProtectionSupported()).append(",\n");
      objString.append("   ").append("dataSetsReplicationSupported").append(" = ").append(this.isDataSetsReplicationSupported()).append(",\n");
      objString.append("   ").append("scaleOutMode").append(" = ").append(this.getScaleOutMode()).append(",\n");
      objString.append("   ").append("subscriptionLicense").append(" = ").append(this.getSubscriptionLicense()).append(",\n");
      objString.append("   ").append("dsClusterTargetSupported").append(" = ").append(this.isDsClusterTargetSupported()).append(",\n");
      // The last property ends with a bare newline instead of ",\n", so no trailing comma appears
      // before the closing brace.
      objString.append("   ").append("hbrApplianceConfigurationSupported").append(" = ").append(this.isHbrApplianceConfigurationSupported()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
