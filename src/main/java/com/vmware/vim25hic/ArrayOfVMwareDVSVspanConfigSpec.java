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
 * Classe Java de ArrayOfVMwareDVSVspanConfigSpec.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVMwareDVSVspanConfigSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VMwareDVSVspanConfigSpec" type="{urn:vim25}VMwareDVSVspanConfigSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVMwareDVSVspanConfigSpec", propOrder = {"vMwareDVSVspanConfigSpec"})
public class ArrayOfVMwareDVSVspanConfigSpec implements Serializable {

    // FIELD access means JAXB assigns this list without calling the getter. The field name must
    // match propOrder, and the annotation fixes the XML element name.
    @XmlElement(name = "VMwareDVSVspanConfigSpec")
    protected List<VMwareDVSVspanConfigSpec> vMwareDVSVspanConfigSpec;

    /**
     * Gets the value of the vMwareDVSVspanConfigSpec property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vMwareDVSVspanConfigSpec property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVMwareDVSVspanConfigSpec().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMwareDVSVspanConfigSpec }
     */
    public List<VMwareDVSVspanConfigSpec> getVMwareDVSVspanConfigSpec() {
        // If no VMwareDVSVspanConfigSpec element was unmarshalled, the field may be null. This
        // check gives callers an empty list to fill instead.
        if (vMwareDVSVspanConfigSpec == null) {
            vMwareDVSVspanConfigSpec = new ArrayList<>();
        }
        // Elements marshal in list order, and Java serialization needs each one to be
        // serializable.
        return this.vMwareDVSVspanConfigSpec;
    }

}
