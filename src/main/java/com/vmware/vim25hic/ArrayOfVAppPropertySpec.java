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
 * Classe Java de ArrayOfVAppPropertySpec.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVAppPropertySpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VAppPropertySpec" type="{urn:vim25}VAppPropertySpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVAppPropertySpec", propOrder = {"vAppPropertySpec"})
public class ArrayOfVAppPropertySpec implements Serializable {

    // FIELD access binds this list directly. Marshalling writes one VAppPropertySpec element per
    // item, and none for a null or empty list.
    @XmlElement(name = "VAppPropertySpec")
    protected List<VAppPropertySpec> vAppPropertySpec;

    /**
     * Gets the value of the vAppPropertySpec property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vAppPropertySpec property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVAppPropertySpec().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VAppPropertySpec }
     */
    public List<VAppPropertySpec> getVAppPropertySpec() {
        // Allocating here rather than at declaration leaves the field null for objects that never
        // touch the property.
        if (vAppPropertySpec == null) {
            vAppPropertySpec = new ArrayList<>();
        }
        // Repeated calls return the same instance, so additions accumulate. Java serialization
        // needs each element to be serializable.
        return this.vAppPropertySpec;
    }

}
