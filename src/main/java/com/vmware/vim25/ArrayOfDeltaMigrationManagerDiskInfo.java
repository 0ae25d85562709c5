package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDeltaMigrationManagerDiskInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfDeltaMigrationManagerDiskInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeltaMigrationManagerDiskInfo" type="{urn:vim25}DeltaMigrationManagerDiskInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDeltaMigrationManagerDiskInfo", propOrder = {
    "deltaMigrationManagerDiskInfo"
})
public class ArrayOfDeltaMigrationManagerDiskInfo {

    // The explicit name maps each list entry to a capitalised DeltaMigrationManagerDiskInfo
    // element, with no wrapper element.
    @XmlElement(name = "DeltaMigrationManagerDiskInfo")
    protected List<DeltaMigrationManagerDiskInfo> deltaMigrationManagerDiskInfo;

    /**
     * Gets the value of the deltaMigrationManagerDiskInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deltaMigrationManagerDiskInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeltaMigrationManagerDiskInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeltaMigrationManagerDiskInfo }
     * 
     * 
     */
    public List<DeltaMigrationManagerDiskInfo> getDeltaMigrationManagerDiskInfo() {
        // Created lazily. A field that is never read stays null and produces no elements when
        // marshalled.
        if (deltaMigrationManagerDiskInfo == null) {
            deltaMigrationManagerDiskInfo = new ArrayList<DeltaMigrationManagerDiskInfo>();
        }
        // Returns the list itself, so the caller's changes are kept in this object.
        return this.deltaMigrationManagerDiskInfo;
    }

}
