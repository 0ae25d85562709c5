package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * For reverseReplicatePG this defines the result of the reverse operation
 * 
 * 
 * <p>Java class for ReverseReplicationSuccessResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReverseReplicationSuccessResult">
 *   &lt;complexContent>
 *     &lt;extension base="{http://replication.data.vasa.vim.vmware.com/xsd}GroupOperationResult">
 *       &lt;sequence>
 *         &lt;element name="newGroupId" type="{http://replication.data.vasa.vim.vmware.com/xsd}DeviceGroupId"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReverseReplicationSuccessResult", propOrder = {
    "newGroupId"
})
public class ReverseReplicationSuccessResult
    extends GroupOperationResult
{

    // newGroupId is a DeviceGroupId only, with no fault domain. The elements inherited from
    // GroupOperationResult are written before it.
    @XmlElement(required = true)
    protected DeviceGroupId newGroupId;

    /**
     * A new instance of group type would be created in the reverse replication setup.
     * This id identifies the group after the reverse operation.
     * 
     * Gets the value of the newGroupId property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceGroupId }
     *     
     */
    public DeviceGroupId getNewGroupId() {
        return newGroupId;
    }

    /**
     * Sets the value of the newGroupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceGroupId }
     *     
     */
    public void setNewGroupId(DeviceGroupId value) {
        // The setter accepts null even though the schema requires the element.
        this.newGroupId = value;
    }

}
