package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReconfiguredDiskInfo complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ReconfiguredDiskInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{http://policy.data.vasa.vim.vmware.com/xsd}ReconfiguredObjectInfo">
 *       &lt;sequence>
 *         &lt;element name="diskId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId"/>
 *         &lt;element name="diskOperation" type="{http://policy.data.vasa.vim.vmware.com/xsd}PolicyReconfigurationOperation"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReconfiguredDiskInfo", propOrder = {
        "diskId",
        "diskOperation"
})
public class ReconfiguredDiskInfo
        extends ReconfiguredObjectInfo {

    // Typed as the DeviceId base, so any registered subtype such as VirtualDiskId or
    // VirtualDiskKey fits and is written with xsi:type. required is used only for schema output.
    @XmlElement(required = true)
    protected DeviceId diskId;
    // Required, and written after diskId per propOrder. Instances of this class are also the
    // entries of ReconfiguredVirtualMachineInfo.disk.
    @XmlElement(required = true)
    protected PolicyReconfigurationOperation diskOperation;

    /**
     * Gets the value of the diskId property.
     *
     * @return possible object is {@link DeviceId }
     *
     */
    public DeviceId getDiskId() {
        return diskId;
    }

    /**
     * Sets the value of the diskId property.
     *
     * @param value allowed object is {@link DeviceId }
     *
     */
    public void setDiskId(DeviceId value) {
        this.diskId = value;
    }

    /**
     * Gets the value of the diskOperation property.
     *
     * @return possible object is {@link PolicyReconfigurationOperation }
     *
     */
    public PolicyReconfigurationOperation getDiskOperation() {
        return diskOperation;
    }

    /**
     * Sets the value of the diskOperation property.
     *
     * @param value allowed object is {@link PolicyReconfigurationOperation }
     *
     */
    public void setDiskOperation(PolicyReconfigurationOperation value) {
        this.diskOperation = value;
    }

}
