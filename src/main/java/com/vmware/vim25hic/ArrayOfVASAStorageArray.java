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
 * Classe Java de ArrayOfVASAStorageArray.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVASAStorageArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VASAStorageArray" type="{urn:vim25}VASAStorageArray" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVASAStorageArray", propOrder = {"vasaStorageArray"})
public class ArrayOfVASAStorageArray implements Serializable {

    // Under FIELD access the propOrder entry names this field, vasaStorageArray, not the getter
    // getVASAStorageArray. JAXB sets the field directly when unmarshalling.
    @XmlElement(name = "VASAStorageArray")
    protected List<VASAStorageArray> vasaStorageArray;

    /**
     * Gets the value of the vasaStorageArray property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vasaStorageArray property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVASAStorageArray().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VASAStorageArray }
     */
    public List<VASAStorageArray> getVASAStorageArray() {
        // The field can legitimately be null when no VASAStorageArray element was read. It becomes
        // an empty list here so callers can add without checking.
        if (vasaStorageArray == null) {
            vasaStorageArray = new ArrayList<>();
        }
        // Element order on output follows list order.
        return this.vasaStorageArray;
    }

}
