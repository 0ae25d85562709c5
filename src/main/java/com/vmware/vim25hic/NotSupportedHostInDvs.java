package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  A NotSupportedHostInDvs fault is thrown when the managing server
 *  does not support the selected <code>HostSystem</code> in a
 *  <code>DistributedVirtualSwitch</code>.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotSupportedHostInDvs", propOrder = {
    "switchProductSpec"
})
public class NotSupportedHostInDvs
    extends NotSupportedHost
    implements Serializable
{

    // Required by the schema, but nothing here enforces it: the field starts null and the setter
    // takes null. It is written after any elements inherited from NotSupportedHost.
    @XmlElement(required = true)
    protected DistributedVirtualSwitchProductSpec switchProductSpec;

    /**
     * 
     *                     An indication of the DistributedVirtualSwitch product version
     *                     that is not supported by the <code>HostSystem</code>.
     *                
     * 
     * @return
     *     possible object is
     *     {@link DistributedVirtualSwitchProductSpec }
     *     
     */
    public DistributedVirtualSwitchProductSpec getSwitchProductSpec() {
        return switchProductSpec;
    }

    /**
     *  Sets the value of the switchProductSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistributedVirtualSwitchProductSpec }
     *     
     */
    public void setSwitchProductSpec(DistributedVirtualSwitchProductSpec value) {
        this.switchProductSpec = value;
    }

}
