package com.vmware.vim.vasa.data.policy.profile.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageProfile", propOrder = {"profileId", "name", "description", "generationId", "createdBy", "creationTime", "lastUpdatedBy", "lastUpdatedTime", "constraints", "rgId"})
public class StorageProfile extends com.vmware.vim.vasa.AdbBean {

    protected String profileId;
    protected String name;
    protected String description;
    protected long generationId;
    protected String createdBy;
    protected XMLGregorianCalendar creationTime;
    protected String lastUpdatedBy;
    protected XMLGregorianCalendar lastUpdatedTime;
    protected CapabilityConstraints constraints;
    protected com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId rgId;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String value) {
        this.profileId = value;
    }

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

    public long getGenerationId() {
        return generationId;
    }

    public void setGenerationId(long value) {
        this.generationId = value;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    public XMLGregorianCalendar getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(XMLGregorianCalendar value) {
        this.creationTime = value;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(String value) {
        this.lastUpdatedBy = value;
    }

    public XMLGregorianCalendar getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(XMLGregorianCalendar value) {
        this.lastUpdatedTime = value;
    }

    public CapabilityConstraints getConstraints() {
        return constraints;
    }

    public void setConstraints(CapabilityConstraints value) {
        this.constraints = value;
    }

    public com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId getRgId() {
        return rgId;
    }

    public void setRgId(com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId rgId) {
        this.rgId = rgId;
    }

    public static class Factory {
        public static StorageProfile parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageProfile.class);
        }
    }
}
