/*
 * Fault bean extending ReplicationConfigFault with a reason string, a VM object reference and an
 * optional disk key, serialized in the order reason, vmRef, key after the inherited elements.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationDiskConfigFault", propOrder = {
    "reason",
    "vmRef",
    "key"
})
public class ReplicationDiskConfigFault
    extends ReplicationConfigFault
    implements Serializable
{

    protected String reason;
    protected ManagedObjectReference vmRef;
    // Boxed Integer so the key can be absent: when null the element is left out of the XML, unlike
    // a primitive int which is always written.
    protected Integer key;

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

    public ManagedObjectReference getVmRef() {
        return vmRef;
    }

    public void setVmRef(ManagedObjectReference value) {
        this.vmRef = value;
    }

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer value) {
        this.key = value;
    }

}
