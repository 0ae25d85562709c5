/*
 * JAXB data object holding a list of LocalizedMethodFault entries, the detail an
 * IscsiMigrationDependency points to through disallowReason.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiStatus", propOrder = {
    "reason"
})
public class IscsiStatus
    extends DynamicData
    implements Serializable
{

    // Has no setter; stays null until first read or until unmarshalling fills it.
    protected List<LocalizedMethodFault> reason;

    // Creates the list on first call, so the result is never null; callers add entries to this
    // live list.
    public List<LocalizedMethodFault> getReason() {
        if (reason == null) {
            reason = new ArrayList<LocalizedMethodFault>();
        }
        return this.reason;
    }

}
