package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostVMotionManagerDestinationState complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerDestinationState">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="dstId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="dstTask" type="{urn:vim25}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerDestinationState", propOrder = {
    "dstId",
    "dstTask"
})
public class HostVMotionManagerDestinationState
    extends DynamicData
{

    // dstId is a primitive int, so it defaults to 0 and is always written. An unset dstId cannot
    // be told apart from an explicit 0.
    protected int dstId;
    // dstTask is required by the schema but may be null here, since nothing checks it. A null
    // dstTask is not written.
    @XmlElement(required = true)
    protected ManagedObjectReference dstTask;

    /**
     * Gets the value of the dstId property.
     * 
     */
    public int getDstId() {
        return dstId;
    }

    /**
     * Sets the value of the dstId property.
     * 
     */
    public void setDstId(int value) {
        this.dstId = value;
    }

    /**
     * Gets the value of the dstTask property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDstTask() {
        return dstTask;
    }

    /**
     * Sets the value of the dstTask property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDstTask(ManagedObjectReference value) {
        this.dstTask = value;
    }

}
