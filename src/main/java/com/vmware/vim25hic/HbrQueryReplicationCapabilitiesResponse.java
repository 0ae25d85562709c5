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
 * Anonymous type whose only content is the repeated returnval element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HbrQueryReplicationCapabilitiesResponse")
public class HbrQueryReplicationCapabilitiesResponse
    implements Serializable
{

    // Marked required, but an empty list is possible and writes nothing.
    @XmlElement(required = true)
    protected List<HbrManagerVmReplicationCapability> returnval;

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
     * {@link HbrManagerVmReplicationCapability }
     * 
     * 
     */
    public List<HbrManagerVmReplicationCapability> getReturnval() {
        // Lazily created, so getReturnval never returns null; callers check isEmpty instead.
        if (returnval == null) {
            returnval = new ArrayList<HbrManagerVmReplicationCapability>();
        }
        return this.returnval;
    }

}
