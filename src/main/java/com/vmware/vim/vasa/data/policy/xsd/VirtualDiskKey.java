package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VirtualDiskKey complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="VirtualDiskKey">
 *   &lt;complexContent>
 *     &lt;extension base="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId">
 *       &lt;sequence>
 *         &lt;element name="deviceKey" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vmInstanceUUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskKey", propOrder = {
        "deviceKey",
        "vmInstanceUUID"
})
public class VirtualDiskKey
        extends DeviceId {

    // A primitive int has no null state. It defaults to 0 when absent on read and is always
    // written. A key of 0 can't be told apart from a missing one.
    protected int deviceKey;
    // The element name vmInstanceUUID follows the field spelling exactly. It is written after
    // deviceKey.
    @XmlElement(required = true)
    protected String vmInstanceUUID;

    /**
     * Gets the value of the deviceKey property.
     *
     *
     */
    public int getDeviceKey() {
        return deviceKey;
    }

    /**
     * Sets the value of the deviceKey property.
     *
     *
     */
    public void setDeviceKey(int value) {
        this.deviceKey = value;
    }

    /**
     * Gets the value of the vmInstanceUUID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    /**
     * Sets the value of the vmInstanceUUID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVmInstanceUUID(String value) {
        this.vmInstanceUUID = value;
    }

}
