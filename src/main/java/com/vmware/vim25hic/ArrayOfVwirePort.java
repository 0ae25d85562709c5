package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB fills this field directly. propOrder holds the Java field name, so the two must change
 * together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVwirePort", propOrder = {
    "vwirePort"
})
public class ArrayOfVwirePort implements Serializable
{

    // The element name is fixed here, not taken from the field.
    @XmlElement(name = "VwirePort")
    protected List<VwirePort> vwirePort;

    /**
     * Gets the value of the vwirePort property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vwirePort property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVwirePort().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VwirePort }
     * 
     * 
     */
    public List<VwirePort> getVwirePort() {
        // An absent list becomes an empty one, so callers need no null check.
        if (vwirePort == null) {
            vwirePort = new ArrayList<VwirePort>();
        }
        return this.vwirePort;
    }

}
