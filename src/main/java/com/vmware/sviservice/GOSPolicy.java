package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GOSPolicy", propOrder = {
    "adConfigId",
    "containerPath",
    "preSyncScriptPath",
    "postSyncScriptPath"
})
public class GOSPolicy {

    protected String adConfigId;
    protected String containerPath;
    protected String preSyncScriptPath;
    protected String postSyncScriptPath;

    public String getAdConfigId() {
        return adConfigId;
    }

    public void setAdConfigId(String value) {
        this.adConfigId = value;
    }

    public String getContainerPath() {
        return containerPath;
    }

    public void setContainerPath(String value) {
        this.containerPath = value;
    }

    public String getPreSyncScriptPath() {
        return preSyncScriptPath;
    }

    public void setPreSyncScriptPath(String value) {
        this.preSyncScriptPath = value;
    }

    public String getPostSyncScriptPath() {
        return postSyncScriptPath;
    }

    public void setPostSyncScriptPath(String value) {
        this.postSyncScriptPath = value;
    }

}
