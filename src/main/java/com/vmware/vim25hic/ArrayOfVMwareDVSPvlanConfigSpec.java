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
 * Classe Java de ArrayOfVMwareDVSPvlanConfigSpec.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVMwareDVSPvlanConfigSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VMwareDVSPvlanConfigSpec" type="{urn:vim25}VMwareDVSPvlanConfigSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVMwareDVSPvlanConfigSpec", propOrder = {"vMwareDVSPvlanConfigSpec"})
public class ArrayOfVMwareDVSPvlanConfigSpec implements Serializable {

    // Under FIELD access, propOrder names the field vMwareDVSPvlanConfigSpec, whatever the getter
    // is called. JAXB sets the field directly and skips the getter when unmarshalling.
    @XmlElement(name = "VMwareDVSPvlanConfigSpec")
    protected List<VMwareDVSPvlanConfigSpec> vMwareDVSPvlanConfigSpec;

    /**
     * Gets the value of the vMwareDVSPvlanConfigSpec property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vMwareDVSPvlanConfigSpec property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVMwareDVSPvlanConfigSpec().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMwareDVSPvlanConfigSpec }
     */
    public List<VMwareDVSPvlanConfigSpec> getVMwareDVSPvlanConfigSpec() {
        // The field can be null after unmarshalling a document with no VMwareDVSPvlanConfigSpec
        // elements. It becomes an empty list here so callers can add directly.
        if (vMwareDVSPvlanConfigSpec == null) {
            vMwareDVSPvlanConfigSpec = new ArrayList<>();
        }
        // Items are marshalled in list order, and the same list comes back on each call.
        return this.vMwareDVSPvlanConfigSpec;
    }

}
