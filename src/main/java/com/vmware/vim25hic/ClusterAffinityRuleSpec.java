package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as ClusterAntiAffinityRuleSpec. Only the schema type name distinguishes the two rules
 * on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterAffinityRuleSpec", propOrder = {
    "vm"
})
public class ClusterAffinityRuleSpec
    extends ClusterRuleInfo
    implements Serializable
{

    @XmlElement(required = true)
    protected List<ManagedObjectReference> vm;

    /**
     * Gets the value of the vm property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vm property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getVm() {
        // Lazily created, so the getter never returns null. An empty list marshals to no vm
        // elements even though the field is marked required.
        if (vm == null) {
            vm = new ArrayList<ManagedObjectReference>();
        }
        return this.vm;
    }

}
