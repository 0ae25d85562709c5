package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name starts in lower case and must stay exactly as written, because XML names are
 * case-sensitive and are matched literally.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vslmInfrastructureObjectPolicySpec", propOrder = {
    "datastore",
    "profile"
})
public class VslmInfrastructureObjectPolicySpec
    extends DynamicData
    implements Serializable
{

    // Required reference to the datastore. It is held as given, so later changes to the passed
    // object show here.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    // Optional and created lazily. It is null when no profile elements were read.
    protected List<VirtualMachineProfileSpec> profile;

    /**
     * Gets the value of the datastore property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * Sets the value of the datastore property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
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
        // Returns the stored list and never null. Profiles added here are marshalled in order,
        // after the datastore.
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

}
