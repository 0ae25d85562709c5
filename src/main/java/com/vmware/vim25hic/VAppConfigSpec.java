package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppConfigSpec", propOrder = {
    "entityConfig",
    "annotation",
    "instanceUuid"
})
public class VAppConfigSpec
    extends VmConfigSpec
{

    protected List<VAppEntityConfigInfo> entityConfig;
    protected String annotation;
    protected String instanceUuid;

    public List<VAppEntityConfigInfo> getEntityConfig() {
        if (entityConfig == null) {
            entityConfig = new ArrayList<VAppEntityConfigInfo>();
        }
        return this.entityConfig;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String value) {
        this.annotation = value;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

}
