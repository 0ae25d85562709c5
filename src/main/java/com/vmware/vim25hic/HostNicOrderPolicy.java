package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type is used with the HostNicTeamingPolicy data object.
 * 
 *  
 * @see HostNicTeamingPolicy
 * 
 * <p>Java class for HostNicOrderPolicy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNicOrderPolicy">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="activeNic" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="standbyNic" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNicOrderPolicy", propOrder = {
    "activeNic",
    "standbyNic"
})
public class HostNicOrderPolicy
    extends DynamicData
    implements Serializable
{

    // Both lists keep insertion order, which becomes the element order in the XML. No duplicate
    // check is made, so a name can appear twice in one list or in both.
    protected List<String> activeNic;
    protected List<String> standbyNic;

    /**
     * Gets the value of the activeNic property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the activeNic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActiveNic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getActiveNic() {
        // Lazily created, so the getter never returns null. The list returned is the stored one,
        // and adding to it changes this policy directly.
        if (activeNic == null) {
            activeNic = new ArrayList<String>();
        }
        return this.activeNic;
    }

    /**
     * Gets the value of the standbyNic property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the standbyNic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStandbyNic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStandbyNic() {
        // Same live-list behaviour as activeNic.
        if (standbyNic == null) {
            standbyNic = new ArrayList<String>();
        }
        return this.standbyNic;
    }

}
