/*
 * Carries four lists of configuration data: opaque-data entries and key-value pairs, each split
 * into a global list and a host list. The lists are bound to XML by field access in propOrder
 * order. Each getter creates its list lazily and returns the live instance, so reading a getter
 * also replaces a null field with an empty list.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NsxDvsConfigInfo", propOrder = {
    "globalOpaqueDataList",
    "hostOpaqueDataList",
    "globalKeyValueDataList",
    "hostKeyValueDataList"
})
public class NsxDvsConfigInfo
    extends DynamicData
    implements Serializable
{

    // A field left null and an empty list both marshal as zero elements.
    protected List<DVSOpaqueData> globalOpaqueDataList;
    protected List<DVSOpaqueData> hostOpaqueDataList;
    protected List<KeyValue> globalKeyValueDataList;
    protected List<KeyValue> hostKeyValueDataList;

    // No setter exists, so entries are added to or removed from the returned list itself.
    public List<DVSOpaqueData> getGlobalOpaqueDataList() {
        if (globalOpaqueDataList == null) {
            globalOpaqueDataList = new ArrayList<DVSOpaqueData>();
        }
        return this.globalOpaqueDataList;
    }

    public List<DVSOpaqueData> getHostOpaqueDataList() {
        if (hostOpaqueDataList == null) {
            hostOpaqueDataList = new ArrayList<DVSOpaqueData>();
        }
        return this.hostOpaqueDataList;
    }

    public List<KeyValue> getGlobalKeyValueDataList() {
        if (globalKeyValueDataList == null) {
            globalKeyValueDataList = new ArrayList<KeyValue>();
        }
        return this.globalKeyValueDataList;
    }

    public List<KeyValue> getHostKeyValueDataList() {
        if (hostKeyValueDataList == null) {
            hostKeyValueDataList = new ArrayList<KeyValue>();
        }
        return this.hostKeyValueDataList;
    }

}
