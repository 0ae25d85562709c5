package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiMigrationDependency", propOrder = {
    "migrationAllowed",
    "disallowReason"
})
public class IscsiMigrationDependency
    extends DynamicData
{

    protected boolean migrationAllowed;
    protected IscsiStatus disallowReason;

    public boolean isMigrationAllowed() {
        return migrationAllowed;
    }

    public void setMigrationAllowed(boolean value) {
        this.migrationAllowed = value;
    }

    public IscsiStatus getDisallowReason() {
        return disallowReason;
    }

    public void setDisallowReason(IscsiStatus value) {
        this.disallowReason = value;
    }

}
