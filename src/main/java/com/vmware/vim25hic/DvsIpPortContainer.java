/*
 * IP port expression that points at a container by id and inherits negation from the DvsIpPort
 * chain.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsIpPortContainer", propOrder = {
    "containerId"
})
public class DvsIpPortContainer
    extends DvsIpPort
    implements Serializable
{

    // Required in the schema mapping, but null until setContainerId or unmarshalling assigns it;
    // any string is accepted as given.
    @XmlElement(required = true)
    protected String containerId;

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String value) {
        this.containerId = value;
    }

}
