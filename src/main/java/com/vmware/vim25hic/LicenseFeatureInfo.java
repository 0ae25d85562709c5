package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseFeatureInfo", propOrder = {
    "key",
    "featureName",
    "featureDescription",
    "costUnit",
    "sourceRestriction",
    "dependentKey",
    "edition",
    "expiresOn"
})
public class LicenseFeatureInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String featureName;
    protected String featureDescription;
    @XmlElement(required = true)
    protected String costUnit;
    protected String sourceRestriction;
    protected List<String> dependentKey;
    protected Boolean edition;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expiresOn;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String value) {
        this.featureName = value;
    }

    public String getFeatureDescription() {
        return featureDescription;
    }

    public void setFeatureDescription(String value) {
        this.featureDescription = value;
    }

    public String getCostUnit() {
        return costUnit;
    }

    public void setCostUnit(String value) {
        this.costUnit = value;
    }

    public String getSourceRestriction() {
        return sourceRestriction;
    }

    public void setSourceRestriction(String value) {
        this.sourceRestriction = value;
    }

    public List<String> getDependentKey() {
        if (dependentKey == null) {
            dependentKey = new ArrayList<String>();
        }
        return this.dependentKey;
    }

    public Boolean isEdition() {
        return edition;
    }

    public void setEdition(Boolean value) {
        this.edition = value;
    }

    public XMLGregorianCalendar getExpiresOn() {
        return expiresOn;
    }

    public void setExpiresOn(XMLGregorianCalendar value) {
        this.expiresOn = value;
    }

}
