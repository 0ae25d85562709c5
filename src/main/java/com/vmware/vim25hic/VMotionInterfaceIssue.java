package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMotionInterfaceIssue", propOrder = {
    "atSourceHost",
    "failedHost",
    "failedHostEntity"
})
public class VMotionInterfaceIssue
    extends MigrationFault
{

    protected boolean atSourceHost;
    @XmlElement(required = true)
    protected String failedHost;
    protected ManagedObjectReference failedHostEntity;

    public boolean isAtSourceHost() {
        return atSourceHost;
    }

    public void setAtSourceHost(boolean value) {
        this.atSourceHost = value;
    }

    public String getFailedHost() {
        return failedHost;
    }

    public void setFailedHost(String value) {
        this.failedHost = value;
    }

    public ManagedObjectReference getFailedHostEntity() {
        return failedHostEntity;
    }

    public void setFailedHostEntity(ManagedObjectReference value) {
        this.failedHostEntity = value;
    }

}
