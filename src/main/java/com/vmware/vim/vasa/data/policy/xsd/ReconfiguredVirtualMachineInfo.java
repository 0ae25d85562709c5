package com.vmware.vim.vasa.data.policy.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReconfiguredVirtualMachineInfo complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ReconfiguredVirtualMachineInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{http://policy.data.vasa.vim.vmware.com/xsd}ReconfiguredObjectInfo">
 *       &lt;sequence>
 *         &lt;element name="disk" type="{http://policy.data.vasa.vim.vmware.com/xsd}ReconfiguredDiskInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="vmInstanceUuid" type="{http://policy.data.vasa.vim.vmware.com/xsd}VirtualMachineId"/>
 *         &lt;element name="vmOperation" type="{http://policy.data.vasa.vim.vmware.com/xsd}PolicyReconfigurationOperation" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReconfiguredVirtualMachineInfo", propOrder = {
        "disk",
        "vmInstanceUuid",
        "vmOperation"
})
public class ReconfiguredVirtualMachineInfo
        extends ReconfiguredObjectInfo {

    // Per-disk entries, written first per propOrder. Optional, and null or empty both produce no
    // disk elements.
    protected List<ReconfiguredDiskInfo> disk;
    // The element name vmInstanceUuid comes from the field. VirtualDiskKey and VirtualMachineUUID
    // spell it vmInstanceUUID, and the two spellings are different elements, so neither may be
    // renamed to match the other. The type is VirtualMachineId, so VirtualMachineUUID or
    // VirtualMachineFilePath fits.
    @XmlElement(required = true)
    protected VirtualMachineId vmInstanceUuid;
    // Optional, unlike diskOperation in ReconfiguredDiskInfo. Null means no VM-level operation
    // element is written.
    protected PolicyReconfigurationOperation vmOperation;

    /**
     * Gets the value of the disk property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the disk property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisk().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ReconfiguredDiskInfo }
     *
     *
     */
    public List<ReconfiguredDiskInfo> getDisk() {
        // Never returns null. The list is stored on first call.
        if (disk == null) {
            disk = new ArrayList<ReconfiguredDiskInfo>();
        }
        return this.disk;
    }

    /**
     * Gets the value of the vmInstanceUuid property.
     *
     * @return possible object is {@link VirtualMachineId }
     *
     */
    public VirtualMachineId getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    /**
     * Sets the value of the vmInstanceUuid property.
     *
     * @param value allowed object is {@link VirtualMachineId }
     *
     */
    public void setVmInstanceUuid(VirtualMachineId value) {
        this.vmInstanceUuid = value;
    }

    /**
     * Gets the value of the vmOperation property.
     *
     * @return possible object is {@link PolicyReconfigurationOperation }
     *
     */
    public PolicyReconfigurationOperation getVmOperation() {
        return vmOperation;
    }

    /**
     * Sets the value of the vmOperation property.
     *
     * @param value allowed object is {@link PolicyReconfigurationOperation }
     *
     */
    public void setVmOperation(PolicyReconfigurationOperation value) {
        this.vmOperation = value;
    }

}
