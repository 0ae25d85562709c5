/*
 * Holds three values for creating a namespace: a name string, a long size and an int
 * interleave-set ID, bound by field access in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NvdimmPMemNamespaceCreateSpec", propOrder = {
    "friendlyName",
    "size",
    "interleavesetID"
})
public class NvdimmPMemNamespaceCreateSpec
    extends DynamicData
    implements Serializable
{

    protected String friendlyName;
    // As a primitive, it defaults to 0 and is always marshalled. An unset size is therefore sent
    // as 0, not omitted.
    protected long size;
    // Same primitive rule as size: it cannot be absent, and it defaults to 0.
    protected int interleavesetID;

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String value) {
        this.friendlyName = value;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

    public int getInterleavesetID() {
        return interleavesetID;
    }

    public void setInterleavesetID(int value) {
        this.interleavesetID = value;
    }

}
