package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * VM resource demand by category.
 *     
 * 
 * <p>Java class for DatacenterXlbDemandInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterXlbDemandInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="cpuDemand" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="memoryDemand" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="storageDemand" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterXlbDemandInfo", propOrder = {
    "cpuDemand",
    "memoryDemand",
    "storageDemand"
})
public class DatacenterXlbDemandInfo
    extends DynamicData
{

    // Demand is a long here but an int in DatacenterXlbRecommendationInfo. Moving a value from
    // here into that class needs a range check, because a narrowing cast above 2147483647 wraps to
    // a negative number.
    protected long cpuDemand;
    protected long memoryDemand;
    protected long storageDemand;

    /**
     * Gets the value of the cpuDemand property.
     * 
     */
    public long getCpuDemand() {
        return cpuDemand;
    }

    /**
     * Sets the value of the cpuDemand property.
     * 
     */
    public void setCpuDemand(long value) {
        // Primitive fields start at 0. A fresh instance therefore reports zero demand in every
        // category and still marshals all three elements.
        this.cpuDemand = value;
    }

    /**
     * Gets the value of the memoryDemand property.
     * 
     */
    public long getMemoryDemand() {
        return memoryDemand;
    }

    /**
     * Sets the value of the memoryDemand property.
     * 
     */
    public void setMemoryDemand(long value) {
        this.memoryDemand = value;
    }

    /**
     * Gets the value of the storageDemand property.
     * 
     */
    public long getStorageDemand() {
        return storageDemand;
    }

    /**
     * Sets the value of the storageDemand property.
     * 
     */
    public void setStorageDemand(long value) {
        this.storageDemand = value;
    }

}
