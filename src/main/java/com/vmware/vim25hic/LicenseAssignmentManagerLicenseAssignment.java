package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseAssignmentManagerLicenseAssignment", propOrder = {
    "entityId",
    "scope",
    "entityDisplayName",
    "assignedLicense",
    "properties"
})
public class LicenseAssignmentManagerLicenseAssignment
    extends DynamicData
{

    @XmlElement(required = true)
    protected String entityId;
    protected String scope;
    protected String entityDisplayName;
    @XmlElement(required = true)
    protected LicenseManagerLicenseInfo assignedLicense;
    protected List<KeyAnyValue> properties;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String value) {
        this.entityId = value;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String value) {
        this.scope = value;
    }

    public String getEntityDisplayName() {
        return entityDisplayName;
    }

    public void setEntityDisplayName(String value) {
        this.entityDisplayName = value;
    }

    public LicenseManagerLicenseInfo getAssignedLicense() {
        return assignedLicense;
    }

    public void setAssignedLicense(LicenseManagerLicenseInfo value) {
        this.assignedLicense = value;
    }

    public List<KeyAnyValue> getProperties() {
        if (properties == null) {
            properties = new ArrayList<KeyAnyValue>();
        }
        return this.properties;
    }

}
