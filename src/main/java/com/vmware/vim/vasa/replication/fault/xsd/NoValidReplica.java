package com.vmware.vim.vasa.replication.fault.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         The operation failed since the replica device was not properly
 *         prepared
 *       
 * 
 * <p>Java class for NoValidReplica complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NoValidReplica"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://fault.replication.vasa.vim.vmware.com/xsd}ReplicationFault"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="deviceId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoValidReplica", propOrder = {
    "deviceId"
})
public class NoValidReplica
    extends ReplicationFault
{

    // Optional. It is null when no device is identified, and the element is then omitted from the
    // XML.
    protected DeviceId deviceId;

    /**
     * Gets the value of the deviceId property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceId }
     *     
     */
    public DeviceId getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceId }
     *     
     */
    public void setDeviceId(DeviceId value) {
        // Stores the reference without copying, and passing null clears it.
        this.deviceId = value;
    }

}
