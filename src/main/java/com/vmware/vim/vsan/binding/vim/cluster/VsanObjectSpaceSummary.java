package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Space usage summary for one kind of vSAN object, named by objType. Every field is optional, and
 * the numeric ones are boxed Long, so null means "not reported" and must not be read as zero. The
 * names in propertyOrder must match the getters and keep this order, because it fixes the wire
 * sequence of the WSDL type. The type dates from version9, but dpSpaceUsageInfo was added in
 * version20 and objTypeExt and objTypeExtDesc in version13. Data from a peer speaking an older
 * version will leave those null even when the others are set. objType is a plain String rather
 * than the nested VsanObjectTypeEnum, so it can carry a value that no constant names. Code that
 * maps it onto the enum should allow for that instead of failing; the enum's own other and
 * VsanObjectTypeEnum_Unknown constants are the obvious targets. When objType is extension,
 * objTypeExt and objTypeExtDesc are the fields that tell such entries apart.
 */
@versionClass(version9.class)
@wsdlName("VsanObjectSpaceSummary")
@data
@propertyOrder({ "objType", "overheadB", "temporaryOverheadB", "primaryCapacityB", "provisionCapacityB",
      "reservedCapacityB", "overReservedB", "physicalUsedB", "usedB", "dpSpaceUsageInfo", "objTypeExt",
      "objTypeExtDesc" })
public interface VsanObjectSpaceSummary extends DynamicData {

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   String getObjType();

