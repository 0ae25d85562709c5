package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultDomainInfo", propOrder = {"name", "description", "storageArrayId", "children"})
public class FaultDomainInfo extends FaultDomainId {

    protected String name;
    protected String description;
    protected String storageArrayId;
    protected List<FaultDomainId> children;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getStorageArrayId() {
        return storageArrayId;
    }

    public void setStorageArrayId(String value) {
        this.storageArrayId = value;
    }

    public List<FaultDomainId> getChildren() {
        if (children == null) {
            children = new ArrayList<FaultDomainId>();
        }
        return this.children;
    }
}
