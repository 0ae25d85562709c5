package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Runtime information specific to the network component of the host.
 * 
 * <pre>
 * &lt;complexType name="HostRuntimeInfoNetworkRuntimeInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="netStackInstanceRuntimeInfo" type="{urn:lanvolor}HostRuntimeInfoNetStackInstanceRuntimeInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="networkResourceRuntime" type="{urn:lanvolor}HostNetworkResourceRuntime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostRuntimeInfoNetworkRuntimeInfo", propOrder = {
	"netStackInstanceRuntimeInfo",
	"networkResourceRuntime"
})
public class HostRuntimeInfoNetworkRuntimeInfo
    extends DynamicData
    implements Serializable
{

    // With field access, JAXB reads and writes this field directly. It stays null until the getter
    // or unmarshalling fills it. Whether null or empty, the list marshals to no
    // netStackInstanceRuntimeInfo elements.
    protected List<HostRuntimeInfoNetStackInstanceRuntimeInfo> netStackInstanceRuntimeInfo;
    // Optional in the schema. Leaving it null omits the element when marshalling.
    protected HostNetworkResourceRuntime networkResourceRuntime;

    /**
     * Runtime network information specific to the network stack instances. 
     * Gets the value of the netStackInstanceRuntimeInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the netStackInstanceRuntimeInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetStackInstanceRuntimeInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostRuntimeInfoNetStackInstanceRuntimeInfo }
     * 
     * 
     */
    public List<HostRuntimeInfoNetStackInstanceRuntimeInfo> getNetStackInstanceRuntimeInfo() {
        // Create the list on first use so callers can always add to the result without a null
        // check. Later calls return the same live instance.
        if (netStackInstanceRuntimeInfo == null) {
            netStackInstanceRuntimeInfo = new ArrayList<HostRuntimeInfoNetStackInstanceRuntimeInfo>();
        }
        return this.netStackInstanceRuntimeInfo;
    }

    /**
     * Runtime information specific to the network system of the host.
     * Gets the value of the networkResourceRuntime property.
     * 
     * @return
     *     possible object is
     *     {@link HostNetworkResourceRuntime }
     *     
     */
    public HostNetworkResourceRuntime getNetworkResourceRuntime() {
        return networkResourceRuntime;
    }

    /**
     * Sets the value of the networkResourceRuntime property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostNetworkResourceRuntime }
     *     
     */
    public void setNetworkResourceRuntime(HostNetworkResourceRuntime value) {
        this.networkResourceRuntime = value;
    }

}
