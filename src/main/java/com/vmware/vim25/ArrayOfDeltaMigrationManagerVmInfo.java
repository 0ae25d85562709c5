package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDeltaMigrationManagerVmInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfDeltaMigrationManagerVmInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeltaMigrationManagerVmInfo" type="{urn:vim25}DeltaMigrationManagerVmInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDeltaMigrationManagerVmInfo", propOrder = {
    "deltaMigrationManagerVmInfo"
})
public class ArrayOfDeltaMigrationManagerVmInfo {

    // The element name is set explicitly to match the capitalised schema element. Every entry in
    // the list is written as its own element.
    @XmlElement(name = "DeltaMigrationManagerVmInfo")
    protected List<DeltaMigrationManagerVmInfo> deltaMigrationManagerVmInfo;

    /**
     * Gets the value of the deltaMigrationManagerVmInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deltaMigrationManagerVmInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeltaMigrationManagerVmInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeltaMigrationManagerVmInfo }
     * 
     * 
     */
    public List<DeltaMigrationManagerVmInfo> getDeltaMigrationManagerVmInfo() {
        // Created on first access, so callers get an empty list rather than null.
        if (deltaMigrationManagerVmInfo == null) {
            deltaMigrationManagerVmInfo = new ArrayList<DeltaMigrationManagerVmInfo>();
        }
        // This is the live list. Items are added through it, since there is no setter.
        return this.deltaMigrationManagerVmInfo;
    }

}
