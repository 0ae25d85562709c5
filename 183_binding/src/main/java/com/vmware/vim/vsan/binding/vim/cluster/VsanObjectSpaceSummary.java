/*
 * Reports space figures for a vSAN object: overhead, temporary overhead, primary, provisioned,
 * reserved, over-reserved, physical and logical used amounts, plus data-protection usage
 * statistics. Each numeric figure is a boxed Long marked @optional, so it can be null, which is
 * distinct from zero. VsanObjectIdentityAndHealth carries an array of these. The nested
 * VsanObjectTypeEnum lists object type names, though objType itself is declared as a String.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VSAN object space summary.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanObjectSpaceSummary")
@data
@propertyOrder({
    "objType",
    "overheadB",
    "temporaryOverheadB",
    "primaryCapacityB",
    "provisionCapacityB",
    "reservedCapacityB",
    "overReservedB",
    "physicalUsedB",
    "usedB",
    "dpSpaceUsageInfo",
})
public interface VsanObjectSpaceSummary extends com.vmware.vim.binding.evdatix.DynamicData {
    /**
     * VSAN object type
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getObjType();
    
    // Declared as a String, so this interface does not reject values outside VsanObjectTypeEnum.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setObjType(String val);
    
    /**
     * Space overhead due to the object configuration.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    Long getOverheadB();
    
    // Auto-unboxing a null Long into a long throws NullPointerException, so check each figure for
    // null before doing arithmetic with it.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setOverheadB(Long val);
    
    /**
     * Temporary space overhead of the object.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    Long getTemporaryOverheadB();
    
    // A separate field from overheadB; nothing here states whether one includes the other.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setTemporaryOverheadB(Long val);
    
    /**
     * Object primary space usage.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    Long getPrimaryCapacityB();
    
    // Primary, provisioned and reserved capacities are independent fields, and these declarations
    // enforce no sum or ordering among them.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setPrimaryCapacityB(Long val);
    
    /**
     * Object provisioned space usage.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    Long getProvisionCapacityB();
    
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setProvisionCapacityB(Long val);
    
    /**
     * Object reserved space usage.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    Long getReservedCapacityB();
    
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setReservedCapacityB(Long val);
    
    /**
     * Over reserved space of the object.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    Long getOverReservedB();
    
    // overReservedB is stored as its own field rather than computed from reservedCapacityB in this
    // type.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setOverReservedB(Long val);
    
    /**
     * Overall physical space usage for the object.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    Long getPhysicalUsedB();
    
    // Physical usage is kept apart from usedB below, and neither is derived from the other in this
    // type.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setPhysicalUsedB(Long val);
    
    /**
     * Logical used space of this object.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    Long getUsedB();
    
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setUsedB(Long val);
    
    /**
     * DP space usage statistics of the object.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    VsanDataProtectionSpaceUsageStats getDpSpaceUsageInfo();
    
    // Holds a single VsanDataProtectionSpaceUsageStats, unlike VsanObjectIdentity, which keeps an
    // array of VsanDataProtectionSpaceUsage.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    void setDpSpaceUsageInfo(VsanDataProtectionSpaceUsageStats val);
    
    
    /**
     * VSAN object types.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    @wsdlName("VsanObjectSpaceSummaryVsanObjectTypeEnum")
    enum VsanObjectTypeEnum {
        /**
         * The constants are not in alphabetical order, and ordinal() and values() follow this
         * declaration order, so inserting or moving a constant changes both.
         */
        fileServiceRoot,
        spaceUnderDedupConsideration,
        /**
         * The only constant prefixed with the enum's own name; valueOf matches only this exact
         * spelling.
         */
        VsanObjectTypeEnum_Unknown,
        vmswap,
        checksumOverhead,
        fileShare,
        improvedVirtualDisk,
        vdisk,
        dedupOverhead,
        fileSystemOverhead,
        namespace,
        attachedCnsVolBlock,
        statsdb,
        vmem,
        other,
        transientSpace,
        iscsiLun,
        detachedCnsVolFile,
        iscsiTarget,
        detachedCnsVolBlock,
        /**
         * Java allows the trailing comma after the last constant, and it has no effect.
         */
        attachedCnsVolFile,
    }
}
