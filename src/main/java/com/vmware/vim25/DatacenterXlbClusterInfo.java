package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The stats of clusters on which the recommendation applies to.
 *     
 * 
 * <p>Java class for DatacenterXlbClusterInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterXlbClusterInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="cluster" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="demandPreRecommendation" type="{urn:vim25}DatacenterXlbDemandInfo"/>
 *         &lt;element name="demandPostRecommendation" type="{urn:vim25}DatacenterXlbDemandInfo"/>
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
{

    // Each field name doubles as its element name and must match an entry in propOrder. If a field
    // is left out of that list, or the list names a field that does not exist, JAXB rejects the
    // class when the context is built.
    @XmlElement(required = true)
    protected ManagedObjectReference cluster;
    // Pre- and post-recommendation demand share one type, so only the element name tells them
    // apart. Swapping the two setter calls swaps their meaning, and nothing catches it.
    @XmlElement(required = true)
    protected DatacenterXlbDemandInfo demandPreRecommendation;
    @XmlElement(required = true)
    protected DatacenterXlbDemandInfo demandPostRecommendation;
    // The capacities are primitive longs. An unset value reads as 0 and is always written out, so
    // a zero capacity cannot be told apart from one that was never set.
    protected long cpuCapacity;
    protected long memoryCapacity;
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
        // The reference is stored as given, not copied, so later changes to the passed object show
        // through this one.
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
        // Passing null leaves a required element empty. It is then omitted on output, and the
        // message no longer matches the schema.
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
