package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the getter is skipped during binding. propOrder names the field, so a rename
 * must change both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfvslmInfrastructureObjectPolicy", propOrder = {
    "vslmInfrastructureObjectPolicy"
})
public class ArrayOfvslmInfrastructureObjectPolicy implements Serializable
{

    // There is no XmlElement annotation, so the XML element name defaults to the field name,
    // lowercase, unlike the sibling array classes.
    protected List<VslmInfrastructureObjectPolicy> vslmInfrastructureObjectPolicy;

    /**
     * Gets the value of the vslmInfrastructureObjectPolicy property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vslmInfrastructureObjectPolicy property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVslmInfrastructureObjectPolicy().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VslmInfrastructureObjectPolicy }
     * 
     * 
     */
    public List<VslmInfrastructureObjectPolicy> getVslmInfrastructureObjectPolicy() {
        // Returns an empty list when nothing was read, never null.
        if (vslmInfrastructureObjectPolicy == null) {
            vslmInfrastructureObjectPolicy = new ArrayList<VslmInfrastructureObjectPolicy>();
        }
        return this.vslmInfrastructureObjectPolicy;
    }

}
