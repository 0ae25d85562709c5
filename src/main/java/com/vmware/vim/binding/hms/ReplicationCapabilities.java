/*
 * Holds one replication capability report as a data object made of public fields with accessor
 * methods, nested enums naming the accepted string values, and a small license-info type hierarchy
 * for per-site entries. The class annotations give the wire type name and a property order. The
 * long constructor, the field declarations and toString all follow that order, so a new property
 * has to go into the annotation list, the constructor, a field with its accessors and toString at
 * the same position. Primitive fields always carry a value. The boxed Boolean, String and array
 * fields stay null until they are set. toString renders every property, and it renders nested
 * license entries through their own toString.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version13;
import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version15;
import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The names in propertyOrder match the constructor parameters and the toString lines one for one
 * and in the same sequence. Reordering or inserting a name here without doing the same there makes
 * the three disagree. The version classes on the accessors are not ascending in this order:
 * siteLicenseInfo is version21 but comes before dsClusterTargetSupported, which is version19.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsReplicationCapabilities")
@data
@propertyOrder({
	"supportedQuiesceMode",
	"compressionSupported",
	"maxSupportedSourceDiskCapacity",
	"minRpo",
	"maxRpo",
	"mpitSupported",
	"replicatingVmConfigSupported",
	"supportReplicationStateUpdateEvent",
	"supportReplicationPausedResumedEvents",
	"replicationFromCloudSupported",
	"lwdEncryptionSupported",
	"vmCryptSupported",
	"isVmEncrypted",
	"replicationNotSupportedReasons",
	"supportsAutoReplicateNewDisks",
	"supportsPreserveReplicaDisksOnUnconfigure",
	"optimizedReprotectSupported",
	"nvmeDiskControllersSupported",
	"dsClusterAsTargetSupported",
	"reconfigureVmDisksSupported",
	"nativeKeyProviderSupported",
	"vmEncryptionKeyProviderType",
	"integrityProtectionSupported",
	"dataSetsReplicationSupported",
	"scaleOutMode",
	"subscriptionLicense",
	"siteLicenseInfo",
	"dsClusterTargetSupported",
	"hbrApplianceConfigurationSupported",
	"dpxSupported",
	"roboReplicationSupported",
	"healthChecksSupported",
})
public class ReplicationCapabilities
   extends DynamicDataImpl
{
   // Names the values expected in supportedQuiesceMode. That field is a plain String and nothing
   // in this class converts or checks it against these constants, so callers work with the names
   // themselves. For example, QuiesceMode.filesystem.name() yields "filesystem".
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsReplicationCapabilitiesQuiesceMode")
   public enum QuiesceMode
   {
      application,
      filesystem,
      none,
   }

   // Names the values expected as entries of the replicationNotSupportedReasons string array. It
   // has a single constant, and the array setter accepts any strings without comparing them to it.
   @internal
   @versionClass(version14.class)
   @wsdlName("HmsReplicationCapabilitiesReplicationNotSupportedReason")
   public enum ReplicationNotSupportedReason
   {
      notSupportedTrustAuthorityEncryptedVm,
   }

   // Names the values expected in the subscriptionLicense String field. The field is not typed
   // with this enum, so the setter stores any text, including null.
   @internal
   @versionClass(version19.class)
   @wsdlName("HmsReplicationCapabilitiesSubscriptionLicense")
   public enum SubscriptionLicense
   {
      none,
      cloud,
   }

   // Names the values expected in the scaleOutMode String field. As with the other enums here,
   // nothing in this class maps between the field and these constants.
   @internal
   @versionClass(version19.class)
   @wsdlName("HmsReplicationCapabilitiesScaleOutMode")
   public enum ScaleOutMode
   {
      unsupported,
      supported,
      incoming,
      outgoing,
      degraded,
      suspended,
   }

   // Base type for the entries of siteLicenseInfo. It declares no properties of its own, so an
   // instance of exactly this class carries only the inherited dynamic data. Subclasses such as
   // SiteSubscriptionLicense can sit in the same array.
   @versionClass(version21.class)
   @wsdlName("HmsReplicationCapabilitiesSiteLicenseInfo")
   @data
   public static class SiteLicenseInfo
      extends DynamicDataImpl
   {
      @Override
      public String toString()
      {
        // 80 is only the builder's starting capacity. StringBuilder grows past it when the dynamic
        // property list is long.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(hms.SiteLicenseInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the word null. An empty array prints the bracketed header
        // followed directly by the indented closing bracket, with no entries in between.
        if (getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // Each entry is turned into text with String.valueOf, so a null entry becomes "null",
          // and the text is then passed through StringUtil.indent. A comma follows every entry but
          // the last. With three entries, indexes 0 and 1 get a comma and index 2 does not.
          for (int i = 0; i < (getDynamicProperty()).length; ++i) {
          objString.append("      ").append(StringUtil.indent(String.valueOf((getDynamicProperty())[i]), true));
          if (i < (getDynamicProperty()).length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }

      objString.append("   ").append("]");
      }

      // No comma precedes the closing brace, because this type has no further fields after
      // dynamicProperty.
      objString.append("\n}");
        return objString.toString();
      }

      /**
       * Fixed stream identifier for Java serialization of this nested type. Changing it stops
       * earlier serialized forms from being read back.
       */
      private static final long serialVersionUID = 1L;
   }

   // Adds three string properties to the base license entry. When an instance sits in the outer
   // siteLicenseInfo array, the outer toString reaches this class's override through
   // String.valueOf, so its own header and fields appear in the nested output.
   @versionClass(version21.class)
   @wsdlName("HmsReplicationCapabilitiesSiteSubscriptionLicense")
   @data
   @propertyOrder({
   "peerSiteId",
   "licenseType",
   "operationalMode",
   })
   public static class SiteSubscriptionLicense
      extends SiteLicenseInfo
   {
      // Leaves all three strings null. Callers fill them through the setters or the public fields.
      public SiteSubscriptionLicense()
      {
      }

      // Assigns the arguments in the same order as the propertyOrder list above. No argument is
      // checked, so nulls and empty strings are stored as given.
      public SiteSubscriptionLicense(
         String peerSiteId,
         String licenseType,
         String operationalMode)
      {
         this.peerSiteId = peerSiteId;
         this.licenseType = licenseType;
         this.operationalMode = operationalMode;
      }

      // The public field and its accessors read and write the same storage, so assigning the field
      // directly is equivalent to calling the setter. The versionClass annotation written after
      // the field attaches to the getter that follows, not to the field.
      public String peerSiteId;
      @versionClass(version21.class)

      public String getPeerSiteId() {
          return peerSiteId;
      }

      @versionClass(version21.class)
      public void setPeerSiteId(String peerSiteId) {
          this.peerSiteId = peerSiteId;
      }

      public String licenseType;
      @versionClass(version21.class)

      public String getLicenseType() {
          return licenseType;
      }

      @versionClass(version21.class)
      public void setLicenseType(String licenseType) {
          this.licenseType = licenseType;
      }

      public String operationalMode;
      @versionClass(version21.class)

      public String getOperationalMode() {
          return operationalMode;
      }

      @versionClass(version21.class)
      public void setOperationalMode(String operationalMode) {
          this.operationalMode = operationalMode;
      }

      // Prints the inherited dynamic data first, then a comma-separated line for each of the three
      // strings. Null strings print as null.
      @Override
      public String toString()
      {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.SiteSubscriptionLicense) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < (getDynamicProperty()).length; ++i) {
          objString.append("      ").append(StringUtil.indent(String.valueOf((getDynamicProperty())[i]), true));
          if (i < (getDynamicProperty()).length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }

      objString.append("   ").append("]");
      }

      // This separator is needed because the subclass's own fields follow the dynamic property
      // block. The base class's toString has no such separator.
      objString.append(",\n");
        objString.append("   ").append("peerSiteId = ").append(getPeerSiteId()).append(",\n");
        objString.append("   ").append("licenseType = ").append(getLicenseType()).append(",\n");
        // The last field ends with a bare newline instead of a comma, so the closing brace follows
        // cleanly.
        objString.append("   ").append("operationalMode = ").append(getOperationalMode()).append("\n");
        objString.append("}");
        return objString.toString();
      }

      // Independent serialization identifier for the subclass, kept separate from the base type's
      // value.
      private static final long serialVersionUID = 1L;
   }

   // Leaves the primitive fields at false or 0, and leaves every Boolean, String and array field
   // null, which the optional accessors report as unset.
   public ReplicationCapabilities()
   {
   }

   // The parameters appear in propertyOrder order. The primitive boolean and long parameters
   // cannot express absence, while the boxed and array ones accept null. Arrays are stored as the
   // same references the caller passed, so later changes to the caller's array show through this
   // object.
   public ReplicationCapabilities(
      String supportedQuiesceMode,
      boolean compressionSupported,
      long maxSupportedSourceDiskCapacity,
      long minRpo,
      long maxRpo,
      boolean mpitSupported,
      boolean replicatingVmConfigSupported,
      Boolean supportReplicationStateUpdateEvent,
      boolean supportReplicationPausedResumedEvents,
      Boolean replicationFromCloudSupported,
      Boolean lwdEncryptionSupported,
      Boolean vmCryptSupported,
      Boolean isVmEncrypted,
      String[] replicationNotSupportedReasons,
      Boolean supportsAutoReplicateNewDisks,
      Boolean supportsPreserveReplicaDisksOnUnconfigure,
      Boolean optimizedReprotectSupported,
      Boolean nvmeDiskControllersSupported,
      Boolean dsClusterAsTargetSupported,
      Boolean reconfigureVmDisksSupported,
      Boolean nativeKeyProviderSupported,
      String vmEncryptionKeyProviderType,
      Boolean integrityProtectionSupported,
      Boolean dataSetsReplicationSupported,
      String scaleOutMode,
      String subscriptionLicense,
      SiteLicenseInfo[] siteLicenseInfo,
      Boolean dsClusterTargetSupported,
      Boolean hbrApplianceConfigurationSupported,
      Boolean dpxSupported,
      Boolean roboReplicationSupported,
      Boolean healthChecksSupported)
   {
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
      this.siteLicenseInfo = siteLicenseInfo;
      this.dsClusterTargetSupported = dsClusterTargetSupported;
      this.hbrApplianceConfigurationSupported = hbrApplianceConfigurationSupported;
      this.dpxSupported = dpxSupported;
      this.roboReplicationSupported = roboReplicationSupported;
      this.healthChecksSupported = healthChecksSupported;
   }

   // Stored as text, not as QuiesceMode. A value outside the enum's names is kept as is.
   public String supportedQuiesceMode;
   @versionClass(version7.class)
   public String getSupportedQuiesceMode() {
      return supportedQuiesceMode;
   }

   @versionClass(version7.class)
   public void setSupportedQuiesceMode(String supportedQuiesceMode) {
      this.supportedQuiesceMode = supportedQuiesceMode;
   }

   // A primitive boolean, so only an is-form accessor exists. An object built by the no-arg
   // constructor reports false, not "unknown".
   public boolean compressionSupported;
   @versionClass(version7.class)
   public boolean isCompressionSupported() {
      return compressionSupported;
   }

   @versionClass(version7.class)
   public void setCompressionSupported(boolean compressionSupported) {
      this.compressionSupported = compressionSupported;
   }

   // Kept exactly as given, with no unit conversion and no bounds check. The no-arg constructor
   // leaves it at 0.
   public long maxSupportedSourceDiskCapacity;
   @versionClass(version7.class)
   public long getMaxSupportedSourceDiskCapacity() {
      return maxSupportedSourceDiskCapacity;
   }

   @versionClass(version7.class)
   public void setMaxSupportedSourceDiskCapacity(long maxSupportedSourceDiskCapacity) {
      this.maxSupportedSourceDiskCapacity = maxSupportedSourceDiskCapacity;
   }

   // The constructor and setters store minRpo and maxRpo independently. Nothing here compares the
   // two, so any ordering between them has to be ensured by the code that fills them.
   public long minRpo;
   @versionClass(version7.class)
   public long getMinRpo() {
      return minRpo;
   }

   @versionClass(version7.class)
   public void setMinRpo(long minRpo) {
      this.minRpo = minRpo;
   }

   public long maxRpo;
   @versionClass(version7.class)
   public long getMaxRpo() {
      return maxRpo;
   }

   @versionClass(version7.class)
   public void setMaxRpo(long maxRpo) {
      this.maxRpo = maxRpo;
   }

   public boolean mpitSupported;
   @versionClass(version7.class)
   public boolean isMpitSupported() {
      return mpitSupported;
   }

   @versionClass(version7.class)
   public void setMpitSupported(boolean mpitSupported) {
      this.mpitSupported = mpitSupported;
   }

   public boolean replicatingVmConfigSupported;
   @versionClass(version7.class)
   public boolean isReplicatingVmConfigSupported() {
      return replicatingVmConfigSupported;
   }

   @versionClass(version7.class)
   public void setReplicatingVmConfigSupported(boolean replicatingVmConfigSupported) {
      this.replicatingVmConfigSupported = replicatingVmConfigSupported;
   }

   // Boxed, so null means the value was never supplied. The is-form and get-form accessors return
   // the same field, and all three accessors for this property are deprecated. Unboxing a null
   // result into a boolean throws NullPointerException.
   public Boolean supportReplicationStateUpdateEvent;
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isSupportReplicationStateUpdateEvent() {
      return supportReplicationStateUpdateEvent;
   }
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean getSupportReplicationStateUpdateEvent() {
      return supportReplicationStateUpdateEvent;
   }
   @optional
   @versionClass(version7.class)
   @Deprecated
   public void setSupportReplicationStateUpdateEvent(Boolean supportReplicationStateUpdateEvent) {
      this.supportReplicationStateUpdateEvent = supportReplicationStateUpdateEvent;
   }

   // Unlike its neighbours, this property is a primitive boolean, so it always has a definite
   // value and has only the is-form accessor.
   public boolean supportReplicationPausedResumedEvents;
   @versionClass(version7.class)
   public boolean isSupportReplicationPausedResumedEvents() {
      return supportReplicationPausedResumedEvents;
   }

   @versionClass(version7.class)
   public void setSupportReplicationPausedResumedEvents(boolean supportReplicationPausedResumedEvents) {
      this.supportReplicationPausedResumedEvents = supportReplicationPausedResumedEvents;
   }

   // As with supportReplicationStateUpdateEvent, every accessor for this property is deprecated,
   // not only the is-form one.
   public Boolean replicationFromCloudSupported;
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isReplicationFromCloudSupported() {
      return replicationFromCloudSupported;
   }
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean getReplicationFromCloudSupported() {
      return replicationFromCloudSupported;
   }
   @optional
   @versionClass(version7.class)
   @Deprecated
   public void setReplicationFromCloudSupported(Boolean replicationFromCloudSupported) {
      this.replicationFromCloudSupported = replicationFromCloudSupported;
   }

   // From here on, most boxed properties deprecate only the is-form accessor and leave the
   // get-form and setter current. Both forms still return the same field.
   public Boolean lwdEncryptionSupported;
   @optional
   @versionClass(version13.class)
   @Deprecated
   public Boolean isLwdEncryptionSupported() {
      return lwdEncryptionSupported;
   }
   @optional
   @versionClass(version13.class)
   public Boolean getLwdEncryptionSupported() {
      return lwdEncryptionSupported;
   }
   @optional
   @versionClass(version13.class)
   public void setLwdEncryptionSupported(Boolean lwdEncryptionSupported) {
      this.lwdEncryptionSupported = lwdEncryptionSupported;
   }

   public Boolean vmCryptSupported;
   @optional
   @versionClass(version13.class)
   @Deprecated
   public Boolean isVmCryptSupported() {
      return vmCryptSupported;
   }
   @optional
   @versionClass(version13.class)
   public Boolean getVmCryptSupported() {
      return vmCryptSupported;
   }
   @optional
   @versionClass(version13.class)
   public void setVmCryptSupported(Boolean vmCryptSupported) {
      this.vmCryptSupported = vmCryptSupported;
   }

   // Because the field name already starts with "is", its accessors become isIsVmEncrypted and
   // getIsVmEncrypted, and they read this one field.
   public Boolean isVmEncrypted;
   @optional
   @versionClass(version13.class)
   @Deprecated
   public Boolean isIsVmEncrypted() {
      return isVmEncrypted;
   }
   @optional
   @versionClass(version13.class)
   public Boolean getIsVmEncrypted() {
      return isVmEncrypted;
   }
   @optional
   @versionClass(version13.class)
   public void setIsVmEncrypted(Boolean isVmEncrypted) {
      this.isVmEncrypted = isVmEncrypted;
   }

   // Entries are expected to be ReplicationNotSupportedReason names stored as plain strings. It is
   // annotated map, unlike the list-annotated siteLicenseInfo. The getter returns the stored array
   // itself, so callers that change its elements change this object.
   public String[] replicationNotSupportedReasons;
   @map
   @optional
   @versionClass(version14.class)
   public String[] getReplicationNotSupportedReasons() {
      return replicationNotSupportedReasons;
   }
   @map
   @optional
   @versionClass(version14.class)
   public void setReplicationNotSupportedReasons(String[] replicationNotSupportedReasons) {
      this.replicationNotSupportedReasons = replicationNotSupportedReasons;
   }

   public Boolean supportsAutoReplicateNewDisks;
   @optional
   @versionClass(version14.class)
   @Deprecated
   public Boolean isSupportsAutoReplicateNewDisks() {
      return supportsAutoReplicateNewDisks;
   }
   @optional
   @versionClass(version14.class)
   public Boolean getSupportsAutoReplicateNewDisks() {
      return supportsAutoReplicateNewDisks;
   }
   @optional
   @versionClass(version14.class)
   public void setSupportsAutoReplicateNewDisks(Boolean supportsAutoReplicateNewDisks) {
      this.supportsAutoReplicateNewDisks = supportsAutoReplicateNewDisks;
   }

   public Boolean supportsPreserveReplicaDisksOnUnconfigure;
   @optional
   @versionClass(version14.class)
   @Deprecated
   public Boolean isSupportsPreserveReplicaDisksOnUnconfigure() {
      return supportsPreserveReplicaDisksOnUnconfigure;
   }
   @optional
   @versionClass(version14.class)
   public Boolean getSupportsPreserveReplicaDisksOnUnconfigure() {
      return supportsPreserveReplicaDisksOnUnconfigure;
   }
   @optional
   @versionClass(version14.class)
   public void setSupportsPreserveReplicaDisksOnUnconfigure(Boolean supportsPreserveReplicaDisksOnUnconfigure) {
      this.supportsPreserveReplicaDisksOnUnconfigure = supportsPreserveReplicaDisksOnUnconfigure;
   }

   public Boolean optimizedReprotectSupported;
   @optional
   @versionClass(version15.class)
   @Deprecated
   public Boolean isOptimizedReprotectSupported() {
      return optimizedReprotectSupported;
   }
   @optional
   @versionClass(version15.class)
   public Boolean getOptimizedReprotectSupported() {
      return optimizedReprotectSupported;
   }
   @optional
   @versionClass(version15.class)
   public void setOptimizedReprotectSupported(Boolean optimizedReprotectSupported) {
      this.optimizedReprotectSupported = optimizedReprotectSupported;
   }

   public Boolean nvmeDiskControllersSupported;
   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isNvmeDiskControllersSupported() {
      return nvmeDiskControllersSupported;
   }
   @optional
   @versionClass(version16.class)
   public Boolean getNvmeDiskControllersSupported() {
      return nvmeDiskControllersSupported;
   }
   @optional
   @versionClass(version16.class)
   public void setNvmeDiskControllersSupported(Boolean nvmeDiskControllersSupported) {
      this.nvmeDiskControllersSupported = nvmeDiskControllersSupported;
   }

   // All three accessors are deprecated here. The separate dsClusterTargetSupported field declared
   // later is distinct storage, so setting one does not affect the other.
   public Boolean dsClusterAsTargetSupported;
   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isDsClusterAsTargetSupported() {
      return dsClusterAsTargetSupported;
   }
   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean getDsClusterAsTargetSupported() {
      return dsClusterAsTargetSupported;
   }
   @optional
   @versionClass(version16.class)
   @Deprecated
   public void setDsClusterAsTargetSupported(Boolean dsClusterAsTargetSupported) {
      this.dsClusterAsTargetSupported = dsClusterAsTargetSupported;
   }

   public Boolean reconfigureVmDisksSupported;
   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isReconfigureVmDisksSupported() {
      return reconfigureVmDisksSupported;
   }
   @optional
   @versionClass(version16.class)
   public Boolean getReconfigureVmDisksSupported() {
      return reconfigureVmDisksSupported;
   }
   @optional
   @versionClass(version16.class)
   public void setReconfigureVmDisksSupported(Boolean reconfigureVmDisksSupported) {
      this.reconfigureVmDisksSupported = reconfigureVmDisksSupported;
   }

   public Boolean nativeKeyProviderSupported;
   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isNativeKeyProviderSupported() {
      return nativeKeyProviderSupported;
   }
   @optional
   @versionClass(version16.class)
   public Boolean getNativeKeyProviderSupported() {
      return nativeKeyProviderSupported;
   }
   @optional
   @versionClass(version16.class)
   public void setNativeKeyProviderSupported(Boolean nativeKeyProviderSupported) {
      this.nativeKeyProviderSupported = nativeKeyProviderSupported;
   }

   // A plain String with no matching enum in this class and no is-form accessor, since it is not a
   // Boolean.
   public String vmEncryptionKeyProviderType;
   @optional
   @versionClass(version16.class)
   public String getVmEncryptionKeyProviderType() {
      return vmEncryptionKeyProviderType;
   }
   @optional
   @versionClass(version16.class)
   public void setVmEncryptionKeyProviderType(String vmEncryptionKeyProviderType) {
      this.vmEncryptionKeyProviderType = vmEncryptionKeyProviderType;
   }

   public Boolean integrityProtectionSupported;
   @optional
   @versionClass(version18.class)
   @Deprecated
   public Boolean isIntegrityProtectionSupported() {
      return integrityProtectionSupported;
   }
   @optional
   @versionClass(version18.class)
   public Boolean getIntegrityProtectionSupported() {
      return integrityProtectionSupported;
   }
   @optional
   @versionClass(version18.class)
   public void setIntegrityProtectionSupported(Boolean integrityProtectionSupported) {
      this.integrityProtectionSupported = integrityProtectionSupported;
   }

   public Boolean dataSetsReplicationSupported;
   @optional
   @versionClass(version18.class)
   @Deprecated
   public Boolean isDataSetsReplicationSupported() {
      return dataSetsReplicationSupported;
   }
   @optional
   @versionClass(version18.class)
   public Boolean getDataSetsReplicationSupported() {
      return dataSetsReplicationSupported;
   }
   @optional
   @versionClass(version18.class)
   public void setDataSetsReplicationSupported(Boolean dataSetsReplicationSupported) {
      this.dataSetsReplicationSupported = dataSetsReplicationSupported;
   }

   // Expected to hold a ScaleOutMode name such as "degraded". It is stored unchecked and stays
   // null when unset.
   public String scaleOutMode;
   @optional
   @versionClass(version19.class)
   public String getScaleOutMode() {
      return scaleOutMode;
   }
   @optional
   @versionClass(version19.class)
   public void setScaleOutMode(String scaleOutMode) {
      this.scaleOutMode = scaleOutMode;
   }

   // Expected to hold a SubscriptionLicense name, either "none" or "cloud". Null means the
   // property was not supplied, which is different from the string "none".
   public String subscriptionLicense;
   @optional
   @versionClass(version19.class)
   public String getSubscriptionLicense() {
      return subscriptionLicense;
   }
   @optional
   @versionClass(version19.class)
   public void setSubscriptionLicense(String subscriptionLicense) {
      this.subscriptionLicense = subscriptionLicense;
   }

   // Element type is the base SiteLicenseInfo, so entries may be SiteSubscriptionLicense
   // instances. The setter keeps the caller's array reference, and the getter hands that same
   // array back.
   public SiteLicenseInfo[] siteLicenseInfo;
   @list
   @optional
   @versionClass(version21.class)
   public SiteLicenseInfo[] getSiteLicenseInfo() {
      return siteLicenseInfo;
   }
   @list
   @optional
   @versionClass(version21.class)
   public void setSiteLicenseInfo(SiteLicenseInfo[] siteLicenseInfo) {
      this.siteLicenseInfo = siteLicenseInfo;
   }

   // A newer flag alongside dsClusterAsTargetSupported, with its own storage. Only its is-form
   // accessor is deprecated.
   public Boolean dsClusterTargetSupported;
   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isDsClusterTargetSupported() {
      return dsClusterTargetSupported;
   }
   @optional
   @versionClass(version19.class)
   public Boolean getDsClusterTargetSupported() {
      return dsClusterTargetSupported;
   }
   @optional
   @versionClass(version19.class)
   public void setDsClusterTargetSupported(Boolean dsClusterTargetSupported) {
      this.dsClusterTargetSupported = dsClusterTargetSupported;
   }

   public Boolean hbrApplianceConfigurationSupported;
   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isHbrApplianceConfigurationSupported() {
      return hbrApplianceConfigurationSupported;
   }
   @optional
   @versionClass(version19.class)
   public Boolean getHbrApplianceConfigurationSupported() {
      return hbrApplianceConfigurationSupported;
   }
   @optional
   @versionClass(version19.class)
   public void setHbrApplianceConfigurationSupported(Boolean hbrApplianceConfigurationSupported) {
      this.hbrApplianceConfigurationSupported = hbrApplianceConfigurationSupported;
   }

   public Boolean dpxSupported;
   @optional
   @versionClass(version21.class)
   @Deprecated
   public Boolean isDpxSupported() {
      return dpxSupported;
   }
   @optional
   @versionClass(version21.class)
   public Boolean getDpxSupported() {
      return dpxSupported;
   }
   @optional
   @versionClass(version21.class)
   public void setDpxSupported(Boolean dpxSupported) {
      this.dpxSupported = dpxSupported;
   }

   public Boolean roboReplicationSupported;
   @optional
   @versionClass(version21.class)
   @Deprecated
   public Boolean isRoboReplicationSupported() {
      return roboReplicationSupported;
   }
   @optional
   @versionClass(version21.class)
   public Boolean getRoboReplicationSupported() {
      return roboReplicationSupported;
   }
   @optional
   @versionClass(version21.class)
   public void setRoboReplicationSupported(Boolean roboReplicationSupported) {
      this.roboReplicationSupported = roboReplicationSupported;
   }

   // The last property in propertyOrder. Its toString line is the one that ends without a comma.
   public Boolean healthChecksSupported;
   @optional
   @versionClass(version22.class)
   @Deprecated
   public Boolean isHealthChecksSupported() {
      return healthChecksSupported;
   }
   @optional
   @versionClass(version22.class)
   public Boolean getHealthChecksSupported() {
      return healthChecksSupported;
   }
   @optional
   @versionClass(version22.class)
   public void setHealthChecksSupported(Boolean healthChecksSupported) {
      this.healthChecksSupported = healthChecksSupported;
   }

   // Emits dynamicType, then dynamicProperty, then each property in propertyOrder sequence, one
   // per line. Boxed values are read through the is-form accessors, so unset values print as null
   // rather than false.
   @Override
   public String toString()
   {
     // 1360 is only the starting capacity. Long arrays or nested license entries make the builder
     // grow beyond it.
     StringBuilder objString = new StringBuilder(1360);
     objString.append("(hms.ReplicationCapabilities) {\n");
     objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
     objString.append("   ").append("dynamicProperty = ");
     if (getDynamicProperty() == null) {
       objString.append("null");
     } else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for (int i = 0; i < (getDynamicProperty()).length; ++i) {
       objString.append("      ").append(StringUtil.indent(String.valueOf((getDynamicProperty())[i]), true));
       if (i < (getDynamicProperty()).length - 1) {
         objString.append(",");
       }
       objString.append("\n");
     }

   objString.append("   ").append("]");
   }

   objString.append(",\n");
     objString.append("   ").append("supportedQuiesceMode = ").append(getSupportedQuiesceMode()).append(",\n");
     objString.append("   ").append("compressionSupported = ").append(isCompressionSupported()).append(",\n");
     objString.append("   ").append("maxSupportedSourceDiskCapacity = ").append(getMaxSupportedSourceDiskCapacity()).append(",\n");
     objString.append("   ").append("minRpo = ").append(getMinRpo()).append(",\n");
     objString.append("   ").append("maxRpo = ").append(getMaxRpo()).append(",\n");
     objString.append("   ").append("mpitSupported = ").append(isMpitSupported()).append(",\n");
     objString.append("   ").append("replicatingVmConfigSupported = ").append(isReplicatingVmConfigSupported()).append(",\n");
     // These deprecated is-form calls return the same field as the get-form ones, so the output is
     // unaffected by which form is used.
     objString.append("   ").append("supportReplicationStateUpdateEvent = ").append(isSupportReplicationStateUpdateEvent()).append(",\n");
     objString.append("   ").append("supportReplicationPausedResumedEvents = ").append(isSupportReplicationPausedResumedEvents()).append(",\n");
     objString.append("   ").append("replicationFromCloudSupported = ").append(isReplicationFromCloudSupported()).append(",\n");
     objString.append("   ").append("lwdEncryptionSupported = ").append(isLwdEncryptionSupported()).append(",\n");
     objString.append("   ").append("vmCryptSupported = ").append(isVmCryptSupported()).append(",\n");
     objString.append("   ").append("isVmEncrypted = ").append(isIsVmEncrypted()).append(",\n");
     objString.append("   ").append("replicationNotSupportedReasons = ");
     // Entries are appended as raw strings, without StringUtil.indent. A null entry prints as
     // null, and an empty array prints only the header and the closing bracket.
     if (getReplicationNotSupportedReasons() == null) {
       objString.append("null");
     } else {
       objString.append("(STRING) [\n");
       for (int i = 0; i < (getReplicationNotSupportedReasons()).length; ++i) {
       objString.append("      ").append((getReplicationNotSupportedReasons())[i]);
       if (i < (getReplicationNotSupportedReasons()).length - 1) {
         objString.append(",");
       }
       objString.append("\n");
     }

   objString.append("   ").append("]");
   }

   objString.append(",\n");
     objString.append("   ").append("supportsAutoReplicateNewDisks = ").append(isSupportsAutoReplicateNewDisks()).append(",\n");
     objString.append("   ").append("supportsPreserveReplicaDisksOnUnconfigure = ").append(isSupportsPreserveReplicaDisksOnUnconfigure()).append(",\n");
     objString.append("   ").append("optimizedReprotectSupported = ").append(isOptimizedReprotectSupported()).append(",\n");
     objString.append("   ").append("nvmeDiskControllersSupported = ").append(isNvmeDiskControllersSupported()).append(",\n");
     objString.append("   ").append("dsClusterAsTargetSupported = ").append(isDsClusterAsTargetSupported()).append(",\n");
     objString.append("   ").append("reconfigureVmDisksSupported = ").append(isReconfigureVmDisksSupported()).append(",\n");
     objString.append("   ").append("nativeKeyProviderSupported = ").append(isNativeKeyProviderSupported()).append(",\n");
     objString.append("   ").append("vmEncryptionKeyProviderType = ").append(getVmEncryptionKeyProviderType()).append(",\n");
     objString.append("   ").append("integrityProtectionSupported = ").append(isIntegrityProtectionSupported()).append(",\n");
     objString.append("   ").append("dataSetsReplicationSupported = ").append(isDataSetsReplicationSupported()).append(",\n");
     objString.append("   ").append("scaleOutMode = ").append(getScaleOutMode()).append(",\n");
     objString.append("   ").append("subscriptionLicense = ").append(getSubscriptionLicense()).append(",\n");
     objString.append("   ").append("siteLicenseInfo = ");
     // Each entry goes through String.valueOf, so a null slot prints null. A subclass entry prints
     // its own header, for example "(hms.SiteSubscriptionLicense)", together with its extra
     // fields.
     if (getSiteLicenseInfo() == null) {
       objString.append("null");
     } else {
       objString.append("(hms.SiteLicenseInfo) [\n");
       for (int i = 0; i < (getSiteLicenseInfo()).length; ++i) {
       objString.append("      ").append(StringUtil.indent(String.valueOf((getSiteLicenseInfo())[i]), true));
       if (i < (getSiteLicenseInfo()).length - 1) {
         objString.append(",");
       }
       objString.append("\n");
     }

   objString.append("   ").append("]");
   }

   objString.append(",\n");
     objString.append("   ").append("dsClusterTargetSupported = ").append(isDsClusterTargetSupported()).append(",\n");
     objString.append("   ").append("hbrApplianceConfigurationSupported = ").append(isHbrApplianceConfigurationSupported()).append(",\n");
     objString.append("   ").append("dpxSupported = ").append(isDpxSupported()).append(",\n");
     objString.append("   ").append("roboReplicationSupported = ").append(isRoboReplicationSupported()).append(",\n");
     // The final property ends with a newline and no comma, just before the closing brace.
     objString.append("   ").append("healthChecksSupported = ").append(isHealthChecksSupported()).append("\n");
     objString.append("}");
     return objString.toString();
   }

   // Serialization identifier for the outer class. Changing it makes earlier serialized forms of
   // this class unreadable.
   private static final long serialVersionUID = 1L;
}
