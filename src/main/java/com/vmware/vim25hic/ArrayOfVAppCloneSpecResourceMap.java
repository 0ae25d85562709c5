package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de ArrayOfVAppCloneSpecResourceMap.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVAppCloneSpecResourceMap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VAppCloneSpecResourceMap" type="{urn:vim25}VAppCloneSpecResourceMap" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVAppCloneSpecResourceMap", propOrder = {"vAppCloneSpecResourceMap"})
public class ArrayOfVAppCloneSpecResourceMap implements Serializable {

    // FIELD access ties propOrder to this field name and lets JAXB set the list directly. Changing
    // the field name affects the binding, and changing the element name changes the XML.
    @XmlElement(name = "VAppCloneSpecResourceMap")
    protected List<VAppCloneSpecResourceMap> vAppCloneSpecResourceMap;

    /**
     * Gets the value of the vAppCloneSpecResourceMap property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vAppCloneSpecResourceMap property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVAppCloneSpecResourceMap().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VAppCloneSpecResourceMap }
     */
    public List<VAppCloneSpecResourceMap> getVAppCloneSpecResourceMap() {
        // Once created, the same list is returned on each later call, so items added earlier stay
        // in place.
        if (vAppCloneSpecResourceMap == null) {
            vAppCloneSpecResourceMap = new ArrayList<>();
        }
        // VAppCloneSpecResourceMap elements are written in list order.
        return this.vAppCloneSpecResourceMap;
    }

}
