package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ConfigTarget data object type lists the capabilities available for
 * configuring a virtual machine.
 */
@versionClass(version2.class)
@wsdlName("ConfigTarget")
@data
@propertyOrder({
    "numCpus",
    "numCpuCores",
    "numNumaNodes",
    "smcPresent",
    "datastore",
    "network",
    "opaqueNetwork",
    "distributedVirtualPortgroup",
    "distributedVirtualSwitch",
    "cdRom",
    "serial",
    "parallel",
    "sound",
    "usb",
    "floppy",
    "legacyNetworkInfo",
    "scsiPassthrough",
    "scsiDisk",
    "ideDisk",
    "maxMemMBOptimalPerf",
    "resourcePool",
    "autoVmotion",
    "pciPassthrough",
    "sriov",
    "vFlashModule",
    "sharedGpuPassthroughTypes",
    "maxPersistentMemoryMB"
})
public interface ConfigTarget extends DynamicData {

    /**
     * @return the numCpus
     */
    @versionClass(version2.class)
    int getNumCpus();

    /**
     * @param numCpus
     *            the numCpus to set
     */
    @versionClass(version2.class)
    void setNumCpus(int numCpus);

    /**
     * @return the numCpuCores
     */
    @versionClass(version2.class)
    int getNumCpuCores();

    /**
     * @param numCpuCores
     *            the numCpuCores to set
     */
    @versionClass(version2.class)
    void setNumCpuCores(int numCpuCores);

    /**
     * @return the numNumaNodes
     */
    @versionClass(version2.class)
    int getNumNumaNodes();

    /**
     * @param numNumaNodes
     *            the numNumaNodes to set
     */
    @versionClass(version2.class)
    void setNumNumaNodes(int numNumaNodes);

    /**
     * @return the smcPresent
     */
    @versionClass(version7.class)
    @Deprecated
    @optional
    Boolean isSmcPresent();

    /**
     * @return the smcPresent
     */
    @versionClass(version7.class)
    @optional
    Boolean getSmcPresent();

    /**
     * @param smcPresent
     *            the smcPresent to set
     */
    @versionClass(version7.class)
    @optional
    void setSmcPresent(Boolean smcPresent);

    /**
     * @return the datastore
     */
    @list
    @optional
    @versionClass(version2.class)
    DatastoreInfo[] getDatastore();

    /**
     * @param datastore
     *            the datastore to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setDatastore(DatastoreInfo[] datastore);

    /**
     * @return the network
     */
    @list
    @optional
    @versionClass(version2.class)
    NetworkInfo[] getNetwork();

    /**
     * @param network
     *            the network to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setNetwork(NetworkInfo[] network);

    /**
     * @return the opaqueNetwork
     */
    @list
    @optional
    @versionClass(version9.class)
    OpaqueNetworkInfo[] getOpaqueNetwork();

    /**
     * @param opaqueNetwork
     *            the opaqueNetwork to set
     */
    @list
    @optional
    @versionClass(version9.class)
    void setOpaqueNetwork(OpaqueNetworkInfo[] opaqueNetwork);

    /**
     * @return the distributedVirtualPortgroup
     */
    @list
    @optional
    @versionClass(version5.class)
    DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup();

    /**
     * @param distributedVirtualPortgroup
     *            the distributedVirtualPortgroup to set
     */
    @list
    @optional
    @versionClass(version5.class)
    void setDistributedVirtualPortgroup(
        DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup);

    /**
     * @return the distributedVirtualSwitch
     */
    @list
    @optional
    @versionClass(version5.class)
    DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch();

    /**
     * @param distributedVirtualSwitch
     *            the distributedVirtualSwitch to set
     */
    @list
    @optional
    @versionClass(version5.class)
    void setDistributedVirtualSwitch(
        DistributedVirtualSwitchInfo[] distributedVirtualSwitch);

    /**
     * @return the cdRom
     */
    @list
    @optional
    @versionClass(version2.class)
    CdromInfo[] getCdRom();

    /**
     * @param cdRom
     *            the cdRom to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setCdRom(CdromInfo[] cdRom);

    /**
     * @return the serial
     */
    @list
    @optional
    @versionClass(version2.class)
    SerialInfo[] getSerial();

    /**
     * @param serial
     *            the serial to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setSerial(SerialInfo[] serial);

    /**
     * @return the parallel
     */
    @list
    @optional
    @versionClass(version2.class)
    ParallelInfo[] getParallel();

    /**
     * @param parallel
     *            the parallel to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setParallel(ParallelInfo[] parallel);

    /**
     * @return the sound
     */
    @list
    @optional
    @versionClass(version2.class)
    SoundInfo[] getSound();

    /**
     * @param sound
     *            the sound to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setSound(SoundInfo[] sound);

    /**
     * @return the usb
     */
    @list
    @optional
    @versionClass(version2.class)
    UsbInfo[] getUsb();

