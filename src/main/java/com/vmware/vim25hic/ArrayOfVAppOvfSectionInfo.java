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
 * Classe Java de ArrayOfVAppOvfSectionInfo.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfVAppOvfSectionInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VAppOvfSectionInfo" type="{urn:vim25}VAppOvfSectionInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVAppOvfSectionInfo", propOrder = {"vAppOvfSectionInfo"})
public class ArrayOfVAppOvfSectionInfo implements Serializable {

    // Renaming this field also requires renaming the propOrder entry, since FIELD access binds by
    // field name. The XML element name stays fixed by this annotation.
    @XmlElement(name = "VAppOvfSectionInfo")
    protected List<VAppOvfSectionInfo> vAppOvfSectionInfo;

    /**
     * Gets the value of the vAppOvfSectionInfo property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vAppOvfSectionInfo property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getVAppOvfSectionInfo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VAppOvfSectionInfo }
     */
    public List<VAppOvfSectionInfo> getVAppOvfSectionInfo() {
        // With minOccurs 0, an unmarshalled object may hold null here. The check returns a fresh
        // empty list so the caller can add items.
        if (vAppOvfSectionInfo == null) {
            vAppOvfSectionInfo = new ArrayList<VAppOvfSectionInfo>();
        }
        // Elements are written in list order.
        return this.vAppOvfSectionInfo;
    }

}
