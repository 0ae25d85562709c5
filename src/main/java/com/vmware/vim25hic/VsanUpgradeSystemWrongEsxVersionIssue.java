package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Preflight check issue raised when the listed hosts run a wrong ESX
 * version. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpgradeSystemWrongEsxVersionIssue", propOrder = {
    "hosts"
})
public class VsanUpgradeSystemWrongEsxVersionIssue
    extends VsanUpgradeSystemPreflightCheckIssue
    implements Serializable
{

    // JAXB sets this field without calling getHosts, so an issue read from XML with no hosts keeps
    // it null.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> hosts;

    /**
     * Gets the value of the hosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getHosts() {
        // Once created, the list is kept. Later calls return the same instance, so changes made
        // through one reference are seen through all of them.
        if (hosts == null) {
            hosts = new ArrayList<ManagedObjectReference>();
        }
        return this.hosts;
    }

}
