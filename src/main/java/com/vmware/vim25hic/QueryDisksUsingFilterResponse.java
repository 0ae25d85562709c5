package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type for root element QueryDisksUsingFilterResponse. FIELD access means the getter
 * below is not used during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryDisksUsingFilterResponse")
public class QueryDisksUsingFilterResponse
    implements Serializable
{

    // Marked required, but the field stays null until unmarshalling or the getter fills it.
    @XmlElement(required = true)
    protected List<VirtualDiskId> returnval;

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
     * {@link VirtualDiskId }
     * 
     * 
     */
    public List<VirtualDiskId> getReturnval() {
        // Lazy creation keeps the getter from returning null.
        if (returnval == null) {
            returnval = new ArrayList<VirtualDiskId>();
        }
        return this.returnval;
    }

}
