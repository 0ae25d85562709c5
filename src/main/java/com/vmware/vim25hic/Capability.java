package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Capability", propOrder = {
    "provisioningSupported",
    "multiHostSupported",
    "userShellAccessSupported",
    "supportedEVCMode",
    "supportedEVCGraphicsMode",
    "networkBackupAndRestoreSupported",
    "ftDrsWithoutEvcSupported",
    "hciWorkflowSupported",
    "computePolicyVersion",
    "clusterPlacementSupported",
    "lifecycleManagementSupported",
    "hostSeedingSupported",
    "scalableSharesSupported",
    "hadcsSupported",
    "configMgmtSupported"
})
public class Capability
    extends DynamicData
{

    protected boolean provisioningSupported;
    protected boolean multiHostSupported;
    protected boolean userShellAccessSupported;
    protected List<EVCMode> supportedEVCMode;
    protected List<FeatureEVCMode> supportedEVCGraphicsMode;
    protected Boolean networkBackupAndRestoreSupported;
    protected Boolean ftDrsWithoutEvcSupported;
    protected Boolean hciWorkflowSupported;
    protected Integer computePolicyVersion;
    protected Boolean clusterPlacementSupported;
    protected Boolean lifecycleManagementSupported;
    protected Boolean hostSeedingSupported;
    protected Boolean scalableSharesSupported;
    protected Boolean hadcsSupported;
    protected Boolean configMgmtSupported;

    public boolean isProvisioningSupported() {
        return provisioningSupported;
    }

    public void setProvisioningSupported(boolean value) {
        this.provisioningSupported = value;
    }

    public boolean isMultiHostSupported() {
        return multiHostSupported;
    }

    public void setMultiHostSupported(boolean value) {
        this.multiHostSupported = value;
    }

    public boolean isUserShellAccessSupported() {
        return userShellAccessSupported;
    }

    public void setUserShellAccessSupported(boolean value) {
        this.userShellAccessSupported = value;
    }

    public List<EVCMode> getSupportedEVCMode() {
        if (supportedEVCMode == null) {
            supportedEVCMode = new ArrayList<EVCMode>();
        }
        return this.supportedEVCMode;
    }

    public List<FeatureEVCMode> getSupportedEVCGraphicsMode() {
        if (supportedEVCGraphicsMode == null) {
            supportedEVCGraphicsMode = new ArrayList<FeatureEVCMode>();
        }
        return this.supportedEVCGraphicsMode;
    }

    public Boolean isNetworkBackupAndRestoreSupported() {
        return networkBackupAndRestoreSupported;
    }

    public void setNetworkBackupAndRestoreSupported(Boolean value) {
        this.networkBackupAndRestoreSupported = value;
    }

    public Boolean isFtDrsWithoutEvcSupported() {
        return ftDrsWithoutEvcSupported;
    }

    public void setFtDrsWithoutEvcSupported(Boolean value) {
        this.ftDrsWithoutEvcSupported = value;
    }

    public Boolean isHciWorkflowSupported() {
        return hciWorkflowSupported;
    }

    public void setHciWorkflowSupported(Boolean value) {
        this.hciWorkflowSupported = value;
    }

    public Integer getComputePolicyVersion() {
        return computePolicyVersion;
    }

    public void setComputePolicyVersion(Integer value) {
        this.computePolicyVersion = value;
    }

    public Boolean isClusterPlacementSupported() {
        return clusterPlacementSupported;
    }

    public void setClusterPlacementSupported(Boolean value) {
        this.clusterPlacementSupported = value;
    }

    public Boolean isLifecycleManagementSupported() {
        return lifecycleManagementSupported;
    }

    public void setLifecycleManagementSupported(Boolean value) {
        this.lifecycleManagementSupported = value;
    }

    public Boolean isHostSeedingSupported() {
        return hostSeedingSupported;
    }

    public void setHostSeedingSupported(Boolean value) {
        this.hostSeedingSupported = value;
    }

    public Boolean isScalableSharesSupported() {
        return scalableSharesSupported;
    }

    public void setScalableSharesSupported(Boolean value) {
        this.scalableSharesSupported = value;
    }

    public Boolean isHadcsSupported() {
        return hadcsSupported;
    }

    public void setHadcsSupported(Boolean value) {
        this.hadcsSupported = value;
    }

    public Boolean isConfigMgmtSupported() {
        return configMgmtSupported;
    }

    public void setConfigMgmtSupported(Boolean value) {
        this.configMgmtSupported = value;
    }

}
