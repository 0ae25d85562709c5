package com.vmware.vim.vasa.data.vvol.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BatchReturnStatusArray complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchReturnStatusArray", propOrder = {
        "batchReturnStatusArray"
})
public class BatchReturnStatusArray extends com.vmware.vim.vasa.AdbBean {

    // The field and its element share the name batchReturnStatusArray, so each entry appears as a
    // repeated element of that name, with no wrapping element.
    @XmlElement(required = true)
    protected List<BatchReturnStatus> batchReturnStatusArray;

    /**
     * Gets the value of the batchReturnStatusArray property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the batchReturnStatusArray property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBatchReturnStatusArray().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link BatchReturnStatus }
     * 
     * 
     */
    public List<BatchReturnStatus> getBatchReturnStatusArray() {
        // Never null; created here because unmarshalling leaves the field null when the input
        // holds no entries.
        if (batchReturnStatusArray == null) {
            batchReturnStatusArray = new ArrayList<BatchReturnStatus>();
        }
        return this.batchReturnStatusArray;
    }

}
