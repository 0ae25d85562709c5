package com.vmware.vim.vasa.data.vvol.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BatchErrorResult complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchErrorResult", propOrder = {
        "error"
})
public class BatchErrorResult extends com.vmware.vim.vasa.AdbBean {

    // Typed as Object, so nothing checks entries at compile time. Each entry's runtime class must
    // be known to the JAXB context, or it cannot be marshalled.
    @XmlElement(required = true)
    protected List<Object> error;

    /**
     * Gets the value of the error property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the error property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<Object> getError() {
        // Never returns null; an unmarshalled instance without error elements gets an empty list
        // here.
        if (error == null) {
            error = new ArrayList<Object>();
        }
        return this.error;
    }

}
