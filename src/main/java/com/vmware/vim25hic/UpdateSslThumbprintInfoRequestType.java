package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Updates the SSL thumbprint settings.
 * 
 *      The vCenter Server requires a per-host database to store the
 *      thumbprint of the digital SSL certificate for each ESX Server host 
 *      it is connected to. This function updates the list of thumbprints 
 *      in that database.
 *      
 * 
 * 
 *  
 * <p>Java class for UpdateSslThumbprintInfoRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateSslThumbprintInfoRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="sslThumbprintInfo" type="{urn:vim25hic}HostSslThumbprintInfo" minOccurs="0"/>
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSslThumbprintInfoRequestType", propOrder = {
    "_this",
    "sslThumbprintInfo",
    "operation"
})
public class UpdateSslThumbprintInfoRequestType
    implements Serializable
{

    // Only _this is required; the other two elements are optional in the schema. Field access ties
    // each element name to its field name and propOrder entry.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional. When left null, no sslThumbprintInfo element is written at all.
    protected HostSslThumbprintInfo sslThumbprintInfo;
    // Optional free-form String. No check here restricts it to particular operation names, and a
    // null value omits the element.
    protected String operation;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the sslThumbprintInfo property.
     * 
     * @return
     *     possible object is
     *     {@link HostSslThumbprintInfo }
     *     
     */
    public HostSslThumbprintInfo getSslThumbprintInfo() {
        return sslThumbprintInfo;
    }

    /**
     * Sets the value of the sslThumbprintInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostSslThumbprintInfo }
     *     
     */
    public void setSslThumbprintInfo(HostSslThumbprintInfo value) {
        this.sslThumbprintInfo = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

}
