package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestOsDescriptor", propOrder = {
    "id",
    "family",
    "fullName",
    "supportedMaxCPUs",
    "numSupportedPhysicalSockets",
    "numSupportedCoresPerSocket",
    "supportedMinMemMB",
    "supportedMaxMemMB",
    "recommendedMemMB",
    "recommendedColorDepth",
    "supportedDiskControllerList",
    "recommendedSCSIController",
    "recommendedDiskController",
    "supportedNumDisks",
    "recommendedDiskSizeMB",
    "supportedEthernetCard",
    "recommendedEthernetCard",
    "supportsSlaveDisk",
    "cpuFeatureMask",
    "smcRequired",
    "supportsWakeOnLan",
    "supportsVMI",
    "supportsMemoryHotAdd",
    "supportsCpuHotAdd",
    "supportsCpuHotRemove",
    "supportedFirmware",
    "recommendedFirmware",
    "supportedUSBControllerList",
    "recommendedUSBController",
    "supports3D",
    "recommended3D",
    "smcRecommended",
    "ich7mRecommended",
    "usbRecommended",
    "supportLevel",
    "supportedForCreate"
})
public class GuestOsDescriptor
    extends DynamicData
{

    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String family;
    @XmlElement(required = true)
    protected String fullName;
    protected int supportedMaxCPUs;
    protected Integer numSupportedPhysicalSockets;
    protected Integer numSupportedCoresPerSocket;
    protected int supportedMinMemMB;
    protected int supportedMaxMemMB;
    protected int recommendedMemMB;
    protected int recommendedColorDepth;
    protected List<String> supportedDiskControllerList;
    protected String recommendedSCSIController;
    @XmlElement(required = true)
    protected String recommendedDiskController;
    protected int supportedNumDisks;
    protected int recommendedDiskSizeMB;
    protected List<String> supportedEthernetCard;
    protected String recommendedEthernetCard;
    protected Boolean supportsSlaveDisk;
    protected List<HostCpuIdInfo> cpuFeatureMask;
    protected Boolean smcRequired;
    protected boolean supportsWakeOnLan;
    protected Boolean supportsVMI;
    protected Boolean supportsMemoryHotAdd;
    protected Boolean supportsCpuHotAdd;
    protected Boolean supportsCpuHotRemove;
    protected List<String> supportedFirmware;
    protected String recommendedFirmware;
    protected List<String> supportedUSBControllerList;
    protected String recommendedUSBController;
    protected Boolean supports3D;
    protected Boolean recommended3D;
    protected Boolean smcRecommended;
    protected Boolean ich7mRecommended;
    protected Boolean usbRecommended;
    protected String supportLevel;
    protected Boolean supportedForCreate;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String value) {
        this.family = value;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public int getSupportedMaxCPUs() {
        return supportedMaxCPUs;
    }

    public void setSupportedMaxCPUs(int value) {
        this.supportedMaxCPUs = value;
    }

    public Integer getNumSupportedPhysicalSockets() {
        return numSupportedPhysicalSockets;
    }

    public void setNumSupportedPhysicalSockets(Integer value) {
        this.numSupportedPhysicalSockets = value;
    }

    public Integer getNumSupportedCoresPerSocket() {
        return numSupportedCoresPerSocket;
    }

    public void setNumSupportedCoresPerSocket(Integer value) {
        this.numSupportedCoresPerSocket = value;
    }

    public int getSupportedMinMemMB() {
        return supportedMinMemMB;
    }

    public void setSupportedMinMemMB(int value) {
        this.supportedMinMemMB = value;
    }

    public int getSupportedMaxMemMB() {
        return supportedMaxMemMB;
    }

    public void setSupportedMaxMemMB(int value) {
        this.supportedMaxMemMB = value;
    }

    public int getRecommendedMemMB() {
        return recommendedMemMB;
    }

    public void setRecommendedMemMB(int value) {
        this.recommendedMemMB = value;
    }

    public int getRecommendedColorDepth() {
        return recommendedColorDepth;
    }

    public void setRecommendedColorDepth(int value) {
        this.recommendedColorDepth = value;
    }

    public List<String> getSupportedDiskControllerList() {
        if (supportedDiskControllerList == null) {
            supportedDiskControllerList = new ArrayList<String>();
        }
        return this.supportedDiskControllerList;
    }

    public String getRecommendedSCSIController() {
        return recommendedSCSIController;
    }

    public void setRecommendedSCSIController(String value) {
        this.recommendedSCSIController = value;
    }

    public String getRecommendedDiskController() {
        return recommendedDiskController;
    }

    public void setRecommendedDiskController(String value) {
        this.recommendedDiskController = value;
    }

    public int getSupportedNumDisks() {
        return supportedNumDisks;
    }

    public void setSupportedNumDisks(int value) {
        this.supportedNumDisks = value;
    }

    public int getRecommendedDiskSizeMB() {
        return recommendedDiskSizeMB;
    }

    public void setRecommendedDiskSizeMB(int value) {
        this.recommendedDiskSizeMB = value;
    }

    public List<String> getSupportedEthernetCard() {
        if (supportedEthernetCard == null) {
            supportedEthernetCard = new ArrayList<String>();
        }
        return this.supportedEthernetCard;
    }

    public String getRecommendedEthernetCard() {
        return recommendedEthernetCard;
    }

    public void setRecommendedEthernetCard(String value) {
        this.recommendedEthernetCard = value;
    }

    public Boolean isSupportsSlaveDisk() {
        return supportsSlaveDisk;
    }

    public void setSupportsSlaveDisk(Boolean value) {
        this.supportsSlaveDisk = value;
    }

    public List<HostCpuIdInfo> getCpuFeatureMask() {
        if (cpuFeatureMask == null) {
            cpuFeatureMask = new ArrayList<HostCpuIdInfo>();
        }
        return this.cpuFeatureMask;
    }

    public Boolean isSmcRequired() {
        return smcRequired;
    }

    public void setSmcRequired(Boolean value) {
        this.smcRequired = value;
    }

    public boolean isSupportsWakeOnLan() {
        return supportsWakeOnLan;
    }

    public void setSupportsWakeOnLan(boolean value) {
        this.supportsWakeOnLan = value;
    }

    public Boolean isSupportsVMI() {
        return supportsVMI;
    }

    public void setSupportsVMI(Boolean value) {
        this.supportsVMI = value;
    }

    public Boolean isSupportsMemoryHotAdd() {
        return supportsMemoryHotAdd;
    }

    public void setSupportsMemoryHotAdd(Boolean value) {
        this.supportsMemoryHotAdd = value;
    }

    public Boolean isSupportsCpuHotAdd() {
        return supportsCpuHotAdd;
    }

    public void setSupportsCpuHotAdd(Boolean value) {
        this.supportsCpuHotAdd = value;
    }

    public Boolean isSupportsCpuHotRemove() {
        return supportsCpuHotRemove;
    }

    public void setSupportsCpuHotRemove(Boolean value) {
        this.supportsCpuHotRemove = value;
    }

    public List<String> getSupportedFirmware() {
        if (supportedFirmware == null) {
            supportedFirmware = new ArrayList<String>();
        }
        return this.supportedFirmware;
    }

    public String getRecommendedFirmware() {
        return recommendedFirmware;
    }

    public void setRecommendedFirmware(String value) {
        this.recommendedFirmware = value;
    }

    public List<String> getSupportedUSBControllerList() {
        if (supportedUSBControllerList == null) {
            supportedUSBControllerList = new ArrayList<String>();
        }
        return this.supportedUSBControllerList;
    }

    public String getRecommendedUSBController() {
        return recommendedUSBController;
    }

    public void setRecommendedUSBController(String value) {
        this.recommendedUSBController = value;
    }

    public Boolean isSupports3D() {
        return supports3D;
    }

    public void setSupports3D(Boolean value) {
        this.supports3D = value;
    }

    public Boolean isRecommended3D() {
        return recommended3D;
    }

    public void setRecommended3D(Boolean value) {
        this.recommended3D = value;
    }

    public Boolean isSmcRecommended() {
        return smcRecommended;
    }

    public void setSmcRecommended(Boolean value) {
        this.smcRecommended = value;
    }

    public Boolean isIch7MRecommended() {
        return ich7mRecommended;
    }

    public void setIch7MRecommended(Boolean value) {
        this.ich7mRecommended = value;
    }

    public Boolean isUsbRecommended() {
        return usbRecommended;
    }

    public void setUsbRecommended(Boolean value) {
        this.usbRecommended = value;
    }

    public String getSupportLevel() {
        return supportLevel;
    }

    public void setSupportLevel(String value) {
        this.supportLevel = value;
    }

    public Boolean isSupportedForCreate() {
        return supportedForCreate;
    }

    public void setSupportedForCreate(Boolean value) {
        this.supportedForCreate = value;
    }

}
