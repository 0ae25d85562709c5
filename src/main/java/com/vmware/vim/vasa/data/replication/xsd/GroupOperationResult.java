package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.fault.xsd.VasaFault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Every per-group result has a required groupId and optional warnings, and each subclass writes
 * its own elements after these two.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupOperationResult", propOrder = {
    "groupId",
    "warning"
})
@XmlSeeAlso({
    // A result read back from a list of this type becomes the subclass named by xsi:type. A new
    // result type must be listed here, or it reads back as this base class.
    GroupErrorResult.class,
    QueryReplicationGroupSuccessResult.class,
    FailoverSuccessResult.class,
    SyncReplicationGroupSuccessResult.class,
    ReverseReplicationSuccessResult.class,
    QueryPointInTimeReplicaSummaryResult.class,
    QueryPointInTimeReplicaSuccessResult.class
})
public class GroupOperationResult extends com.vmware.vim.vasa.AdbBean {

    @XmlElement(required = true)
    protected ReplicationGroupId groupId;
    // Because this list is inherited, warnings can appear on error results as well as success
    // results.
    protected List<VasaFault> warning;

    /**
     * Gets the value of the groupId property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicationGroupId }
     *     
     */
    public ReplicationGroupId getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicationGroupId }
     *     
     */
    public void setGroupId(ReplicationGroupId value) {
        this.groupId = value;
    }

    /**
     * Gets the value of the warning property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the warning property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWarning().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VasaFault }
     * 
     * 
     */
    public List<VasaFault> getWarning() {
        // The list is created on first access. No warnings marshals to no elements.
        if (warning == null) {
            warning = new ArrayList<VasaFault>();
        }
        return this.warning;
    }

}
