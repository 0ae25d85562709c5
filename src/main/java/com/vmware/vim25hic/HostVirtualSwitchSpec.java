package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualSwitchSpec", propOrder = {
    "numPorts",
    "bridge",
    "policy",
    "mtu"
})
public class HostVirtualSwitchSpec
    extends DynamicData
    implements Serializable
{

    // A primitive, so it is always written. A spec whose numPorts was never set sends 0.
    protected int numPorts;
    // Declared as the base bridge type. A simple, auto or bond bridge instance is written with an
    // xsi:type attribute naming it, which works because the base lists these subtypes.
    protected HostVirtualSwitchBridge bridge;
    protected HostNetworkPolicy policy;
    // Boxed, unlike numPorts, so that it can be absent. A null writes no mtu element, while 1500
    // writes an mtu element of 1500.
    protected Integer mtu;

    /**
     * Gets the value of the numPorts property.
     * 
     */
    public int getNumPorts() {
        return numPorts;
    }

    /**
     * Sets the value of the numPorts property.
     * 
     */
    public void setNumPorts(int value) {
        this.numPorts = value;
    }

    /**
     * Gets the value of the bridge property.
     * 
     * @return
     *     possible object is
     *     {@link HostVirtualSwitchBridge }
     *     
     */
    public HostVirtualSwitchBridge getBridge() {
        return bridge;
    }

    /**
     * Sets the value of the bridge property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostVirtualSwitchBridge }
     *     
     */
    public void setBridge(HostVirtualSwitchBridge value) {
        this.bridge = value;
    }

    /**
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link HostNetworkPolicy }
     *     
     */
    public HostNetworkPolicy getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostNetworkPolicy }
     *     
     */
    public void setPolicy(HostNetworkPolicy value) {
        this.policy = value;
    }

    /**
     * Gets the value of the mtu property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMtu() {
        return mtu;
    }

    /**
     * Sets the value of the mtu property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMtu(Integer value) {
        this.mtu = value;
    }

}
