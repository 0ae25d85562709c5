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
 * Classe Java de ArrayOfVAppProductInfo.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVAppProductInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VAppProductInfo" type="{urn:vim25}VAppProductInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVAppProductInfo", propOrder = {"vAppProductInfo"})
public class ArrayOfVAppProductInfo implements Serializable {

    // FIELD access binds this field under its own name, which must match the propOrder entry. JAXB
    // sets it directly when unmarshalling.
    @XmlElement(name = "VAppProductInfo")
    protected List<VAppProductInfo> vAppProductInfo;

    /**
     * Gets the value of the vAppProductInfo property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vAppProductInfo property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVAppProductInfo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VAppProductInfo }
     */
    public List<VAppProductInfo> getVAppProductInfo() {
        // This if has no braces, so only the next line is conditional. A second statement added
        // below it would run on every call.
        if (vAppProductInfo == null)
            vAppProductInfo = new ArrayList<>();
        // The same list is returned on every later call.
        return this.vAppProductInfo;
    }

}
