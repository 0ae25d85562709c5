package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a vSphere opaque network.
 * 
 * <p>Java class for HostOpaqueNetworkResource complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostOpaqueNetworkResource">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostNetworkResource">
 *       &lt;sequence>
 *         &lt;element name="pnicZone" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostOpaqueNetworkResource", propOrder = {
    "pnicZone"
})
public class HostOpaqueNetworkResource
    extends HostNetworkResource
    implements Serializable
{

    // Adds optional zone names to the networkId inherited from HostNetworkResource. That parent's
    // XmlSeeAlso entry is what lets this type be unmarshalled from an xsi:type reference.
    protected List<String> pnicZone;

    /**
     * Gets the value of the pnicZone property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pnicZone property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPnicZone().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPnicZone() {
        // Lazily created, so never null; an empty list means no pnicZone elements were read or
        // will be written.
        if (pnicZone == null) {
            pnicZone = new ArrayList<String>();
        }
        return this.pnicZone;
    }

}
