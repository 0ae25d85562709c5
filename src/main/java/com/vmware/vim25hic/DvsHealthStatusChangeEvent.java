package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DvsHealthStatusChangeEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DvsHealthStatusChangeEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostEvent">
 *       &lt;sequence>
 *         &lt;element name="switchUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="healthResult" type="{urn:lanvolor}HostMemberHealthCheckResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsHealthStatusChangeEvent", propOrder = {
    "switchUuid",
    "healthResult"
})
@XmlSeeAlso({
    // These subtypes let JAXB bind a health-check event to its specific class, for example an MTU
    // or teaming match result.
    MtuMatchEvent.class,
    UplinkPortVlanTrunkedEvent.class,
    UplinkPortVlanUntrunkedEvent.class,
    TeamingMatchEvent.class,
    UplinkPortMtuSupportEvent.class,
    TeamingMisMatchEvent.class,
    MtuMismatchEvent.class,
    UplinkPortMtuNotSupportEvent.class
})
public class DvsHealthStatusChangeEvent
    extends HostEvent
    implements Serializable
{

    // The schema requires the switch UUID. It is kept as a plain String with no format check.
    @XmlElement(required = true)
    protected String switchUuid;
    // This element is optional. Null means no health result was included, and the element is then
    // left out of the XML.
    protected HostMemberHealthCheckResult healthResult;

    /**
     * Gets the value of the switchUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwitchUuid() {
        return switchUuid;
    }

    /**
     * Sets the value of the switchUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwitchUuid(String value) {
        this.switchUuid = value;
    }

    /**
     * Gets the value of the healthResult property.
     * 
     * @return
     *     possible object is
     *     {@link HostMemberHealthCheckResult }
     *     
     */
    public HostMemberHealthCheckResult getHealthResult() {
        // Callers must handle null here, since the element may be absent.
        return healthResult;
    }

    /**
     * Sets the value of the healthResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostMemberHealthCheckResult }
     *     
     */
    public void setHealthResult(HostMemberHealthCheckResult value) {
        this.healthResult = value;
    }

}
