package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfVStorageObjectRuntimeInfoResultRuntimeInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfVStorageObjectRuntimeInfoResultRuntimeInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VStorageObjectRuntimeInfoResultRuntimeInfo" type="{urn:vim25}VStorageObjectRuntimeInfoResultRuntimeInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVStorageObjectRuntimeInfoResultRuntimeInfo", propOrder = {
    "vStorageObjectRuntimeInfoResultRuntimeInfo"
})
public class ArrayOfVStorageObjectRuntimeInfoResultRuntimeInfo {

    // propOrder refers to the lower-case field name, but the XML element starts with an upper-case
    // V. This annotation bridges the two, so renaming either side breaks the mapping.
    @XmlElement(name = "VStorageObjectRuntimeInfoResultRuntimeInfo")
    protected List<VStorageObjectRuntimeInfoResultRuntimeInfo> vStorageObjectRuntimeInfoResultRuntimeInfo;

    /**
     * Gets the value of the vStorageObjectRuntimeInfoResultRuntimeInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vStorageObjectRuntimeInfoResultRuntimeInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVStorageObjectRuntimeInfoResultRuntimeInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VStorageObjectRuntimeInfoResultRuntimeInfo }
     * 
     * 
     */
    public List<VStorageObjectRuntimeInfoResultRuntimeInfo> getVStorageObjectRuntimeInfoResultRuntimeInfo() {
        // The list is created on first access, so callers can add to it directly without a null
        // check. Leaving it empty writes no elements at all.
        if (vStorageObjectRuntimeInfoResultRuntimeInfo == null) {
            vStorageObjectRuntimeInfoResultRuntimeInfo = new ArrayList<VStorageObjectRuntimeInfoResultRuntimeInfo>();
        }
        return this.vStorageObjectRuntimeInfoResultRuntimeInfo;
    }

}
