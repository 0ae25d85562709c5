package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The HostNvmeDisconnectSpec data object type contains specification
 * to disconnect from a remote namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeDisconnectSpec", propOrder = {
    "hbaName",
    "subnqn",
    "controllerNumber"
})
public class HostNvmeDisconnectSpec
    extends DynamicData
    implements Serializable
{

    /**
     * The NVM Host Bus Adapter target to send the command to
     * 
     */
    @XmlElement(required = true)
    protected String hbaName;
    /**
     * A valid NVMe qualified name of the remote subsystem
     * 
     */
    protected String subnqn;
    /**
     * The controller number within the remote subsystem.
     * 
     */
    protected Integer controllerNumber;

    /**
     * The NVM Host Bus Adapter target to send the command to
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHbaName() {
        // The required flag only shapes the schema. The setter accepts null, and this class does
        // not reject a spec without an adapter name.
        return hbaName;
    }

    /**
     * Sets the value of the hbaName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHbaName(String value) {
        this.hbaName = value;
    }

    /**
     * A valid NVMe qualified name of the remote subsystem. Gets the value of the subnqn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubnqn() {
        return subnqn;
    }

    /**
     * Sets the value of the subnqn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubnqn(String value) {
        this.subnqn = value;
    }

    /**
     * The controller number within the remote subsystem.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getControllerNumber() {
        // subnqn and controllerNumber are optional. controllerNumber is boxed so it can stay null
        // when no controller is named, and it must be checked before unboxing to int.
        return controllerNumber;
    }

    /**
     * Sets the value of the controllerNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setControllerNumber(Integer value) {
        this.controllerNumber = value;
    }

}
