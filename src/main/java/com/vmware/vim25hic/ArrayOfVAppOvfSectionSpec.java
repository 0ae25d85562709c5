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
 * Classe Java de ArrayOfVAppOvfSectionSpec.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVAppOvfSectionSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VAppOvfSectionSpec" type="{urn:vim25}VAppOvfSectionSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVAppOvfSectionSpec", propOrder = {"vAppOvfSectionSpec"})
public class ArrayOfVAppOvfSectionSpec implements Serializable {

    // FIELD access lets JAXB fill this list without the getter. The field therefore keeps whatever
    // list unmarshalling builds, or none when no VAppOvfSectionSpec element is present.
    @XmlElement(name = "VAppOvfSectionSpec")
    protected List<VAppOvfSectionSpec> vAppOvfSectionSpec;

    /**
     * Gets the value of the vAppOvfSectionSpec property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vAppOvfSectionSpec property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVAppOvfSectionSpec().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VAppOvfSectionSpec }
     */
    public List<VAppOvfSectionSpec> getVAppOvfSectionSpec() {
        // Callers receive an empty list instead of null and can add to it at once. A null list and
        // an empty list both marshal to no elements.
        if (vAppOvfSectionSpec == null) {
            vAppOvfSectionSpec = new ArrayList<VAppOvfSectionSpec>();
        }
        // Java serialization requires each element to be serializable as well.
        return this.vAppOvfSectionSpec;
    }

}
