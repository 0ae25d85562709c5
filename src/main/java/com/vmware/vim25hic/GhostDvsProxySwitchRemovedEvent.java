package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Shares its shape with the detected event; only the type name tells them apart.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GhostDvsProxySwitchRemovedEvent", propOrder = {
    "switchUuid"
})
public class GhostDvsProxySwitchRemovedEvent
    extends HostEvent
    implements Serializable
{

    @XmlElement(required = true)
    protected List<String> switchUuid;

    /**
     * Gets the value of the switchUuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the switchUuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSwitchUuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSwitchUuid() {
        // Created on first read so callers never get null; changes to the returned list stay in
        // this object, and there is no setter to replace it.
        if (switchUuid == null) {
            switchUuid = new ArrayList<String>();
        }
        return this.switchUuid;
    }

}
