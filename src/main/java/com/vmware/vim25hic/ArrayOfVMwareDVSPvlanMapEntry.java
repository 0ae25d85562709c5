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
 * Classe Java de ArrayOfVMwareDVSPvlanMapEntry.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVMwareDVSPvlanMapEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VMwareDVSPvlanMapEntry" type="{urn:vim25}VMwareDVSPvlanMapEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVMwareDVSPvlanMapEntry", propOrder = {"vMwareDVSPvlanMapEntry"})
public class ArrayOfVMwareDVSPvlanMapEntry implements Serializable {

    // JAXB binds by field name under FIELD access, so this name must equal the propOrder entry.
    // The element name in the XML comes from the annotation.
    @XmlElement(name = "VMwareDVSPvlanMapEntry")
    protected List<VMwareDVSPvlanMapEntry> vMwareDVSPvlanMapEntry;

    /**
     * Gets the value of the vMwareDVSPvlanMapEntry property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vMwareDVSPvlanMapEntry property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVMwareDVSPvlanMapEntry().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMwareDVSPvlanMapEntry }
     */
    public List<VMwareDVSPvlanMapEntry> getVMwareDVSPvlanMapEntry() {
        // Only the first call on a null field allocates. After that, the existing list, with any
        // items already added, is returned.
        if (vMwareDVSPvlanMapEntry == null) {
            vMwareDVSPvlanMapEntry = new ArrayList<>();
        }
        // Elements are written in list order, and duplicates are kept as separate elements.
        return this.vMwareDVSPvlanMapEntry;
    }

}
