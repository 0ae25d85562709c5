package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineNetworkInfo">
 *   <complexContent>
 *     <extension base="{urn:hic}VirtualMachineTargetInfo">
 *       <sequence>
 *         <element name="network" type="{urn:hic}NetworkSummary"/>
 *         <element name="vswitch" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNetworkInfo", propOrder = {
    "network",
    "vswitch"
})
public class VirtualMachineNetworkInfo
    extends VirtualMachineTargetInfo
    implements Serializable
{

    // Required in the mapping but null by default. setNetwork does not reject null. It follows the
    // inherited VirtualMachineTargetInfo elements.
    @XmlElement(required = true)
    protected NetworkSummary network;
    // Optional: null means no vswitch element is written.
    protected String vswitch;

    /**
     * Gets the value of the network property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkSummary }
     *     
     */
    public NetworkSummary getNetwork() {
        return network;
    }

    /**
     * Sets the value of the network property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkSummary }
     *     
     */
    public void setNetwork(NetworkSummary value) {
        this.network = value;
    }

    /**
     * Gets the value of the vswitch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVswitch() {
        return vswitch;
    }

    /**
     * Sets the value of the vswitch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVswitch(String value) {
        this.vswitch = value;
    }

}
