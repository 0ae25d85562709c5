/*
 * Pairs an integer key with a required disk replication ID string, serialized as key then
 * diskReplicationId after any DynamicData elements.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationInfoDiskSettings", propOrder = {
    "key",
    "diskReplicationId"
})
public class ReplicationInfoDiskSettings
    extends DynamicData
    implements Serializable
{

    // Primitive int, so it defaults to 0 and is always written; a key of 0 cannot be told apart
    // from one never set.
    protected int key;
    @XmlElement(required = true)
    protected String diskReplicationId;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public String getDiskReplicationId() {
        return diskReplicationId;
    }

    public void setDiskReplicationId(String value) {
        this.diskReplicationId = value;
    }

}
