/*
 * DynamicData subclass holding a single required ReplicationGroupId, bound to XML through its
 * field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationSpec", propOrder = {
    "replicationGroupId"
})
public class ReplicationSpec
    extends DynamicData
    implements Serializable
{

    // The schema expects this element, but nothing here checks it; the setter accepts null and the
    // getter returns whatever was stored.
    @XmlElement(required = true)
    protected ReplicationGroupId replicationGroupId;

    public ReplicationGroupId getReplicationGroupId() {
        return replicationGroupId;
    }

    public void setReplicationGroupId(ReplicationGroupId value) {
        this.replicationGroupId = value;
    }

}
