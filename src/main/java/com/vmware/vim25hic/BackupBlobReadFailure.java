package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackupBlobReadFailure", propOrder = {
    "entityName",
    "entityType",
    "fault"
})
public class BackupBlobReadFailure
    extends DvsFault
{

    @XmlElement(required = true)
    protected String entityName;
    @XmlElement(required = true)
    protected String entityType;
    @XmlElement(required = true)
    protected Object fault;

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String value) {
        this.entityName = value;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String value) {
        this.entityType = value;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}
