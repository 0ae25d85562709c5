/*
 * Replication fault reporting a required options string and an optional entity reference,
 * serialized in the order options then entity.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationInvalidOptions", propOrder = {
    "options",
    "entity"
})
public class ReplicationInvalidOptions
    extends ReplicationFault
    implements Serializable
{

    @XmlElement(required = true)
    protected String options;
    // Not marked required, so the entity may be null and is then left out of the XML, while
    // options is expected by the schema.
    protected ManagedObjectReference entity;

    public String getOptions() {
        return options;
    }

    public void setOptions(String value) {
        this.options = value;
    }

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

}
