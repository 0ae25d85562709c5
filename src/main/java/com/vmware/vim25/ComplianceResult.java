package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceResult", propOrder = {
    "profile",
    "complianceStatus",
    "entity",
    "checkTime"
})
public class ComplianceResult
    extends DynamicData
{

    protected ManagedObjectReference profile;
    @XmlElement(required = true)
    protected String complianceStatus;
    protected ManagedObjectReference entity;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar checkTime;

    public ManagedObjectReference getProfile() {
        return profile;
    }

    public void setProfile(ManagedObjectReference value) {
        this.profile = value;
    }

    public String getComplianceStatus() {
        return complianceStatus;
    }

    public void setComplianceStatus(String value) {
        this.complianceStatus = value;
    }

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public XMLGregorianCalendar getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(XMLGregorianCalendar value) {
        this.checkTime = value;
    }

}
