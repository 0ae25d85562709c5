package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportOperationBulkFaultFaultOnImport", propOrder = {
    "entityType",
    "key",
    "fault"
})
public class ImportOperationBulkFaultFaultOnImport
    extends DynamicData
{

    protected String entityType;
    protected String key;
    @XmlElement(required = true)
    protected Object fault;

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String value) {
        this.entityType = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}
