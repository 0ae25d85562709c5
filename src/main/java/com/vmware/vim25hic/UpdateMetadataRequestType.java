package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateMetadataRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateMetadataRequestType", propOrder = {
    "_this",
    "owner",
    "data"
})
public class UpdateMetadataRequestType implements Serializable {

    // getThis and setThis stand for this field, as this is a reserved word in Java.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // owner is required too; all three elements are written in the order _this, owner, data.
    @XmlElement(required = true)
    protected VirtualMachineMetadataManagerVmMetadataOwner owner;
    // Declared required, but an empty list writes no data elements, and nothing in this class
    // prevents sending it empty.
    @XmlElement(required = true)
    protected List<VirtualMachineMetadataManagerVmMetadataInput> data;

    /**
     * Gets the value of the this property.
     *
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the owner property.
     *
     * @return
     *     possible object is
     *     {@link VirtualMachineMetadataManagerVmMetadataOwner }
     *
     */
    public VirtualMachineMetadataManagerVmMetadataOwner getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     *
     * @param value
     *     allowed object is
     *     {@link VirtualMachineMetadataManagerVmMetadataOwner }
     *
     */
    public void setOwner(VirtualMachineMetadataManagerVmMetadataOwner value) {
        this.owner = value;
    }

    /**
     * Gets the value of the data property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineMetadataManagerVmMetadataInput }
     *
     *
     */
    public List<VirtualMachineMetadataManagerVmMetadataInput> getData() {
        // Created on first access, so getData never returns null; with no setter, items are added
        // to the returned list, which is the live field.
        if (data == null) {
            data = new ArrayList<VirtualMachineMetadataManagerVmMetadataInput>();
        }
        return this.data;
    }

}