    /**
     * @param usb
     *            the usb to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setUsb(UsbInfo[] usb);

    /**
     * @return the floppy
     */
    @list
    @optional
    @versionClass(version2.class)
    FloppyInfo[] getFloppy();

    /**
     * @param floppy
     *            the floppy to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setFloppy(FloppyInfo[] floppy);

    /**
     * @return the legacyNetworkInfo
     */
    @list
    @optional
    @versionClass(version2.class)
    LegacyNetworkSwitchInfo[] getLegacyNetworkInfo();

    /**
     * @param legacyNetworkInfo
     *            the legacyNetworkInfo to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setLegacyNetworkInfo(LegacyNetworkSwitchInfo[] legacyNetworkInfo);

    /**
     * @return the scsiPassthrough
     */
    @list
    @optional
    @versionClass(version2.class)
    ScsiPassthroughInfo[] getScsiPassthrough();

    /**
     * @param scsiPassthrough
     *            the scsiPassthrough to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setScsiPassthrough(ScsiPassthroughInfo[] scsiPassthrough);

    /**
     * @return the scsiDisk
     */
    @list
    @optional
    @versionClass(version2.class)
    ScsiDiskDeviceInfo[] getScsiDisk();

    /**
     * @param scsiDisk
     *            the scsiDisk to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setScsiDisk(ScsiDiskDeviceInfo[] scsiDisk);

    /**
     * @return the ideDisk
     */
    @list
    @optional
    @versionClass(version2.class)
    IdeDiskDeviceInfo[] getIdeDisk();

    /**
     * @param ideDisk
     *            the ideDisk to set
     */
    @list
    @optional
    @versionClass(version2.class)
    void setIdeDisk(IdeDiskDeviceInfo[] ideDisk);

    /**
     * @return the maxMemMBOptimalPerf
     */
    @versionClass(version2.class)
    int getMaxMemMBOptimalPerf();

    /**
     * @param maxMemMBOptimalPerf
     *            the maxMemMBOptimalPerf to set
     */
    @versionClass(version2.class)
    void setMaxMemMBOptimalPerf(int maxMemMBOptimalPerf);

    /**
     * @return the resourcePool
     */
    @optional
    @versionClass(version2.class)
    ResourcePool.RuntimeInfo getResourcePool();

    /**
     * @param resourcePool
     *            the resourcePool to set
     */
    @optional
    @versionClass(version2.class)
    void setResourcePool(ResourcePool.RuntimeInfo resourcePool);

    /**
     * @return the autoVmotion
     */
    @optional
    @versionClass(version2.class)
    @Deprecated
    Boolean isAutoVmotion();

    /**
     * @return the autoVmotion
     */
    @optional
    @versionClass(version2.class)
    Boolean getAutoVmotion();

    /**
     * @param autoVmotion
     *            the autoVmotion to set
     */
    @optional
    @versionClass(version2.class)
    void setAutoVmotion(Boolean autoVmotion);

    /**
     * @return the pciPassthrough
     */
    @list
    @optional
    @versionClass(version5.class)
    PciPassthroughInfo[] getPciPassthrough();

    /**
     * @param pciPassthrough
     *            the pciPassthrough to set
     */
    @list
    @optional
    @versionClass(version5.class)
    void setPciPassthrough(PciPassthroughInfo[] pciPassthrough);

    /**
     * @return the sriov
     */
    @list
    @optional
    @versionClass(version9.class)
    SriovInfo[] getSriov();

    /**
     * @param sriov
     *            the sriov to set
     */
    @list
    @optional
    @versionClass(version9.class)
    void setSriov(SriovInfo[] sriov);

    /**
     * @return the vFlashModule
     */
    @list
    @optional
    @versionClass(version9.class)
    VFlashModuleInfo[] getVFlashModule();

    /**
     * @param vFlashModule
     *            the vFlashModule to set
     */
    @list
    @optional
    @versionClass(version9.class)
    void setVFlashModule(VFlashModuleInfo[] vFlashModule);

    /**
     * @return the sharedGpuPassthroughTypes
     */
    @list
    @optional
    @versionClass(version10.class)
    PciSharedGpuPassthroughInfo[] getSharedGpuPassthroughTypes();

    /**
     * @param sharedGpuPassthroughTypes
     *            the sharedGpuPassthroughTypes to set
     */
    @list
    @optional
    @versionClass(version10.class)
    void setSharedGpuPassthroughTypes(
            PciSharedGpuPassthroughInfo[] sharedGpuPassthroughTypes);

    /**
     * @return the maxPersistentMemoryMB
     */
    @optional
    @versionClass(unstable.class)
    Long getMaxPersistentMemoryMB();

    /**
     * @param maxPersistentMemoryMB
     *            the maxPersistentMemoryMB to set
     */
    @optional
    @versionClass(unstable.class)
    void setMaxPersistentMemoryMB(Long maxPersistentMemoryMB);
}
