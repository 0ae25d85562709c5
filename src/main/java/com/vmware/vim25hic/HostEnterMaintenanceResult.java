package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both lists are optional, and they are written vmFaults first, then hostFaults.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostEnterMaintenanceResult", propOrder = {
    "vmFaults",
    "hostFaults"
})
public class HostEnterMaintenanceResult
    extends DynamicData
    implements Serializable
{

    // Null and empty both marshal to no elements. After unmarshalling, a missing list and an empty
    // one look the same through the getters.
    protected List<FaultsByVM> vmFaults;
    protected List<FaultsByHost> hostFaults;

    /**
     * Gets the value of the vmFaults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vmFaults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVmFaults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FaultsByVM }
     * 
     * 
     */
    public List<FaultsByVM> getVmFaults() {
        // The list is created on first access, so callers can add to it without a null check.
        if (vmFaults == null) {
            vmFaults = new ArrayList<FaultsByVM>();
        }
        return this.vmFaults;
    }

    /**
     * Gets the value of the hostFaults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostFaults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostFaults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FaultsByHost }
     * 
     * 
     */
    public List<FaultsByHost> getHostFaults() {
        // Same lazy creation as vmFaults. This getter never returns null.
        if (hostFaults == null) {
            hostFaults = new ArrayList<FaultsByHost>();
        }
        return this.hostFaults;
    }

}
