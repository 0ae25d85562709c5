package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseAssignmentManagerEntityFeaturePair", propOrder = {
    "entityId",
    "feature"
})
public class LicenseAssignmentManagerEntityFeaturePair
    extends DynamicData
{

    @XmlElement(required = true)
    protected String entityId;
    @XmlElement(required = true)
    protected String feature;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String value) {
        this.entityId = value;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String value) {
        this.feature = value;
    }

}
