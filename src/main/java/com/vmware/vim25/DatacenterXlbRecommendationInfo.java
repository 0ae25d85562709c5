package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A internal live migration recommendation for a VM in the
 * distributed xNode load balancing process.  
 *     
 * 
 * <p>Java class for DatacenterXlbRecommendationInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterXlbRecommendationInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="vm" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="cpuDemand" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="memoryDemand" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="spaceDemand" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="srcCluster" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="destCluster" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="fault" type="{urn:vim25}LocalizedMethodFault" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterXlbRecommendationInfo", propOrder = {
    "vm",
    "cpuDemand",
    "memoryDemand",
    "spaceDemand",
    "srcCluster",
    "destCluster",
    "fault"
})
public class DatacenterXlbRecommendationInfo
    extends DynamicData
{

    // The schema requires vm, srcCluster and destCluster, yet nothing here checks them. A null is
    // simply left out of the output.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Demands are int here, while DatacenterXlbDemandInfo uses long, so values above 2147483647
    // cannot be carried. Unset fields read as 0 and are always marshalled.
    protected int cpuDemand;
    protected int memoryDemand;
    // The element is named spaceDemand here, not storageDemand as in DatacenterXlbDemandInfo. The
    // field name has to stay spaceDemand to match it.
    protected int spaceDemand;
    @XmlElement(required = true)
    protected ManagedObjectReference srcCluster;
    // srcCluster and destCluster have the same type and sit next to each other, so a swapped pair
    // goes unnoticed.
    @XmlElement(required = true)
    protected ManagedObjectReference destCluster;
    // fault is the only optional element. Null means no fault and omits the element, and it is
    // also the state of a new instance.
    protected LocalizedMethodFault fault;

    /**
     * Gets the value of the vm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVm(ManagedObjectReference value) {
        // The reference is stored as given and shared with the caller.
        this.vm = value;
    }

    /**
     * Gets the value of the cpuDemand property.
     * 
     */
    public int getCpuDemand() {
        return cpuDemand;
    }

    /**
     * Sets the value of the cpuDemand property.
     * 
     */
    public void setCpuDemand(int value) {
        this.cpuDemand = value;
    }

    /**
     * Gets the value of the memoryDemand property.
     * 
     */
    public int getMemoryDemand() {
        return memoryDemand;
    }

    /**
     * Sets the value of the memoryDemand property.
     * 
     */
    public void setMemoryDemand(int value) {
        this.memoryDemand = value;
    }

    /**
     * Gets the value of the spaceDemand property.
     * 
     */
    public int getSpaceDemand() {
        return spaceDemand;
    }

    /**
     * Sets the value of the spaceDemand property.
     * 
     */
    public void setSpaceDemand(int value) {
        this.spaceDemand = value;
    }

    /**
     * Gets the value of the srcCluster property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getSrcCluster() {
        return srcCluster;
    }

    /**
     * Sets the value of the srcCluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setSrcCluster(ManagedObjectReference value) {
        this.srcCluster = value;
    }

    /**
     * Gets the value of the destCluster property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDestCluster() {
        return destCluster;
    }

    /**
     * Sets the value of the destCluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDestCluster(ManagedObjectReference value) {
        this.destCluster = value;
    }

    /**
     * Gets the value of the fault property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setFault(LocalizedMethodFault value) {
        // Passing null clears the fault.
        this.fault = value;
    }

}
