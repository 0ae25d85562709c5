package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDatacenterXlbRecommendationInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfDatacenterXlbRecommendationInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DatacenterXlbRecommendationInfo" type="{urn:vim25}DatacenterXlbRecommendationInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDatacenterXlbRecommendationInfo", propOrder = {
    "datacenterXlbRecommendationInfo"
})
public class ArrayOfDatacenterXlbRecommendationInfo {

    // The explicit name keeps the capitalised schema element for every entry. The schema sets no
    // upper bound on the count.
    @XmlElement(name = "DatacenterXlbRecommendationInfo")
    protected List<DatacenterXlbRecommendationInfo> datacenterXlbRecommendationInfo;

    /**
     * Gets the value of the datacenterXlbRecommendationInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datacenterXlbRecommendationInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatacenterXlbRecommendationInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatacenterXlbRecommendationInfo }
     * 
     * 
     */
    public List<DatacenterXlbRecommendationInfo> getDatacenterXlbRecommendationInfo() {
        // Created on first access. An instance never read through the getter keeps a null field
        // and writes no elements.
        if (datacenterXlbRecommendationInfo == null) {
            datacenterXlbRecommendationInfo = new ArrayList<DatacenterXlbRecommendationInfo>();
        }
        // Changes made to the returned list are changes to this object, since it is not copied.
        return this.datacenterXlbRecommendationInfo;
    }

}
