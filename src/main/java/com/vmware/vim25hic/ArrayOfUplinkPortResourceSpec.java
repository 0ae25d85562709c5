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
 * Classe Java de ArrayOfUplinkPortResourceSpec.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfUplinkPortResourceSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UplinkPortResourceSpec" type="{urn:vim25}UplinkPortResourceSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUplinkPortResourceSpec", propOrder = {"uplinkPortResourceSpec"})
public class ArrayOfUplinkPortResourceSpec implements Serializable {

    // Unmarshalling sets this field directly, since FIELD access bypasses accessors. Keep the
    // field name in step with propOrder and the element name in step with the schema's
    // UplinkPortResourceSpec element.
    @XmlElement(name = "UplinkPortResourceSpec")
    protected List<UplinkPortResourceSpec> uplinkPortResourceSpec;

    /**
     * Gets the value of the uplinkPortResourceSpec property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uplinkPortResourceSpec property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getUplinkPortResourceSpec().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UplinkPortResourceSpec }
     */
    public List<UplinkPortResourceSpec> getUplinkPortResourceSpec() {
        // Callers get an empty, modifiable list rather than null. A null list and an empty list
        // both marshal to zero UplinkPortResourceSpec elements.
        if (uplinkPortResourceSpec == null) {
            uplinkPortResourceSpec = new ArrayList<UplinkPortResourceSpec>();
        }
        // Items keep their list order when marshalled.
        return this.uplinkPortResourceSpec;
    }

}
