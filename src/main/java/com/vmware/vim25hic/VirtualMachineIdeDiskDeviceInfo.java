package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineIdeDiskDeviceInfo">
 *   <complexContent>
 *     <extension base="{urn:hic}VirtualMachineDiskDeviceInfo">
 *       <sequence>
 *         <element name="partitionTable" type="{urn:hic}VirtualMachineIdeDiskDevicePartitionInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineIdeDiskDeviceInfo", propOrder = {
    "partitionTable"
})
public class VirtualMachineIdeDiskDeviceInfo
    extends VirtualMachineDiskDeviceInfo
    implements Serializable
{

    // Holds zero or more partition entries in document order. It stays null until unmarshalling or
    // getPartitionTable creates it.
    protected List<VirtualMachineIdeDiskDevicePartitionInfo> partitionTable;

    /**
     * Gets the value of the partitionTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the partitionTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPartitionTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineIdeDiskDevicePartitionInfo }
     * 
     * 
     */
    public List<VirtualMachineIdeDiskDevicePartitionInfo> getPartitionTable() {
        // Never returns null. The list is live and has no setter, so replace its contents with
        // clear() and addAll() on the returned list. Its elements follow the inherited
        // VirtualMachineDiskDeviceInfo elements in the XML.
        if (partitionTable == null) {
            partitionTable = new ArrayList<VirtualMachineIdeDiskDevicePartitionInfo>();
        }
        return this.partitionTable;
    }

}
