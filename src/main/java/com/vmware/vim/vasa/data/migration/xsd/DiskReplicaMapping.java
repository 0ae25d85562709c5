package com.vmware.vim.vasa.data.migration.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DiskReplicaMapping complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DiskReplicaMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="recoveredDeviceId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId"/>
 *         &lt;element name="srcDeviceId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiskReplicaMapping", propOrder = {
        "recoveredDeviceId",
        "srcDeviceId"
})
public class DiskReplicaMapping extends com.vmware.vim.vasa.AdbBean {

    // Pairs a recovered device with its source device. Both are required by the schema, but
    // nothing here rejects null; a null field is just omitted when marshalled.
    @XmlElement(required = true)
    protected DeviceId recoveredDeviceId;
    // propOrder, not field order, fixes output order: recoveredDeviceId is written before
    // srcDeviceId.
    @XmlElement(required = true)
    protected DeviceId srcDeviceId;

    /**
     * Gets the value of the recoveredDeviceId property.
     * 
     * @return possible object is {@link DeviceId }
     * 
     */
    public DeviceId getRecoveredDeviceId() {
        return recoveredDeviceId;
    }

    /**
     * Sets the value of the recoveredDeviceId property.
     * 
     * @param value
     *            allowed object is {@link DeviceId }
     * 
     */
    public void setRecoveredDeviceId(DeviceId value) {
        this.recoveredDeviceId = value;
    }

    /**
     * Gets the value of the srcDeviceId property.
     * 
     * @return possible object is {@link DeviceId }
     * 
     */
    public DeviceId getSrcDeviceId() {
        return srcDeviceId;
    }

    /**
     * Sets the value of the srcDeviceId property.
     * 
     * @param value
     *            allowed object is {@link DeviceId }
     * 
     */
    public void setSrcDeviceId(DeviceId value) {
        this.srcDeviceId = value;
    }

}
