package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides all the configuration information needed for delta migration of the virtual machine.
 *     
 * 
 * <p>Java class for DeltaMigrationManagerVmConfigurationInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeltaMigrationManagerVmConfigurationInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DeltaMigrationManagerVmInfo">
 *       &lt;sequence>
 *         &lt;element name="vm" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="relocateSpec" type="{urn:vim25}VirtualMachineRelocateSpec" minOccurs="0"/>
 *         &lt;element name="diskInfo" type="{urn:vim25}DeltaMigrationManagerDiskInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeltaMigrationManagerVmConfigurationInfo", propOrder = {
    "vm",
    "relocateSpec",
    "diskInfo"
})
public class DeltaMigrationManagerVmConfigurationInfo
    extends DeltaMigrationManagerVmInfo
{

    // Here vm is optional, unlike the required vm in DatacenterXlbRecommendationInfo, and null
    // omits the element. The inherited vmId is written before these three, because an extension
    // places base content first.
    protected ManagedObjectReference vm;
    // relocateSpec is also optional and stored as given, so later edits to the passed object show
    // up in this one.
    protected VirtualMachineRelocateSpec relocateSpec;
    // Nothing here keeps the key values of the entries unique.
    protected List<DeltaMigrationManagerDiskInfo> diskInfo;

    /**
     * Gets the value of the vm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    /**
     * Gets the value of the relocateSpec property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineRelocateSpec }
     *     
     */
    public VirtualMachineRelocateSpec getRelocateSpec() {
        return relocateSpec;
    }

    /**
     * Sets the value of the relocateSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineRelocateSpec }
     *     
     */
    public void setRelocateSpec(VirtualMachineRelocateSpec value) {
        // Passing null clears the spec and drops the element on output.
        this.relocateSpec = value;
    }

    /**
     * Gets the value of the diskInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diskInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiskInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeltaMigrationManagerDiskInfo }
     * 
     * 
     */
    public List<DeltaMigrationManagerDiskInfo> getDiskInfo() {
        // The list is created on first access so callers can add entries without a setter, and the
        // getter never returns null.
        if (diskInfo == null) {
            diskInfo = new ArrayList<DeltaMigrationManagerDiskInfo>();
        }
        return this.diskInfo;
    }

}
