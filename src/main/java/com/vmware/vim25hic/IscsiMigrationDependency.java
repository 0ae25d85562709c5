/*
 * JAXB data object for the result of an iSCSI migration check: a flag, an optional IscsiStatus
 * reason and a list of IscsiDependencyEntity items, serialized in that propOrder.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiMigrationDependency", propOrder = {
    "migrationAllowed",
    "disallowReason",
    "dependency"
})
public class IscsiMigrationDependency
    extends DynamicData
    implements Serializable
{

    // A primitive boolean, so an unset or freshly built bean reads as false, not as absent.
    protected boolean migrationAllowed;
    // May be null; it holds an IscsiStatus, whose own list of LocalizedMethodFault entries carries
    // the detail.
    protected IscsiStatus disallowReason;
    // There is no setter; JAXB fills the field directly because of FIELD access, and code edits
    // the live list that getDependency returns.
    protected List<IscsiDependencyEntity> dependency;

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

    // Creates an empty ArrayList on first call, so the result is never null, and adding to it
    // changes this bean.
    public List<IscsiDependencyEntity> getDependency() {
        if (dependency == null) {
            dependency = new ArrayList<IscsiDependencyEntity>();
        }
        return this.dependency;
    }

}
