package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DatacenterXlbDemandInfo complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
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
    implements Serializable
{

    // Primitive longs default to 0, so an unset demand is indistinguishable from zero demand. The
    // long range holds sums that the int per-VM demands in DatacenterXlbRecommendationInfo cannot:
    // 1,500,000,000 + 1,500,000,000 = 3,000,000,000, above the int maximum of 2,147,483,647.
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
