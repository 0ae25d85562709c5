package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the per-group results. Entries can be any GroupOperationResult subclass, so successes and
 * errors can sit side by side.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupOperationResultArray", propOrder = {
    "resultArray"
})
public class GroupOperationResultArray extends com.vmware.vim.vasa.AdbBean {

    // The schema requires at least one entry, but an empty list is still written without error.
    @XmlElement(required = true)
    protected List<GroupOperationResult> resultArray;

    /**
     * Gets the value of the resultArray property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resultArray property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResultArray().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GroupOperationResult }
     * 
     * 
     */
    public List<GroupOperationResult> getResultArray() {
        // The list is created on first access, so callers can append results straight away.
        if (resultArray == null) {
            resultArray = new ArrayList<GroupOperationResult>();
        }
        return this.resultArray;
    }

}
