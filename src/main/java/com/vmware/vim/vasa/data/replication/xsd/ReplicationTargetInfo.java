package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a description of the agreement
 * information, and the subject of the agreement (i.e. target).
 * 
 * 
 * <p>Java class for ReplicationTargetInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReplicationTargetInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="replicationAgreementDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="targetGroupId" type="{http://replication.data.vasa.vim.vmware.com/xsd}ReplicationGroupId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationTargetInfo", propOrder = {
    "replicationAgreementDescription",
    "targetGroupId"
})
public class ReplicationTargetInfo extends com.vmware.vim.vasa.AdbBean {

    // This is optional free text. A null value leaves the element out.
    protected String replicationAgreementDescription;
    // targetGroupId is a full ReplicationGroupId, so it carries both the device group and its
    // fault domain. It has the same form as the source group id in TargetToSourceInfo.
    @XmlElement(required = true)
    protected ReplicationGroupId targetGroupId;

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
        // The description is stored as given. No length or content rule applies here.
        this.replicationAgreementDescription = value;
    }

    /**
     * 
     * target group id (this includes the fault domain id and devicegroup id)
     *       As VASA Device Group properties in the array represent
     *       bidirectional information, this string represent an
     *       identifier for another DeviceGroup (in the same form of sourceGroupId)
     *       
     * defines a replication group (i.e. Replication group / Protection Group)
     *       
     * 
     * Gets the value of the targetGroupId property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicationGroupId }
     *     
     */
    public ReplicationGroupId getTargetGroupId() {
        return targetGroupId;
    }

    /**
     * Sets the value of the targetGroupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicationGroupId }
     *     
     */
    public void setTargetGroupId(ReplicationGroupId value) {
        // The group id is stored by reference. Changing the passed object afterwards changes the
        // target named here.
        this.targetGroupId = value;
    }

}
