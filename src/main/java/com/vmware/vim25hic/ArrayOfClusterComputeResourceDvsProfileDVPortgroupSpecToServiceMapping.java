package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping" type="ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping", propOrder = {
    "clusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping"
})
public class ArrayOfClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping
    implements Serializable
{

    // Explicit capitalised element name. Without it, field access would bind the lower-case field
    // name and miss the schema's elements. propOrder refers to the field name, not this one.
    @XmlElement(name = "ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping")
    protected List<ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping> clusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping;

    /**
     * Gets the value of the clusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping }
     * 
     * 
     */
    public List<ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping> getClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping() {
        // Created on first call, so callers never see null. An empty list produces no elements,
        // indistinguishable from a list that was never set.
        if (clusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping == null) {
            clusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping = new ArrayList<ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping>();
        }
        // List order is the element order in the XML, both ways.
        return this.clusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping;
    }

}
