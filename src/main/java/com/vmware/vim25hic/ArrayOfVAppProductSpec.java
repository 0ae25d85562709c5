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
 * Classe Java de ArrayOfVAppProductSpec.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVAppProductSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VAppProductSpec" type="{urn:vim25}VAppProductSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVAppProductSpec", propOrder = {"vAppProductSpec"})
public class ArrayOfVAppProductSpec implements Serializable {

    // JAXB sets this field directly under FIELD access, bypassing the getter. It can therefore be
    // null after unmarshalling a document with no VAppProductSpec elements.
    @XmlElement(name = "VAppProductSpec")
    protected List<VAppProductSpec> vAppProductSpec;

    /**
     * Gets the value of the vAppProductSpec property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vAppProductSpec property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVAppProductSpec().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VAppProductSpec }
     */
    public List<VAppProductSpec> getVAppProductSpec() {
        // Without braces, only the assignment below depends on the null check. Keep it a single
        // statement or add braces.
        if (vAppProductSpec == null)
            vAppProductSpec = new ArrayList<>();
        // Elements marshal in the order of this list.
        return this.vAppProductSpec;
    }

}
