/*
 * A JAXB-mapped fault extending VimFault that carries one managed object reference, host, bound to
 * XML through its field.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSpecificationOperationFailed", propOrder = {
    "host"
})
public class HostSpecificationOperationFailed
    extends VimFault
{

    // Marked required for XML binding, though setHost still accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference host;

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}
