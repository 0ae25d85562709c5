package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base spec for VslmCloneSpec and VslmRelocateSpec. Their own fields are marshalled after
 * backingSpec, profile and consolidate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VslmMigrateSpec", propOrder = {
    "backingSpec",
    "profile",
    "consolidate"
})
@XmlSeeAlso({
    // Listing the subclasses registers them with the JAXB context. That lets a value declared as
    // VslmMigrateSpec be read and written as either subclass.
    VslmCloneSpec.class,
    VslmRelocateSpec.class
})
public class VslmMigrateSpec
    extends DynamicData
    implements Serializable
{

    // Required backing spec. Its declared type is the base VslmCreateSpecBackingSpec, so subtypes
    // such as VslmCreateSpecDiskFileBackingSpec can be stored here.
    @XmlElement(required = true)
    protected VslmCreateSpecBackingSpec backingSpec;
    protected List<VirtualMachineProfileSpec> profile;
    // Null means unset and leaves the element out. isConsolidate can return null, so callers must
    // check before unboxing.
    protected Boolean consolidate;

    /**
     * Gets the value of the backingSpec property.
     * 
     * @return
     *     possible object is
     *     {@link VslmCreateSpecBackingSpec }
     *     
     */
    public VslmCreateSpecBackingSpec getBackingSpec() {
        return backingSpec;
    }

    /**
     * Sets the value of the backingSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VslmCreateSpecBackingSpec }
     *     
     */
    public void setBackingSpec(VslmCreateSpecBackingSpec value) {
        this.backingSpec = value;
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
        // Never returns null once called. Both subclasses inherit this same list handling.
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

    /**
     * Gets the value of the consolidate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isConsolidate() {
        return consolidate;
    }

    /**
     * Sets the value of the consolidate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setConsolidate(Boolean value) {
        this.consolidate = value;
    }

}
