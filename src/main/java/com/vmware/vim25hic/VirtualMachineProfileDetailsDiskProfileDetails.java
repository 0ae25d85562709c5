package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineProfileDetailsDiskProfileDetails">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="diskId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="profile" type="{urn:hic}VirtualMachineProfileSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineProfileDetailsDiskProfileDetails", propOrder = {
    "diskId",
    "profile"
})
public class VirtualMachineProfileDetailsDiskProfileDetails
    extends DynamicData
    implements Serializable
{

    // Primitive int: a missing diskId element reads as 0 and is always written. No check keeps it
    // unique across entries.
    protected int diskId;
    // Same element type as the top-level profile list in VirtualMachineProfileDetails, but a
    // separate list.
    protected List<VirtualMachineProfileSpec> profile;

    /**
     * Gets the value of the diskId property.
     * 
     */
    public int getDiskId() {
        return diskId;
    }

    /**
     * Sets the value of the diskId property.
     * 
     */
    public void setDiskId(int value) {
        this.diskId = value;
    }

    /**
     * Gets the value of the profile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profile property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineProfileSpec }
     * 
     * 
     */
    public List<VirtualMachineProfileSpec> getProfile() {
        // Never returns null. Additions to the returned list are marshalled after diskId.
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

}
