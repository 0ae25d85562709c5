package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.fault.xsd.VasaFault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The result for a group whose operation failed. It carries faults next to the inherited groupId
 * and warnings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupErrorResult", propOrder = {
    "error"
})
public class GroupErrorResult
    extends GroupOperationResult
{

    // The schema requires at least one fault, but an empty list is written without complaint.
    @XmlElement(required = true)
    protected List<VasaFault> error;

    /**
     * Gets the value of the error property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the error property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VasaFault }
     * 
     * 
     */
    public List<VasaFault> getError() {
        // The list is created on first access, so adding a fault never needs a null check.
        if (error == null) {
            error = new ArrayList<VasaFault>();
        }
        return this.error;
    }

}
