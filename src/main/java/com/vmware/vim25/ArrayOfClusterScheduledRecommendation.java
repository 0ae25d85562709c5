package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfClusterScheduledRecommendation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfClusterScheduledRecommendation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClusterScheduledRecommendation" type="{urn:vim25}ClusterScheduledRecommendation" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfClusterScheduledRecommendation", propOrder = {
    "clusterScheduledRecommendation"
})
public class ArrayOfClusterScheduledRecommendation {

    // The element name is given explicitly because the schema element starts with a capital letter
    // while the field does not. Each list item becomes one such element, with no wrapper around
    // them.
    @XmlElement(name = "ClusterScheduledRecommendation")
    protected List<ClusterScheduledRecommendation> clusterScheduledRecommendation;

    /**
     * Gets the value of the clusterScheduledRecommendation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusterScheduledRecommendation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClusterScheduledRecommendation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClusterScheduledRecommendation }
     * 
     * 
     */
    public List<ClusterScheduledRecommendation> getClusterScheduledRecommendation() {
        // Created on first access. Until then the field is null and no elements are marshalled.
        if (clusterScheduledRecommendation == null) {
            clusterScheduledRecommendation = new ArrayList<ClusterScheduledRecommendation>();
        }
        // This is the live list, so the caller's additions and removals change this object
        // directly.
        return this.clusterScheduledRecommendation;
    }

}
