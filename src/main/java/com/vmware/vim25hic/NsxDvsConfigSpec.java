/*
 * Request-side counterpart of the config-info shape. It holds global and host lists of
 * DVSOpaqueConfigSpec entries and global and host lists of DVSKeyValueOp entries, bound by field
 * access in propOrder order. Each getter creates its list on first use and hands back the live
 * list, which is the only way to fill it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NsxDvsConfigSpec", propOrder = {
    "globalOpaqueDataList",
    "hostOpaqueDataList",
    "globalKeyValueDataList",
    "hostKeyValueDataList"
})
public class NsxDvsConfigSpec
    extends DynamicData
    implements Serializable
{

    // Stays null until its getter runs or JAXB unmarshals at least one element into it.
    protected List<DVSOpaqueConfigSpec> globalOpaqueDataList;
    protected List<DVSOpaqueConfigSpec> hostOpaqueDataList;
    protected List<DVSKeyValueOp> globalKeyValueDataList;
    protected List<DVSKeyValueOp> hostKeyValueDataList;

    // Mutations on the returned list change this object directly, because no copy is made.
    public List<DVSOpaqueConfigSpec> getGlobalOpaqueDataList() {
        if (globalOpaqueDataList == null) {
            globalOpaqueDataList = new ArrayList<DVSOpaqueConfigSpec>();
        }
        return this.globalOpaqueDataList;
    }

    public List<DVSOpaqueConfigSpec> getHostOpaqueDataList() {
        if (hostOpaqueDataList == null) {
            hostOpaqueDataList = new ArrayList<DVSOpaqueConfigSpec>();
        }
        return this.hostOpaqueDataList;
    }

    public List<DVSKeyValueOp> getGlobalKeyValueDataList() {
        if (globalKeyValueDataList == null) {
            globalKeyValueDataList = new ArrayList<DVSKeyValueOp>();
        }
        return this.globalKeyValueDataList;
    }

    public List<DVSKeyValueOp> getHostKeyValueDataList() {
        if (hostKeyValueDataList == null) {
            hostKeyValueDataList = new ArrayList<DVSKeyValueOp>();
        }
        return this.hostKeyValueDataList;
    }

}
