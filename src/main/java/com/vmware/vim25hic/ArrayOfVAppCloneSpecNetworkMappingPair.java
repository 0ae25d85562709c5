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
 * Classe Java de ArrayOfVAppCloneSpecNetworkMappingPair.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVAppCloneSpecNetworkMappingPair">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VAppCloneSpecNetworkMappingPair" type="{urn:vim25}VAppCloneSpecNetworkMappingPair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVAppCloneSpecNetworkMappingPair", propOrder = {"vAppCloneSpecNetworkMappingPair"})
public class ArrayOfVAppCloneSpecNetworkMappingPair implements Serializable {

    // Because access is FIELD, propOrder names the field vAppCloneSpecNetworkMappingPair, whatever
    // the getter is called, and JAXB fills the field without calling the getter. The element name
    // comes from this annotation.
    @XmlElement(name = "VAppCloneSpecNetworkMappingPair")
    protected List<VAppCloneSpecNetworkMappingPair> vAppCloneSpecNetworkMappingPair;

    /**
     * Gets the value of the vAppCloneSpecNetworkMappingPair property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vAppCloneSpecNetworkMappingPair property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVAppCloneSpecNetworkMappingPair().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VAppCloneSpecNetworkMappingPair }
     */
    public List<VAppCloneSpecNetworkMappingPair> getVAppCloneSpecNetworkMappingPair() {
        // Unmarshalling a document with no VAppCloneSpecNetworkMappingPair elements can leave this
        // null. The getter turns that into an empty list on first call.
        if (vAppCloneSpecNetworkMappingPair == null) {
            vAppCloneSpecNetworkMappingPair = new ArrayList<>();
        }
        // Pairs marshal in list order, and the same instance is returned on every call.
        return this.vAppCloneSpecNetworkMappingPair;
    }

}
