package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DatacenterXlbRecommendationInfo complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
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
    implements Serializable
{

    // Required, as are srcCluster and destCluster, yet each is null until set.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // These demand fields are int, not long like the cluster-level totals. Adding them in int
    // arithmetic can wrap: 1,500,000,000 + 1,500,000,000 gives -1,294,967,296, so widen to long
    // before summing.
    protected int cpuDemand;
    protected int memoryDemand;
    // Named spaceDemand here, while the cluster-level types use storageDemand. It defaults to 0
    // when unset.
    protected int spaceDemand;
    // Nothing in this class requires srcCluster and destCluster to differ.
    @XmlElement(required = true)
    protected ManagedObjectReference srcCluster;
    @XmlElement(required = true)
    protected ManagedObjectReference destCluster;
    // The only member of this class that the schema allows to be absent on the wire. It is null
    // when no fault was reported.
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
        this.fault = value;
    }

}
