package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualResourcePoolSpec", propOrder = {
    "vrpId",
    "vrpName",
    "description",
    "rpList",
    "hubList",
    "rootVRP",
    "staticVRP",
    "changeVersion"
})
public class VirtualResourcePoolSpec
    extends DynamicData
{

    protected String vrpId;
    protected String vrpName;
    protected String description;
    protected List<ManagedObjectReference> rpList;
    protected List<ManagedObjectReference> hubList;
    protected Boolean rootVRP;
    protected Boolean staticVRP;
    protected Long changeVersion;

    public String getVrpId() {
        return vrpId;
    }

    public void setVrpId(String value) {
        this.vrpId = value;
    }

    public String getVrpName() {
        return vrpName;
    }

    public void setVrpName(String value) {
        this.vrpName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public List<ManagedObjectReference> getRpList() {
        if (rpList == null) {
            rpList = new ArrayList<ManagedObjectReference>();
        }
        return this.rpList;
    }

    public List<ManagedObjectReference> getHubList() {
        if (hubList == null) {
            hubList = new ArrayList<ManagedObjectReference>();
        }
        return this.hubList;
    }

    public Boolean isRootVRP() {
        return rootVRP;
    }

    public void setRootVRP(Boolean value) {
        this.rootVRP = value;
    }

    public Boolean isStaticVRP() {
        return staticVRP;
    }

    public void setStaticVRP(Boolean value) {
        this.staticVRP = value;
    }

    public Long getChangeVersion() {
        return changeVersion;
    }

    public void setChangeVersion(Long value) {
        this.changeVersion = value;
    }

}
