package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfCreateImportSpecParams", propOrder = {
    "entityName",
    "hostSystem",
    "ipAllocationPolicy",
    "ipProtocol",
    "propertyMapping",
    "diskProvisioning",
    "instantiationOst"
})
public class OvfCreateImportSpecParams
    extends OvfManagerCommonParams
{

    @XmlElement(required = true)
    protected String entityName;
    protected ManagedObjectReference hostSystem;
    protected String ipAllocationPolicy;
    protected String ipProtocol;
    protected List<KeyValue> propertyMapping;
    protected String diskProvisioning;
    protected OvfConsumerOstNode instantiationOst;

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String value) {
        this.entityName = value;
    }

    public ManagedObjectReference getHostSystem() {
        return hostSystem;
    }

    public void setHostSystem(ManagedObjectReference value) {
        this.hostSystem = value;
    }

    public String getIpAllocationPolicy() {
        return ipAllocationPolicy;
    }

    public void setIpAllocationPolicy(String value) {
        this.ipAllocationPolicy = value;
    }

    public String getIpProtocol() {
        return ipProtocol;
    }

    public void setIpProtocol(String value) {
        this.ipProtocol = value;
    }

    public List<KeyValue> getPropertyMapping() {
        if (propertyMapping == null) {
            propertyMapping = new ArrayList<KeyValue>();
        }
        return this.propertyMapping;
    }

    public String getDiskProvisioning() {
        return diskProvisioning;
    }

    public void setDiskProvisioning(String value) {
        this.diskProvisioning = value;
    }

    public OvfConsumerOstNode getInstantiationOst() {
        return instantiationOst;
    }

    public void setInstantiationOst(OvfConsumerOstNode value) {
        this.instantiationOst = value;
    }

}
