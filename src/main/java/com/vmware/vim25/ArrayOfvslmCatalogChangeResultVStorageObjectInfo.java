package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfvslmCatalogChangeResultVStorageObjectInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfvslmCatalogChangeResultVStorageObjectInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vslmCatalogChangeResultVStorageObjectInfo" type="{urn:vim25}vslmCatalogChangeResultVStorageObjectInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfvslmCatalogChangeResultVStorageObjectInfo", propOrder = {
    "vslmCatalogChangeResultVStorageObjectInfo"
})
public class ArrayOfvslmCatalogChangeResultVStorageObjectInfo {

    // There is no name override here because the field name already equals the schema element name
    // exactly, including its lower-case first letter. Renaming this field would therefore rename
    // the element on the wire.
    protected List<VslmCatalogChangeResultVStorageObjectInfo> vslmCatalogChangeResultVStorageObjectInfo;

    /**
     * Gets the value of the vslmCatalogChangeResultVStorageObjectInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vslmCatalogChangeResultVStorageObjectInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVslmCatalogChangeResultVStorageObjectInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VslmCatalogChangeResultVStorageObjectInfo }
     * 
     * 
     */
    public List<VslmCatalogChangeResultVStorageObjectInfo> getVslmCatalogChangeResultVStorageObjectInfo() {
        // The list is created on first access so the result is never null. An empty list writes no
        // elements, which is indistinguishable from an absent one.
        if (vslmCatalogChangeResultVStorageObjectInfo == null) {
            vslmCatalogChangeResultVStorageObjectInfo = new ArrayList<VslmCatalogChangeResultVStorageObjectInfo>();
        }
        return this.vslmCatalogChangeResultVStorageObjectInfo;
    }

}
