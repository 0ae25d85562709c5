package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Runtime states of a vSphere network managed resource.
 * 
 * <p>Java class for HostNetworkResourceRuntime complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNetworkResourceRuntime">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="pnicResourceInfo" type="{urn:vim25}HostPnicNetworkResourceInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNetworkResourceRuntime", propOrder = {
    "pnicResourceInfo"
})
public class HostNetworkResourceRuntime
    extends DynamicData
    implements Serializable
{

    // The schema asks for at least one entry, since minOccurs defaults to one, but nothing here
    // enforces it; an empty list marshals to no elements.
    @XmlElement(required = true)
    protected List<HostPnicNetworkResourceInfo> pnicResourceInfo;

    /**
     * Gets the value of the pnicResourceInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pnicResourceInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPnicResourceInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostPnicNetworkResourceInfo }
     * 
     * 
     */
    public List<HostPnicNetworkResourceInfo> getPnicResourceInfo() {
        // Lazy creation means the getter never returns null, even when no entry was unmarshalled,
        // so a non-null result does not mean the element was present.
        if (pnicResourceInfo == null) {
            pnicResourceInfo = new ArrayList<HostPnicNetworkResourceInfo>();
        }
        return this.pnicResourceInfo;
    }

}
