package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherits from ReplicationGroupId, so the inherited id elements are written first, then the fault
 * domain ids.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MatchingRemoteTargetInfo", propOrder = {
    "targetFaultDomainId"
})
public class MatchingRemoteTargetInfo
    extends ReplicationGroupId
{

    // The schema requires at least one entry. The list is shared with callers and is not copied.
    @XmlElement(required = true)
    protected List<FaultDomainId> targetFaultDomainId;

    /**
     * Gets the value of the targetFaultDomainId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targetFaultDomainId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTargetFaultDomainId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FaultDomainId }
     * 
     * 
     */
    public List<FaultDomainId> getTargetFaultDomainId() {
        // The list is created on first access, so it is never returned as null.
        if (targetFaultDomainId == null) {
            targetFaultDomainId = new ArrayList<FaultDomainId>();
        }
        return this.targetFaultDomainId;
    }

}
