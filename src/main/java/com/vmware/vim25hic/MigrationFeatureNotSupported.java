package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationFeatureNotSupported", propOrder = {
    "atSourceHost",
    "failedHostName",
    "failedHost"
})
public class MigrationFeatureNotSupported
    extends MigrationFault
{

    protected boolean atSourceHost;
    @XmlElement(required = true)
    protected String failedHostName;
    @XmlElement(required = true)
    protected ManagedObjectReference failedHost;

    public boolean isAtSourceHost() {
        return atSourceHost;
    }

    public void setAtSourceHost(boolean value) {
        this.atSourceHost = value;
    }

    public String getFailedHostName() {
        return failedHostName;
    }

    public void setFailedHostName(String value) {
        this.failedHostName = value;
    }

    public ManagedObjectReference getFailedHost() {
        return failedHost;
    }

    public void setFailedHost(ManagedObjectReference value) {
        this.failedHost = value;
    }

}
