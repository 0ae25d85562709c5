package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An event to indicate that vnics with customized DV ports are present
 *  when the virtual machine is being powered on.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmPoweringOnWithCustomizedDVPortEvent", propOrder = {
    "vnic"
})
public class VmPoweringOnWithCustomizedDVPortEvent
    extends VmEvent
    implements Serializable
{

    // Required in the schema, but an empty or untouched list marshals no vnic elements at all.
    @XmlElement(required = true)
    protected List<VnicPortArgument> vnic;

    /**
     * Gets the value of the vnic property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vnic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVnic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VnicPortArgument }
     * 
     * 
     */
    public List<VnicPortArgument> getVnic() {
        // Lazily created so the getter never returns null. A read-only call still attaches an
        // empty list to the event.
        if (vnic == null) {
            vnic = new ArrayList<VnicPortArgument>();
        }
        // The live list is returned, so items added by the caller are what gets marshalled.
        return this.vnic;
    }

}
