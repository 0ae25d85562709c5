package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous type bound to its own root element. returnval repeats once per result, with no
 * wrapper element around the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveAllMetadataResponse")
public class RetrieveAllMetadataResponse
    implements Serializable
{

    protected List<VirtualMachineMetadataManagerVmMetadataResult> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineMetadataManagerVmMetadataResult }
     * 
     * 
     */
    public List<VirtualMachineMetadataManagerVmMetadataResult> getReturnval() {
        // The list is created on first access, so the getter never returns null. An absent element
        // and an empty result look the same to callers.
        if (returnval == null) {
            returnval = new ArrayList<VirtualMachineMetadataManagerVmMetadataResult>();
        }
        return this.returnval;
    }

}
