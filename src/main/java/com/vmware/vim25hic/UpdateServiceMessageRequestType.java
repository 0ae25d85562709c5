package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Updates the HTTP service message shown to unauthenticated users.
 * 
 *      The 'httpd' service displays the message on the main page, 
 *      the first time a user tries to connect. To display this 
 *      message in your application, you must enable the 'httpd'
 *      service using the HostServiceSystem::StartService method.
 *      During installation this is disabled by default.
 *      The message can be in plain text or HTML.
 *      
 * 
 * 
 *  
 * <p>Java class for UpdateServiceMessageRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateServiceMessageRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateServiceMessageRequestType", propOrder = {
    "_this",
    "message"
})
public class UpdateServiceMessageRequestType
    implements Serializable
{

    // Element names come from the field names and their order from propOrder, so both must change
    // together.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Plain text or HTML both fit in this String. JAXB escapes markup characters as XML character
    // data, so HTML needs no manual escaping before it is set. The setter does not reject null
    // even though the element is required.
    @XmlElement(required = true)
    protected String message;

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
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
