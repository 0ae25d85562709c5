package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Default virtual machine automatic startup and shutdown configuration
 *       which applies to all virtual machines on a host.
 * 
 * <p>Java class for AutoStartDefaults complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AutoStartDefaults">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="startDelay" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="stopDelay" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="waitForHeartbeat" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="stopAction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoStartDefaults", propOrder = {
        "enabled",
        "startDelay",
        "stopDelay",
        "waitForHeartbeat",
        "stopAction"
})
public class AutoStartDefaults
    extends DynamicData
    implements Serializable
{

    // All five fields are boxed because every element is optional in the schema. A null value
    // means the element is omitted and that default is left unset, which is not the same as false
    // or 0.
    protected Boolean enabled;
    // Both delays are xsd:int. Their unit is not stated in this class, and no range check is made,
    // so negative values pass through.
    protected Integer startDelay;
    protected Integer stopDelay;
    protected Boolean waitForHeartbeat;
    // stopAction is a free string. No set of allowed values is checked here.
    protected String stopAction;

    /**
     * Default automatic virtual machine startup and shutdown capability
     *       of the host.
     *       
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        // Returns Boolean, not boolean, so the result is null when the element was absent.
        // Unboxing it directly in a condition then throws NullPointerException.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Default startup delay.
     * 
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStartDelay() {
        // Null when the element was absent. Unboxing the result to int without a check throws
        // NullPointerException.
        return startDelay;
    }

    /**
     * Sets the value of the startDelay property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStartDelay(Integer value) {
        this.startDelay = value;
    }

    /**
     * Default stop delay.
     * 
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStopDelay() {
        return stopDelay;
    }

    /**
     * Sets the value of the stopDelay property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStopDelay(Integer value) {
        this.stopDelay = value;
    }

    /**
     * Default wait for heartbeat.
     * 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWaitForHeartbeat() {
        // May be null, like isEnabled. Check for null before using the result as a primitive.
        return waitForHeartbeat;
    }

    /**
     * Sets the value of the waitForHeartbeat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWaitForHeartbeat(Boolean value) {
        this.waitForHeartbeat = value;
    }

    /**
     * Default stop action.
     *       
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStopAction() {
        return stopAction;
    }

    /**
     * Sets the value of the stopAction property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStopAction(String value) {
        // Accepts any string, including null, which omits the element.
        this.stopAction = value;
    }

}
