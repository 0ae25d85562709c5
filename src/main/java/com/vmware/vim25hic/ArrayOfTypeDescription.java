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
 * Classe Java de ArrayOfTypeDescription.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfTypeDescription">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TypeDescription" type="{urn:vim25}TypeDescription" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTypeDescription", propOrder = {"typeDescription"})
public class ArrayOfTypeDescription implements Serializable {

    // The element name here is what appears in the XML; the Java field name only has to match the
    // propOrder entry. FIELD access lets JAXB set this list without calling the getter.
    @XmlElement(name = "TypeDescription")
    protected List<TypeDescription> typeDescription;

    /**
     * Gets the value of the typeDescription property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the typeDescription property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getTypeDescription().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TypeDescription }
     */
    public List<TypeDescription> getTypeDescription() {
        // Null means nothing has been added or unmarshalled yet. The getter replaces it with an
        // empty list so callers can add items directly.
        if (typeDescription == null) {
            typeDescription = new ArrayList<>();
        }
        return this.typeDescription;
    }

}
