package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CannotAccessNetwork complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotAccessNetwork"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{urn:lanvolor}CannotAccessVmDevice"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="network" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotAccessNetwork", propOrder = {
    "network"
})
@XmlSeeAlso({
    // Lists the subclasses so the JAXB context knows them. An element whose xsi:type names one of
    // them is read into that subclass. A new subclass must be added here unless the context
    // registers it some other way.
    DestinationSwitchFull.class,
    LegacyNetworkInterfaceInUse.class,
    VMOnConflictDVPort.class,
    VMOnVirtualIntranet.class
})
public class CannotAccessNetwork
    extends CannotAccessVmDevice
    implements Serializable
{

    // Optional (minOccurs 0); null means no network was given. FIELD access binds this field
    // directly, so setNetwork is not called when reading XML.
    protected ManagedObjectReference network;

    /**
     * Gets the value of the network property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getNetwork() {
        return network;
    }

    /**
     * Sets the value of the network property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setNetwork(ManagedObjectReference value) {
        this.network = value;
    }

}
