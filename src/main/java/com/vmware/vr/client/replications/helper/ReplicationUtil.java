/*
 * Static helpers for replication setup. validateVm runs the collected data of a VM through an
 * ordered chain of checks and returns the first failing VmValidationStatus, relying on the
 * version, host, RDM and EAM checks below. The disk helpers walk backing-info parent chains to the
 * base disk to derive file names, RDM compatibility mode and a VirtualDiskFormat, and they map
 * that format to and from VirtualDiskManager disk-type names. The remaining helpers decide whether
 * a group is incoming or same-site, and build retention tiers whose granularity divides a day of
 * 1440 minutes.
 */
package com.vmware.vr.client.replications.helper;

import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.ReplicationCapabilities;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualDiskManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskOption;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.VirtualDiskFormat;
import com.vmware.vr.client.replications.data.VmDisk;
import com.vmware.vr.client.replications.data.VmValidationData;
import com.vmware.vr.client.replications.data.VmValidationStatus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplicationUtil {
   private static final Logger LOGGER = LoggerFactory.getLogger(ReplicationUtil.class);
   /**
    * isIncomingRepl checks for this suffix on the group id of a replication whose source and
    * destination site are the same.
    */
   private static final String ROBO_SECONDARY_SUFFIX = "_SECONDARY";
   private static final int MIN_VM_HW_VERSION = 7;
   private static final String COMPATIBLE_HOST_PRODUCT_NAME = "VMware ESXi";
   private static final int MIN_COMPATIBLE_HOST_PRODUCT_MAJOR_VERSION = 5;
   private static final String EAM_EXT_KEY = "com.vmware.vim.eam";
   private static final String EAM_HOST_TYPE = "agent";
   private static final String EAM_CLUSTER_TYPE = "cluster-agent";
   private static final String EAM_OVF_PACKAGE_URL_KEY = "eam.agent.ovfPackageUrl";
   private static final String EAM_AGENCY_MO_ID_KEY = "eam.agent.agencyMoId";
   private static final String EAM_AGENT_MO_ID_KEY = "eam.agent.agentMoId";
   private static final int MINUTES_PER_DAY = 1440;

   public ReplicationUtil() {
   }

   /**
    * The checks run in a fixed order and the first failing one decides the status, so a template
    * that is also already configured reports isVmTemplate. Reordering the branches changes which
    * problem is reported. A VM that passes every check keeps ok.
    */
   public static VmValidationStatus validateVm(VmValidationData vmData) {
      VmValidationStatus result = VmValidationStatus.ok;
      if (vmData.isTemplate()) {
         result = VmValidationStatus.isVmTemplate;
      } else if (vmData.getGroupRef() != null) {
         result = VmValidationStatus.alreadyConfigured;
      } else if (!checkVmVersion(vmData)) {
         result = VmValidationStatus.invalidHwVersion;
      } else if (vmData.isFtVm()) {
         result = VmValidationStatus.isFtVm;
      } else if (vmData.getHostConnectionState() != HostSystem.ConnectionState.connected) {
         result = VmValidationStatus.hostNotConnected;
      } else if (vmData.getHostPowerState() != HostSystem.PowerState.poweredOn) {
         result = VmValidationStatus.hostNotPoweredOn;
      } else if (vmData.isHostIsInMaintenanceMode()) {
         result = VmValidationStatus.hostInMaintenanceMode;
      } else if (!vmData.isHbrSupported()) {
         result = VmValidationStatus.hbrNotSupported;
         // A host that fails the product or version check is reported as invalidHostVersion
         // instead of the general hbrNotSupported.
         if (!checkHostCompatibility(vmData)) {
            result = VmValidationStatus.invalidHostVersion;
         }
      } else if (vmData.getConnectionState() != VirtualMachine.ConnectionState.connected) {
         result = VmValidationStatus.vmNotConnected;
      } else if (hasVmDiskPhysicalRdmFormat(vmData)) {
         result = VmValidationStatus.physicalRdmDiskFound;
      } else if (!vmData.getVrPrivilegesGranted()) {
         result = VmValidationStatus.noPermissions;
      } else if (!ArrayUtils.isEmpty(vmData.getReplicationNotSupportedReasons())) {
         // Any reason array that does not contain the trust-authority reason yields unknown.
         result = getNotSupportedReason(vmData.getReplicationNotSupportedReasons());
      } else if (checkIsEamVm(vmData.getManagedByInfo(), vmData.getExtraConfig())) {
         result = VmValidationStatus.isEamVm;
      } else if (!vmData.isVmEncrypted()) {
         if (vmData.getDeviceEncryptionMap().containsValue(true)) {
            result = VmValidationStatus.vmEncryptionInconsistency;
         }
      } else if ("nativeProvider".equals(vmData.getVmEncryptionKeyProviderType()) && (!vmData.isLwdEncryptionSupported() || !vmData.isNativeKeyProviderSupported())) {
         if (!vmData.isLwdEncryptionSupported() && !vmData.isNativeKeyProviderSupported()) {
            result = VmValidationStatus.vmIsEncryptedNkp;
         } else if (!vmData.isLwdEncryptionSupported()) {
            result = VmValidationStatus.vmIsEncryptedNkpLwdOff;
         } else {
            result = VmValidationStatus.vmIsEncryptedNkpOff;
         }
      } else if (!vmData.isLwdEncryptionSupported() || !vmData.isVmCryptSupported()) {
         if (!vmData.isLwdEncryptionSupported() && !vmData.isVmCryptSupported()) {
            result = VmValidationStatus.vmIsEncrypted;
         } else if (!vmData.isLwdEncryptionSupported()) {
            result = VmValidationStatus.vmIsEncryptedLwdOff;
         } else {
            result = VmValidationStatus.vmIsEncryptedVmCryptOff;
         }
      }

      return result;
   }

   /**
    * Example: "vmx-13" splits to "13", and 13 >= 7 passes. A missing version, or one without a
    * dash, is only logged and counts as passing.
    */
   private static boolean checkVmVersion(VmValidationData vmData) {
      boolean result = true;
      // The hardware version has the form "<prefix>-<number>" (45 is '-')
      if (!StringUtils.isEmpty(vmData.getHwVersion()) && vmData.getHwVersion().indexOf(45) >= 0) {
         String strVersion = vmData.getHwVersion().split("-")[1];
         int version = Integer.parseInt(strVersion);
         result = version >= 7;
      } else {
         LOGGER.warn("VM '{}' version is not available or in wrong format.", vmData.getVmName());
      }

      return result;
   }

   /**
    * Returns false only for a product name other than "VMware ESXi" or for an ESXi major version
    * below 5. Missing product info or an unparsable version leaves the result true. Example:
    * "6.7.0" gives major version 6, which passes.
    */
   private static boolean checkHostCompatibility(VmValidationData vmData) {
      boolean result = true;
      Integer version = null;
      if (vmData.getHostProduct() != null) {
         if ("VMware ESXi".equals(vmData.getHostProduct().name)) {
            String strVersion = vmData.getHostProduct().version;
            if (!StringUtils.isEmpty(strVersion)) {
               String[] versionParts = strVersion.split("\\.");
               if (!ArrayUtils.isEmpty(versionParts)) {
                  version = tryParseInt(versionParts[0]);
               }

               if (version != null) {
                  result = version >= 5;
               }
            }
         } else {
            result = false;
         }
      } else {
         LOGGER.warn("Host '" + vmData.getHost().getServerGuid() + "' product info is not available.");
      }

      return result;
   }

   /**
    * Compares base-disk file names without their extension, so two disks backed by children of the
    * same base file count as duplicates. Non-file backings are skipped, and fewer than two disks
    * give false.
    */
   private static boolean checkForDiskDuplications(VmValidationData vmData) {
      boolean result = false;
      if (vmData.getDisks() != null && vmData.getDisks().length > 1) {
         Set<String> disksSet = new HashSet<>();
         VirtualDisk[] disks = vmData.getDisks();
         int diskCount = disks.length;

         for(int index = 0; index < diskCount; ++index) {
            VirtualDisk disk = disks[index];
            VirtualDevice.FileBackingInfo backing = null;
            if (disk.backing instanceof VirtualDevice.FileBackingInfo) {
               backing = (VirtualDevice.FileBackingInfo)disk.backing;
            }

            if (backing != null) {
               backing = getBaseDiskBackingInfo(backing);
               String fileName = getFileName(backing.getFileName());
               if (disksSet.contains(fileName)) {
                  result = true;
                  break;
               }

               disksSet.add(fileName);
            }
         }
      }

      return result;
   }

   /**
    * Matches each reason against the enum constant name, ignoring case.
    */
   private static VmValidationStatus getNotSupportedReason(String[] notSupportedReasons) {
      String[] reasons = notSupportedReasons;
      int reasonCount = notSupportedReasons.length;

      for(int index = 0; index < reasonCount; ++index) {
         String reason = reasons[index];
         if (ReplicationCapabilities.ReplicationNotSupportedReason.notSupportedTrustAuthorityEncryptedVm.name().equalsIgnoreCase(reason)) {
            return VmValidationStatus.notSupportedTrustAuthorityEncryptedVm;
         }
      }

      return VmValidationStatus.unknown;
   }

   /**
    * Requires the EAM extension key and a non-empty extraConfig. An "agent" VM also needs the OVF
    * package URL key and the agency id key, and a "cluster-agent" VM needs the agent id key as
    * well. Only the presence of the option keys is checked, not their values.
    */
   public static boolean checkIsEamVm(ManagedByInfo managedByInfo, OptionValue[] extraConfig) {
      if (managedByInfo != null && managedByInfo.getExtensionKey() != null && "com.vmware.vim.eam".equals(managedByInfo.getExtensionKey()) && ArrayUtils.isNotEmpty(extraConfig)) {
         Set<String> keys = Arrays.stream(extraConfig).map(OptionValue::getKey).collect(Collectors.toSet());
         if ("agent".equals(managedByInfo.getType()) && keys.contains("eam.agent.ovfPackageUrl") && keys.contains("eam.agent.agencyMoId")) {
            return true;
         }

         if ("cluster-agent".equals(managedByInfo.getType()) && keys.contains("eam.agent.ovfPackageUrl") && keys.contains("eam.agent.agencyMoId") && keys.contains("eam.agent.agentMoId")) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns true at the first disk whose RDM compatibility mode resolves to physical, which
    * includes RDM disks with a blank mode.
    */
   public static boolean hasVmDiskPhysicalRdmFormat(VmValidationData vmData) {
      for(int i = 0; i < vmData.getDisks().length; ++i) {
         VirtualDisk disk = vmData.getDisks()[i];
         if (isDiskPhysicalRdmFormat(disk)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Accepts only text that is all digits after trimming: " 42 " gives 42, while "-1", "6a" or
    * null give null. Digits beyond the int range make Integer.valueOf throw NumberFormatException.
    */
   public static Integer tryParseInt(String text) {
      return !StringUtils.isEmpty(text) && text.trim().matches("[0-9]+") ? Integer.valueOf(text.trim()) : null;
   }

   /**
    * Recurses through the parent field of the four backing types that have one, and stops at a
    * backing with no parent. Any other backing type is returned unchanged.
    */
   public static VirtualDevice.FileBackingInfo getBaseDiskBackingInfo(VirtualDevice.FileBackingInfo backingInfo) {
      Object o = null;
      if (backingInfo instanceof VirtualDisk.RawDiskMappingVer1BackingInfo) {
         o = ((VirtualDisk.RawDiskMappingVer1BackingInfo)backingInfo).parent;
      } else if (backingInfo instanceof VirtualDisk.FlatVer2BackingInfo) {
         o = ((VirtualDisk.FlatVer2BackingInfo)backingInfo).parent;
      } else if (backingInfo instanceof VirtualDisk.SeSparseBackingInfo) {
         o = ((VirtualDisk.SeSparseBackingInfo)backingInfo).parent;
      } else if (backingInfo instanceof VirtualDisk.SparseVer2BackingInfo) {
         o = ((VirtualDisk.SparseVer2BackingInfo)backingInfo).parent;
      }

      // Follow the parent chain down to the base disk
      return o == null ? backingInfo : getBaseDiskBackingInfo((VirtualDevice.FileBackingInfo)o);
   }

   /**
    * Takes the text after the last '/', or after the last ']' when there is no slash, and drops
    * the extension. "[ds1] vm/disk-000001.vmdk" gives "disk-000001", and "[ds1] disk.vmdk" gives
    * "disk" after trimming. A name without a dot, or a path with neither separator, gives an empty
    * string.
    */
   public static String getFileName(String path) {
      String name = "";
      int fileNameIndex = path.lastIndexOf("/");
      if (fileNameIndex == -1) {
         fileNameIndex = path.lastIndexOf("]");
      }

      if (fileNameIndex != -1) {
         String fileName = path.substring(fileNameIndex + 1);
         int extensionIndex = fileName.lastIndexOf(".");
         if (extensionIndex != -1) {
            name = fileName.substring(0, extensionIndex);
         }
      }

      return StringUtils.trim(name);
   }

   public static boolean isDiskPhysicalRdmFormat(VirtualDisk virtualDisk) {
      return VirtualDiskOption.CompatibilityMode.physicalMode.equals(getDiskRdmFormat(virtualDisk));
   }

   /**
    * Only raw disk mapping backings carry a mode. A blank mode is treated as physical, while an
    * unrecognised mode or any other backing gives null.
    */
   public static VirtualDiskOption.CompatibilityMode getDiskRdmFormat(VirtualDisk virtualDisk) {
      if (virtualDisk.backing instanceof VirtualDisk.RawDiskMappingVer1BackingInfo) {
         VirtualDisk.RawDiskMappingVer1BackingInfo rdmBacking = (VirtualDisk.RawDiskMappingVer1BackingInfo)virtualDisk.backing;
         if (StringUtils.isBlank(rdmBacking.compatibilityMode)) {
            return VirtualDiskOption.CompatibilityMode.physicalMode;
         } else if (VirtualDiskOption.CompatibilityMode.physicalMode.name().equals(rdmBacking.compatibilityMode)) {
            return VirtualDiskOption.CompatibilityMode.physicalMode;
         } else {
            return VirtualDiskOption.CompatibilityMode.virtualMode.name().equals(rdmBacking.compatibilityMode) ? VirtualDiskOption.CompatibilityMode.virtualMode : null;
         }
      } else {
         return null;
      }
   }

   /**
    * Splits a 1440-minute day evenly: 24 instances give 60 minutes, and 7 give 205 after integer
    * division. Zero makes the division throw ArithmeticException.
    */
   public static int calcMpitGranularity(int instancesOrMinutes) {
      return 1440 / instancesOrMinutes;
   }

   /**
    * A same-site replication has one site id on both sides, so its direction comes from the group
    * id suffix. Otherwise the group is incoming when its destination site equals the guid of
    * context.extServer().
    */
   public static boolean isIncomingRepl(HmsRequestContext context, Group.ExtendedInfo extendedInfo) {
      if (isRoboReplication(extendedInfo)) {
         return extendedInfo.getGroup().getValue().endsWith("_SECONDARY");
      } else {
         return extendedInfo.getDestinationSiteUuid().equals(context.extServer().guid());
      }
   }

   /**
    * Same-site means the source and destination site UUIDs are equal. Null info is rejected with
    * IllegalArgumentException.
    */
   public static boolean isRoboReplication(Group.ExtendedInfo extendedInfo) {
      if (extendedInfo == null) {
         throw new IllegalArgumentException("Extended replication info is not provided");
      } else {
         return extendedInfo.getSourceSiteUuid().equals(extendedInfo.getDestinationSiteUuid());
      }
   }

   /**
    * Resolves the base disk, and if it is a flat ver2 backing, reads its two flags with null
    * counted as false. Eager scrub alone gives THICK, thin alone gives THIN, neither gives FLAT,
    * and both give SAME_AS_SOURCE. A missing backing or any other base type also gives
    * SAME_AS_SOURCE. The backing is cast to a file backing, so a non-file backing throws
    * ClassCastException.
    */
   public static VirtualDiskFormat getVirtualDiskFormat(VirtualDisk virtualDisk) {
      if (virtualDisk.getBacking() == null) {
         return VirtualDiskFormat.SAME_AS_SOURCE;
      } else {
         VirtualDevice.FileBackingInfo backingInfo = (VirtualDevice.FileBackingInfo)virtualDisk.getBacking();
         VirtualDevice.FileBackingInfo baseBackingInfo = getBaseDiskBackingInfo(backingInfo);
         if (baseBackingInfo != null && baseBackingInfo instanceof VirtualDisk.FlatVer2BackingInfo) {
            VirtualDisk.FlatVer2BackingInfo flatVer2BackingInfo = (VirtualDisk.FlatVer2BackingInfo)baseBackingInfo;
            boolean eagerlyScrub = flatVer2BackingInfo.getEagerlyScrub() != null && flatVer2BackingInfo.getEagerlyScrub();
            boolean thinProvisioned = flatVer2BackingInfo.getThinProvisioned() != null && flatVer2BackingInfo.getThinProvisioned();
            if (eagerlyScrub && thinProvisioned) {
               return VirtualDiskFormat.SAME_AS_SOURCE;
            } else if (eagerlyScrub) {
               return VirtualDiskFormat.THICK;
            } else {
               return thinProvisioned ? VirtualDiskFormat.THIN : VirtualDiskFormat.FLAT;
            }
         } else {
            return VirtualDiskFormat.SAME_AS_SOURCE;
         }
      }
   }

   /**
    * Returns the first disk flagged as VM home, or null when no disk is.
    */
   public static VmDisk getVmHome(VmDisk[] vmDisks) {
      VmDisk[] disks = vmDisks;
      int diskCount = vmDisks.length;

      for(int index = 0; index < diskCount; ++index) {
         VmDisk vmDisk = disks[index];
         if (vmDisk.isVmHome()) {
            return vmDisk;
         }
      }

      return null;
   }

   /**
    * The inverse of getVirtualDiskFormat(String): each concrete format maps to a disk-type name,
    * while null and SAME_AS_SOURCE give null.
    */
   public static String getVirtualDiskType(VirtualDiskFormat diskFormat) {
      if (diskFormat == null) {
         return null;
      } else {
         switch(diskFormat) {
         case THIN:
            return VirtualDiskManager.VirtualDiskType.thin.name();
         case FLAT:
            return VirtualDiskManager.VirtualDiskType.preallocated.name();
         case THICK:
            return VirtualDiskManager.VirtualDiskType.eagerZeroedThick.name();
         case NATIVE_THICK:
            return VirtualDiskManager.VirtualDiskType.thick.name();
         case RDM:
            return VirtualDiskManager.VirtualDiskType.rdm.name();
         case SAME_AS_SOURCE:
            return null;
         default:
            throw new IllegalArgumentException(ReplicationsL10N.localize("unknown.disk.format.error", new Object[]{diskFormat.name()}));
         }
      }
   }

   /**
    * A null type maps back to SAME_AS_SOURCE. An unknown name throws IllegalArgumentException with
    * a localized message.
    */
   public static VirtualDiskFormat getVirtualDiskFormat(String virtualDiskType) {
      if (virtualDiskType == null) {
         return VirtualDiskFormat.SAME_AS_SOURCE;
      } else if (VirtualDiskManager.VirtualDiskType.thin.name().equals(virtualDiskType)) {
         return VirtualDiskFormat.THIN;
      } else if (VirtualDiskManager.VirtualDiskType.preallocated.name().equals(virtualDiskType)) {
         return VirtualDiskFormat.FLAT;
      } else if (VirtualDiskManager.VirtualDiskType.eagerZeroedThick.name().equals(virtualDiskType)) {
         return VirtualDiskFormat.THICK;
      } else if (VirtualDiskManager.VirtualDiskType.thick.name().equals(virtualDiskType)) {
         return VirtualDiskFormat.NATIVE_THICK;
      } else if (VirtualDiskManager.VirtualDiskType.rdm.name().equals(virtualDiskType)) {
         return VirtualDiskFormat.RDM;
      } else {
         throw new IllegalArgumentException(ReplicationsL10N.localize("unknown.disk.format.error", new Object[]{virtualDiskType}));
      }
   }

   /**
    * Example: 6 instances over 3 days give a granularity of 240 minutes and 18 slots, one for each
    * instance on each day.
    */
   public static Group.RetentionPolicy.Tier createRetentionTier(int instances, int days) {
      Group.RetentionPolicy.Tier tier = new Group.RetentionPolicy.Tier();
      tier.granularityMinutes = calcMpitGranularity(instances);
      tier.numSlots = instances * days;
      return tier;
   }
}
