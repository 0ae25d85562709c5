package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualMachineAffinityInfo data object type consists of an array of
 * available CPUs associated with a host.
 *          
 * <p>Java class For VirtualMachineAffinityInfo complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualMachineAffinityInfo"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}DynamicData"&gt;
 *           &lt;sequence&gt;
 *             &lt;element name="affinitySet" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/&gt;
 *           &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineAffinityInfo", propOrder = {
    "affinitySet"
})
public class VirtualMachineAffinityInfo
    extends DynamicData
    implements Serializable
{

    // Each repeated affinitySet element becomes one Integer entry. Because minOccurs is 0, a
    // message with no such elements leaves the field null until the getter is first called.
    @XmlElement(type = Integer.class)
    protected List<Integer> affinitySet;

    /**
     * Gets the value of the affinitySet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the affinitySet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAffinitySet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getAffinitySet() {
        // The list is created lazily, so the getter never returns null and callers can add to the
        // result directly. An empty list and an absent list both marshal to no affinitySet
        // elements.
        if (affinitySet == null) {
            affinitySet = new ArrayList<Integer>();
        }
        // Returns the live list, not a copy. Changes made through it go straight into this object
        // and are what gets marshalled.
        return this.affinitySet;
    }

}
