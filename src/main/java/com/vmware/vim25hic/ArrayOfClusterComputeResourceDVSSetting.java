package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfClusterComputeResourceDVSSetting complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfClusterComputeResourceDVSSetting">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClusterComputeResourceDVSSetting" type="ClusterComputeResourceDVSSetting" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfClusterComputeResourceDVSSetting", propOrder = {
    "clusterComputeResourceDVSSetting"
})
public class ArrayOfClusterComputeResourceDVSSetting
    implements Serializable
{

    // The explicit name keeps the capitalised element name. Without it, field access would use the
    // lower-case field name and no longer match the schema.
    @XmlElement(name = "ClusterComputeResourceDVSSetting")
    protected List<ClusterComputeResourceDVSSetting> clusterComputeResourceDVSSetting;

    /**
     * Gets the value of the clusterComputeResourceDVSSetting property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusterComputeResourceDVSSetting property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getClusterComputeResourceDVSSetting().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ClusterComputeResourceDVSSetting }
     * 
     * 
     */
    public List<ClusterComputeResourceDVSSetting> getClusterComputeResourceDVSSetting() {
        // Lazy creation: the getter never returns null. An empty list marshals to no child
        // elements, so an empty array and an absent one look the same.
        if (clusterComputeResourceDVSSetting == null) {
            clusterComputeResourceDVSSetting = new ArrayList<ClusterComputeResourceDVSSetting>();
        }
        // List order is element order, both when marshalling and when read back.
        return this.clusterComputeResourceDVSSetting;
    }

}
