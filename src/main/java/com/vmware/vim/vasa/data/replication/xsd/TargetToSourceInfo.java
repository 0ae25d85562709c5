package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the source of agreement and replication as the VM
 * is a proved by the VVol to the end user.  This is a 1:1 mapping
 * as all others are part of the VM overall.
 * 
 * 
 * <p>Java class for TargetToSourceInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TargetToSourceInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="replicationAgreementDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sourceGroupId" type="{http://replication.data.vasa.vim.vmware.com/xsd}ReplicationGroupId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetToSourceInfo", propOrder = {
    "replicationAgreementDescription",
    "sourceGroupId"
})
public class TargetToSourceInfo extends com.vmware.vim.vasa.AdbBean {

    // This is optional free text. A null value leaves the element out.
    protected String replicationAgreementDescription;
    // sourceGroupId is required and carries both the device group and the fault domain of the
    // source.
    @XmlElement(required = true)
    protected ReplicationGroupId sourceGroupId;

    /**
     * 
     * To optionally add application specific information
     * regarding the characteristics of this specific replication
     *       
     * 
     * Gets the value of the replicationAgreementDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReplicationAgreementDescription() {
        return replicationAgreementDescription;
    }

    /**
     * Sets the value of the replicationAgreementDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReplicationAgreementDescription(String value) {
        this.replicationAgreementDescription = value;
    }

    /**
     * defines a replication group (i.e. Replication group / Protection Group)
     *       
     * 
     * Gets the value of the sourceGroupId property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicationGroupId }
     *     
     */
    public ReplicationGroupId getSourceGroupId() {
        return sourceGroupId;
    }

    /**
     * Sets the value of the sourceGroupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicationGroupId }
     *     
     */
    public void setSourceGroupId(ReplicationGroupId value) {
        // The group id is stored by reference. Later changes to the passed object show up here.
        this.sourceGroupId = value;
    }

}
