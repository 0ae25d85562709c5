package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineProfileDetails">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="profile" type="{urn:hic}VirtualMachineProfileSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="diskProfileDetails" type="{urn:hic}VirtualMachineProfileDetailsDiskProfileDetails" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineProfileDetails", propOrder = {
    "profile",
    "diskProfileDetails"
})
public class VirtualMachineProfileDetails
    extends DynamicData
    implements Serializable
{

    // Both lists are independent and optional, and each stays null until its getter or
    // unmarshalling creates it. Order follows propOrder: profile, then diskProfileDetails.
    protected List<VirtualMachineProfileSpec> profile;
    // Each entry carries its own diskId and profile list. Nothing here prevents two entries with
    // the same diskId.
    protected List<VirtualMachineProfileDetailsDiskProfileDetails> diskProfileDetails;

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
        // Never returns null. The live list has no setter, so change it with add, clear and addAll
        // on the returned list.
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

    /**
     * Gets the value of the diskProfileDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diskProfileDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiskProfileDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineProfileDetailsDiskProfileDetails }
     * 
     * 
     */
    public List<VirtualMachineProfileDetailsDiskProfileDetails> getDiskProfileDetails() {
        // Created on first use like getProfile, so an absent element and an empty list look the
        // same.
        if (diskProfileDetails == null) {
            diskProfileDetails = new ArrayList<VirtualMachineProfileDetailsDiskProfileDetails>();
        }
        return this.diskProfileDetails;
    }

}
