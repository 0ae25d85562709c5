package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDatacenterXlbClusterInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfDatacenterXlbClusterInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DatacenterXlbClusterInfo" type="{urn:vim25}DatacenterXlbClusterInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDatacenterXlbClusterInfo", propOrder = {
    "datacenterXlbClusterInfo"
})
public class ArrayOfDatacenterXlbClusterInfo {

    // The name DatacenterXlbClusterInfo is set explicitly because the schema element is
    // capitalised and the field is not. There is one element per list entry and no wrapper.
    @XmlElement(name = "DatacenterXlbClusterInfo")
    protected List<DatacenterXlbClusterInfo> datacenterXlbClusterInfo;

    /**
     * Gets the value of the datacenterXlbClusterInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datacenterXlbClusterInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatacenterXlbClusterInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatacenterXlbClusterInfo }
     * 
     * 
     */
    public List<DatacenterXlbClusterInfo> getDatacenterXlbClusterInfo() {
        // Lazy creation means callers always get a non-null list, but the field stays null if the
        // getter is never called.
        if (datacenterXlbClusterInfo == null) {
            datacenterXlbClusterInfo = new ArrayList<DatacenterXlbClusterInfo>();
        }
        // This is the live list, not a snapshot. No setter exists.
        return this.datacenterXlbClusterInfo;
    }

}
