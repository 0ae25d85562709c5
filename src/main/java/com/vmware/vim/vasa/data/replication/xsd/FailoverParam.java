package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, so the getters and setters below are never called
 * during marshalling. Elements are written in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailoverParam", propOrder = {
    "checkOnly",
    "isPlanned",
    "policyAssociations",
    "policyContent",
    "replicationGroupsToFailover"
})
@XmlSeeAlso({
    // Registering the subclass lets JAXB read and write a TestFailoverParam wherever a
    // FailoverParam is declared, using xsi:type.
    TestFailoverParam.class
})
public class FailoverParam extends com.vmware.vim.vasa.AdbBean {

    // Because this is a primitive, a missing element reads as false. Both flags are always written
    // on output.
    protected boolean checkOnly;
    protected boolean isPlanned;
    protected List<FailoverPolicyAssociation> policyAssociations;
    protected List<StorageProfile> policyContent;
    // Required only in the schema. Input without it is accepted unless schema validation is
    // switched on.
    @XmlElement(required = true)
    protected List<ReplicationGroupFailoverData> replicationGroupsToFailover;

    /**
     * Gets the value of the checkOnly property.
     * 
     */
    public boolean isCheckOnly() {
        return checkOnly;
    }

    /**
     * Sets the value of the checkOnly property.
     * 
     */
    public void setCheckOnly(boolean value) {
        this.checkOnly = value;
    }

    /**
     * Gets the value of the isPlanned property.
     * 
     */
    public boolean isIsPlanned() {
        return isPlanned;
    }

    /**
     * Sets the value of the isPlanned property.
     * 
     */
    public void setIsPlanned(boolean value) {
        this.isPlanned = value;
    }

    /**
     * Gets the value of the policyAssociations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policyAssociations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPolicyAssociations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FailoverPolicyAssociation }
     * 
     * 
     */
    public List<FailoverPolicyAssociation> getPolicyAssociations() {
        // The list is created on first access, so callers never see null. An empty list and a null
        // list both marshal to no elements.
        if (policyAssociations == null) {
            policyAssociations = new ArrayList<FailoverPolicyAssociation>();
        }
        return this.policyAssociations;
    }

    /**
     * Gets the value of the policyContent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policyContent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPolicyContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageProfile }
     * 
     * 
     */
    public List<StorageProfile> getPolicyContent() {
        // The list is created on first access, the same as policyAssociations.
        if (policyContent == null) {
            policyContent = new ArrayList<StorageProfile>();
        }
        return this.policyContent;
    }

    /**
     * Gets the value of the replicationGroupsToFailover property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the replicationGroupsToFailover property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReplicationGroupsToFailover().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReplicationGroupFailoverData }
     * 
     * 
     */
    public List<ReplicationGroupFailoverData> getReplicationGroupsToFailover() {
        // An empty list writes nothing, even though the schema requires at least one group.
        if (replicationGroupsToFailover == null) {
            replicationGroupsToFailover = new ArrayList<ReplicationGroupFailoverData>();
        }
        return this.replicationGroupsToFailover;
    }

}
