package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfClusterComputeResourceDVSSettingDVPortgroupToServiceMapping complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfClusterComputeResourceDVSSettingDVPortgroupToServiceMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping" type="ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfClusterComputeResourceDVSSettingDVPortgroupToServiceMapping", propOrder = {
    "clusterComputeResourceDVSSettingDVPortgroupToServiceMapping"
})
public class ArrayOfClusterComputeResourceDVSSettingDVPortgroupToServiceMapping
    implements Serializable
{

    // The capitalised element name is set explicitly, because field access would otherwise use the
    // lower-case field name. propOrder names the field, not this element name.
    @XmlElement(name = "ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping")
    protected List<ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping> clusterComputeResourceDVSSettingDVPortgroupToServiceMapping;

    /**
     * Gets the value of the clusterComputeResourceDVSSettingDVPortgroupToServiceMapping property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusterComputeResourceDVSSettingDVPortgroupToServiceMapping property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getClusterComputeResourceDVSSettingDVPortgroupToServiceMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping }
     * 
     * 
     */
    public List<ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping> getClusterComputeResourceDVSSettingDVPortgroupToServiceMapping() {
        // Never hands back null. The field stays null until this first call, and an empty list
        // writes no elements, the same as an absent one.
        if (clusterComputeResourceDVSSettingDVPortgroupToServiceMapping == null) {
            clusterComputeResourceDVSSettingDVPortgroupToServiceMapping = new ArrayList<ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping>();
        }
        // Each entry added here becomes one child element, in list order.
        return this.clusterComputeResourceDVSSettingDVPortgroupToServiceMapping;
    }

}
