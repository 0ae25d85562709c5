package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB writes the elements inherited from HostNetworkResource first, then uplinkNames.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDvpgNetworkResource", propOrder = {
    "uplinkNames"
})
public class HostDvpgNetworkResource
    extends HostNetworkResource
    implements Serializable
{

    // Marked required, yet an empty list writes no uplinkNames elements. Nothing here checks that
    // the list has entries.
    @XmlElement(required = true)
    protected List<String> uplinkNames;

    /**
     * Gets the value of the uplinkNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uplinkNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUplinkNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUplinkNames() {
        // Never returns null. A list absent from the XML reads back as empty.
        if (uplinkNames == null) {
            uplinkNames = new ArrayList<String>();
        }
        return this.uplinkNames;
    }

}