   /**
    * 
    * @param objType the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setObjType(String objType);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   Long getOverheadB();

   /**
    * 
    * @param overheadB the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setOverheadB(Long overheadB);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   Long getTemporaryOverheadB();

   /**
    * 
    * @param temporaryOverheadB the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setTemporaryOverheadB(Long temporaryOverheadB);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   Long getPrimaryCapacityB();

   /**
    * 
    * @param primaryCapacityB the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setPrimaryCapacityB(Long primaryCapacityB);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   Long getProvisionCapacityB();

   /**
    * 
    * @param provisionCapacityB the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setProvisionCapacityB(Long provisionCapacityB);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   Long getReservedCapacityB();

   /**
    * 
    * @param reservedCapacityB the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setReservedCapacityB(Long reservedCapacityB);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   Long getOverReservedB();

   /**
    * 
    * @param overReservedB the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setOverReservedB(Long overReservedB);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   Long getPhysicalUsedB();

   /**
    * 
    * @param physicalUsedB the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setPhysicalUsedB(Long physicalUsedB);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   Long getUsedB();

   /**
    * 
    * @param usedB the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setUsedB(Long usedB);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version20.class)
   VsanDataProtectionSpaceUsageStats getDpSpaceUsageInfo();

   /**
    * 
    * @param dpSpaceUsageInfo the field's value to set
    */
   @optional
   @versionClass(version20.class)
   void setDpSpaceUsageInfo(VsanDataProtectionSpaceUsageStats dpSpaceUsageInfo);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version13.class)
   String getObjTypeExt();

   /**
    * 
    * @param objTypeExt the field's value to set
    */
   @optional
   @versionClass(version13.class)
   void setObjTypeExt(String objTypeExt);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version13.class)
   String getObjTypeExtDesc();

   /**
    * 
    * @param objTypeExtDesc the field's value to set
    */
   @optional
   @versionClass(version13.class)
   void setObjTypeExtDesc(String objTypeExtDesc);

   /**
    * this enum contains all the vsan objects types. Type of vsan object the
    * usage represents
    * 
    */
   @versionClass(version9.class)
   @wsdlName("VsanObjectSpaceSummaryVsanObjectTypeEnum")
   public enum VsanObjectTypeEnum {
      /**
       * This vsan object is of type hbrDisk. object type blob for hbr disk.
       */
      hbrDisk,

      /**
       * This vsan object is of type vmem. object type blob for vmem.
       */
      vmem,

      /**
       * This vsan object is of type statsdb. object type blob for vsan
       * performance manager
       */
      statsdb,

      /**
       * This vsan object is of type fileServiceRoot. object type blob for
       * control data of file service
       */
      fileServiceRoot,

      /**
       * This vsan object is of type attachedCnsVolFile. object type blob for
       * file service
       */
      attachedCnsVolFile,

      /**
       * This vsan object is of type hbrPersist. object type blob for hbrPersist
       */
      hbrPersist,

      /**
       * Not any of the known types.
       */
      other,

      /**
       * This vsan object is of type physicalTransientSpace. The physical space
       * required temporarily by vsan overhead
       */
      physicalTransientSpace,

      /**
       * This vsan object is of type slackSpaceCapRequiredForHost. Slack Space
       * considered during the current update of the disk group.
       */
      slackSpaceCapRequiredForHost,

      /**
       * This vsan object is of type transientSpace. The space required
       * temporarily by vsan overhead
       */
      transientSpace,

      /**
       * This vsan object is of type cnsVolFile. object type blob for file
       * service
       */
      cnsVolFile,

      /**
       * This vsan object is of type spaceUnderDedupConsideration. Space for
       * dedup which would be used once due to the currently deduped blocks.
       */
      spaceUnderDedupConsideration,

      /**
       * This vsan object is of type dedupOverhead. Dedup overhead for the
       * running state of dedup
       */
      dedupOverhead,

      /**
       * This vsan object is of type vmswap. object type blob for vmswap
       */
      vmswap,

      /**
       * This vsan object is of type fileShare. object type blob for file
       * service
       */
      fileShare,

      /**
       * This vsan object is of type fileSystemOverhead. Overhead consumed by
       * vsanSparse and vmfsSparse snapshots
       */
      fileSystemOverhead,

      /**
       * This vsan object is of type minSpaceRequiredForVsanOp. Min reserved
       * space required
       */
      minSpaceRequiredForVsanOp,

      /**
       * This vsan object is of type improvedVirtualDisk. object type blob for
       * Improved vdisk
       */
      improvedVirtualDisk,

      /**
       * This vsan object is of type attachedCnsVolBlock. object type blob for
       * block service
       */
      attachedCnsVolBlock,

      /**
       * This vsan object is of type vdisk. Space available for vdisk
       */
      vdisk,

      /**
       * This vsan object is of type hostRebuildCapacity. Space reserved on the
       * host for components to be rebuilt to this host.
       */
      hostRebuildCapacity,

      /**
       * This vsan object is of type iscsiLun. object type blob for ISCSI Lun
       */
      iscsiLun,

      /**
       * This vsan object is of type extension. object type defined by vsphere
       * extension
       */
      extension,

      /**
       * This vsan object is of type hbrCfg. object type blob for hbr config
       * file
       */
      hbrCfg,

      /**
       * This vsan object is of type detachedCnsVolFile. object type blob for
       * file service
       */
      detachedCnsVolFile,

      /**
       * This vsan object is of type resynPauseThresholdForHost. Space by
       * completely unavailable components to be synced to this host.
       */
      resynPauseThresholdForHost,

      /**
       * This vsan object is of type detachedCnsVolBlock. object type blob for
       * block service
       */
      detachedCnsVolBlock,

      /**
       * This vsan object is of type checksumOverhead. Checksums overhead.
       */
      checksumOverhead,

      /**
       * This vsan object is of type iscsiTarget. object type blob for ISCSI
       * target
       */
      iscsiTarget,

      /**
       * This vsan object is of type namespace. object type blob for file
       * service
       */
      namespace,

      /**
       * This vsan object is of type haMetadataObject. object type for HA
       * Metadata.
       */
      haMetadataObject,

      /**
       * This vsan object is of type Unknown. object type Unknown; unable to
       * recognize.
       */
      VsanObjectTypeEnum_Unknown,
   }

}
