package com.vmware.vim.vasa.data.xsd;

import com.vmware.vim.vasa.data.replication.xsd.ReplicationSpec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Additional parameter spec used to pass vendor-specific or vmware optional
 * parameters that could be added in future
 * 
 * 
 * <p>Java class for AdditionalParamSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AdditionalParamSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="replicationSpec" type="{urn:sms:replication:vmware:com}ReplicationSpec" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalParamSpec", propOrder = {"replicationSpec"})
public class AdditionalParamSpec extends com.vmware.vim.vasa.AdbBean {

    // This is the only parameter slot. A null replicationSpec is omitted from the XML. Further
    // optional parameters would be new fields listed in propOrder, since field access binds by
    // field name.
    protected ReplicationSpec replicationSpec;

    /**
     * Gets the value of the replicationSpec property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicationSpec }
     *     
     */
    public ReplicationSpec getReplicationSpec() {
        return replicationSpec;
    }

    /**
     * Sets the value of the replicationSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicationSpec }
     *     
     */
    public void setReplicationSpec(ReplicationSpec value) {
        // Stores the reference, not a copy, so later changes to the passed spec show in this
        // object.
        this.replicationSpec = value;
    }

}
