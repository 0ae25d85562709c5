/*
 * DynamicData subtype holding a list of per-object runtime info entries, which JAXB serializes as
 * repeated entries elements.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VStorageObjectRuntimeInfoResult", propOrder = {
    "entries"
})
public class VStorageObjectRuntimeInfoResult extends DynamicData {

    protected List<VStorageObjectRuntimeInfoResultRuntimeInfo> entries;

    // Creates an empty list when none exists, then returns that same live list, so callers add
    // entries to it directly.
    public List<VStorageObjectRuntimeInfoResultRuntimeInfo> getEntries() {
        if (entries == null) {
            entries = new ArrayList<VStorageObjectRuntimeInfoResultRuntimeInfo>();
        }
        return this.entries;
    }
}
