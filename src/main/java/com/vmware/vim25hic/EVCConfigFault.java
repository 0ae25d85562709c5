package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown when EVC settings for a cluster could not be applied.
 * 
 * <p>Java class for EVCConfigFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EVCConfigFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VimFault">
 *       &lt;sequence>
 *         &lt;element name="faults" type="{urn:lanvolor}LocalizedMethodFault" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCConfigFault", propOrder = {
    "faults"
})
@XmlSeeAlso({
    // Listing the subclasses here lets a context built for EVCConfigFault resolve their xsi:type
    // names. Any subclass not listed is unknown to that context.
    HeterogenousHostsBlockingEVC.class,
    MisfeaturedHostsBlockingEVC.class,
    DisconnectedHostsBlockingEVC.class,
    EVCModeUnsupportedByHosts.class,
    EVCModeIllegalByVendor.class,
    ActiveVMsBlockingEVC.class,
    EVCUnsupportedByHostHardware.class,
    EVCUnsupportedByHostSoftware.class
})
public class EVCConfigFault
    extends VimFault
    implements Serializable
{

    // This holds zero or more nested faults and is null until getFaults or unmarshalling creates
    // it. Read it through the getter only.
    protected List<LocalizedMethodFault> faults;

    /**
     * Gets the value of the faults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the faults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFaults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizedMethodFault }
     * 
     * 
     */
    public List<LocalizedMethodFault> getFaults() {
        // After this line the getter never returns null. It hands out the live list, so changes
        // made through it alter the fault.
        if (faults == null) {
            faults = new ArrayList<LocalizedMethodFault>();
        }
        return this.faults;
    }

}
