package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DatacenterXlbClusterInfo complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterXlbClusterInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="cluster" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="demandPreRecommendation" type="{urn:hic:service}DatacenterXlbDemandInfo"/>
 *         &lt;element name="demandPostRecommendation" type="{urn:hic:service}DatacenterXlbDemandInfo"/>
 *         &lt;element name="cpuCapacity" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="memoryCapacity" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="storageCapacity" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterXlbClusterInfo", propOrder = {
    "cluster",
    "demandPreRecommendation",
    "demandPostRecommendation",
    "cpuCapacity",
    "memoryCapacity",
    "storageCapacity"
})
public class DatacenterXlbClusterInfo
    extends DynamicData
    implements Serializable
{

    // Required reference; null until set or unmarshalled.
    @XmlElement(required = true)
    protected ManagedObjectReference cluster;
    // This and demandPostRecommendation share the DatacenterXlbDemandInfo shape, so the two can be
    // compared field by field. Both are required and null until set.
    @XmlElement(required = true)
    protected DatacenterXlbDemandInfo demandPreRecommendation;
    @XmlElement(required = true)
    protected DatacenterXlbDemandInfo demandPostRecommendation;
    // Primitive longs default to 0, so a capacity that was never set reads the same as a real
    // zero. No unit is recorded here, so comparing a capacity with a demand assumes both use the
    // same unit.
    protected long cpuCapacity;
    // Pairs with memoryDemand in DatacenterXlbDemandInfo; it reads 0 when unset.
    protected long memoryCapacity;
    // Pairs with storageDemand in DatacenterXlbDemandInfo; it reads 0 when unset.
    protected long storageCapacity;

    /**
     * Gets the value of the cluster property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setCluster(ManagedObjectReference value) {
        this.cluster = value;
    }

    /**
     * Gets the value of the demandPreRecommendation property.
     * 
     * @return
     *     possible object is
     *     {@link DatacenterXlbDemandInfo }
     *     
     */
    public DatacenterXlbDemandInfo getDemandPreRecommendation() {
        return demandPreRecommendation;
    }

    /**
     * Sets the value of the demandPreRecommendation property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatacenterXlbDemandInfo }
     *     
     */
    public void setDemandPreRecommendation(DatacenterXlbDemandInfo value) {
        this.demandPreRecommendation = value;
    }

    /**
     * Gets the value of the demandPostRecommendation property.
     * 
     * @return
     *     possible object is
     *     {@link DatacenterXlbDemandInfo }
     *     
     */
    public DatacenterXlbDemandInfo getDemandPostRecommendation() {
        return demandPostRecommendation;
    }

    /**
     * Sets the value of the demandPostRecommendation property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatacenterXlbDemandInfo }
     *     
     */
    public void setDemandPostRecommendation(DatacenterXlbDemandInfo value) {
        this.demandPostRecommendation = value;
    }

    /**
     * Gets the value of the cpuCapacity property.
     * 
     */
    public long getCpuCapacity() {
        return cpuCapacity;
    }

    /**
     * Sets the value of the cpuCapacity property.
     * 
     */
    public void setCpuCapacity(long value) {
        this.cpuCapacity = value;
    }

    /**
     * Gets the value of the memoryCapacity property.
     * 
     */
    public long getMemoryCapacity() {
        return memoryCapacity;
    }

    /**
     * Sets the value of the memoryCapacity property.
     * 
     */
    public void setMemoryCapacity(long value) {
        this.memoryCapacity = value;
    }

    /**
     * Gets the value of the storageCapacity property.
     * 
     */
    public long getStorageCapacity() {
        return storageCapacity;
    }

    /**
     * Sets the value of the storageCapacity property.
     * 
     */
    public void setStorageCapacity(long value) {
        this.storageCapacity = value;
    }

}
