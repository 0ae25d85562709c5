package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SoftwarePackage", propOrder = {
    "name",
    "version",
    "type",
    "vendor",
    "acceptanceLevel",
    "summary",
    "description",
    "referenceURL",
    "creationDate",
    "provides",
    "maintenanceModeRequired",
    "hardwarePlatformsRequired",
    "tag",
    "payload"
})
public class SoftwarePackage
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected String vendor;
    @XmlElement(required = true)
    protected String acceptanceLevel;
    @XmlElement(required = true)
    protected String summary;
    @XmlElement(required = true)
    protected String description;
    protected List<String> referenceURL;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    protected List<String> provides;
    protected Boolean maintenanceModeRequired;
    protected List<String> hardwarePlatformsRequired;
    protected List<String> tag;
    protected List<String> payload;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String value) {
        this.vendor = value;
    }

    public String getAcceptanceLevel() {
        return acceptanceLevel;
    }

    public void setAcceptanceLevel(String value) {
        this.acceptanceLevel = value;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String value) {
        this.summary = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public List<String> getReferenceURL() {
        if (referenceURL == null) {
            referenceURL = new ArrayList<String>();
        }
        return this.referenceURL;
    }

    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

    public List<String> getProvides() {
        if (provides == null) {
            provides = new ArrayList<String>();
        }
        return this.provides;
    }

    public Boolean isMaintenanceModeRequired() {
        return maintenanceModeRequired;
    }

    public void setMaintenanceModeRequired(Boolean value) {
        this.maintenanceModeRequired = value;
    }

    public List<String> getHardwarePlatformsRequired() {
        if (hardwarePlatformsRequired == null) {
            hardwarePlatformsRequired = new ArrayList<String>();
        }
        return this.hardwarePlatformsRequired;
    }

    public List<String> getTag() {
        if (tag == null) {
            tag = new ArrayList<String>();
        }
        return this.tag;
    }

    public List<String> getPayload() {
        if (payload == null) {
            payload = new ArrayList<String>();
        }
        return this.payload;
    }

}
