package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FaultToleranceSecondaryOpResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FaultToleranceSecondaryOpResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="vm" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="powerOnAttempted" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="powerOnResult" type="{urn:lanvolor}ClusterPowerOnVmResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceSecondaryOpResult", propOrder = {
    "vm",
    "powerOnAttempted",
    "powerOnResult"
})
public class FaultToleranceSecondaryOpResult
    extends DynamicData
    implements Serializable
{

    // The propOrder sequence vm, powerOnAttempted, powerOnResult is the wire order and must follow
    // the schema sequence. The field order here does not affect it. This field is required but not
    // checked, so it stays null until set.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Primitive, so an absent element and an explicit false both read as false. It is always
    // written on marshal, even when never set.
    protected boolean powerOnAttempted;
    // Optional: null when the element is absent. Nothing here ties its presence to
    // powerOnAttempted being true, so callers must check for null themselves.
    protected ClusterPowerOnVmResult powerOnResult;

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
     * Gets the value of the powerOnAttempted property.
     * 
     */
    public boolean isPowerOnAttempted() {
        return powerOnAttempted;
    }

    /**
     * Sets the value of the powerOnAttempted property.
     * 
     */
    public void setPowerOnAttempted(boolean value) {
        this.powerOnAttempted = value;
    }

    /**
     * Gets the value of the powerOnResult property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterPowerOnVmResult }
     *     
     */
    public ClusterPowerOnVmResult getPowerOnResult() {
        return powerOnResult;
    }

    /**
     * Sets the value of the powerOnResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterPowerOnVmResult }
     *     
     */
    public void setPowerOnResult(ClusterPowerOnVmResult value) {
        this.powerOnResult = value;
    }

}
