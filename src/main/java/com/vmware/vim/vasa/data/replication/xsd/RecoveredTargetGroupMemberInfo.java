package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Failed Over Target group member info
 * 
 * 
 * <p>Java class for RecoveredTargetGroupMemberInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RecoveredTargetGroupMemberInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{http://replication.data.vasa.vim.vmware.com/xsd}TargetGroupMemberInfo">
 *       &lt;sequence>
 *         &lt;element name="recoveredDeviceId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecoveredTargetGroupMemberInfo", propOrder = {
    "recoveredDeviceId"
})
public class RecoveredTargetGroupMemberInfo
    extends TargetGroupMemberInfo
{

    // This class adds one optional element after the three inherited from TargetGroupMemberInfo.
    // Base elements come first, so the XML order is replicaId, sourceId, targetContainerId,
    // recoveredDeviceId.
    protected DeviceId recoveredDeviceId;

    /**
     * Gets the value of the recoveredDeviceId property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceId }
     *     
     */
    public DeviceId getRecoveredDeviceId() {
        return recoveredDeviceId;
    }

    /**
     * Sets the value of the recoveredDeviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceId }
     *     
     */
    public void setRecoveredDeviceId(DeviceId value) {
        this.recoveredDeviceId = value;
    }

}
