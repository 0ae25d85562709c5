package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineInternalConfigSpec">
 *   <complexContent>
 *     <extension base="{urn:hic}VirtualMachineConfigSpec">
 *       <sequence>
 *         <element name="internalForkConfigInfo" type="{urn:hic}VirtualMachineForkConfigInfo" minOccurs="0"/>
 *         <element name="internalGuestIntegrityInfo" type="{urn:hic}VirtualMachineGuestIntegrityInfo" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineInternalConfigSpec", propOrder = {
    "internalForkConfigInfo",
    "internalGuestIntegrityInfo"
})
public class VirtualMachineInternalConfigSpec
    extends VirtualMachineConfigSpec
    implements Serializable
{

    // Both fields are optional and start as null; a null field writes no element. These elements
    // come after everything inherited from VirtualMachineConfigSpec, in the propOrder shown.
    protected VirtualMachineForkConfigInfo internalForkConfigInfo;
    // A non-null VirtualMachineGuestIntegrityInfo can still carry a null enabled flag, so checking
    // this reference alone does not show whether integrity is on.
    protected VirtualMachineGuestIntegrityInfo internalGuestIntegrityInfo;

    /**
     * Gets the value of the internalForkConfigInfo property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineForkConfigInfo }
     *     
     */
    public VirtualMachineForkConfigInfo getInternalForkConfigInfo() {
        return internalForkConfigInfo;
    }

    /**
     * Sets the value of the internalForkConfigInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineForkConfigInfo }
     *     
     */
    public void setInternalForkConfigInfo(VirtualMachineForkConfigInfo value) {
        // Stores the given reference as is. Later changes to that object show up in this spec.
        this.internalForkConfigInfo = value;
    }

    /**
     * Gets the value of the internalGuestIntegrityInfo property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineGuestIntegrityInfo }
     *     
     */
    public VirtualMachineGuestIntegrityInfo getInternalGuestIntegrityInfo() {
        return internalGuestIntegrityInfo;
    }

    /**
     * Sets the value of the internalGuestIntegrityInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineGuestIntegrityInfo }
     *     
     */
    public void setInternalGuestIntegrityInfo(VirtualMachineGuestIntegrityInfo value) {
        // Stores the given reference as is. Null clears the element.
        this.internalGuestIntegrityInfo = value;
    }

}
