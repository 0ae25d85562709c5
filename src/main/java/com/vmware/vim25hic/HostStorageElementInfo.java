/*
 * Adds a list of HostStorageOperationalInfo entries to the fields of HostHardwareElementInfo for
 * the XML type HostStorageElementInfo.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostStorageElementInfo", propOrder = {
    "operationalInfo"
})
public class HostStorageElementInfo
    extends HostHardwareElementInfo
    implements Serializable
{

    // Stays null until first read or until JAXB fills it by field access.
    protected List<HostStorageOperationalInfo> operationalInfo;

    // Creates an empty list on first call and returns the live list; with no setter, callers add
    // or remove entries through it.
    public List<HostStorageOperationalInfo> getOperationalInfo() {
        if (operationalInfo == null) {
            operationalInfo = new ArrayList<HostStorageOperationalInfo>();
        }
        return this.operationalInfo;
    }

}
