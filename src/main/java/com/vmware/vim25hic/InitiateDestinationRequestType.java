package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InitiateDestinationRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InitiateDestinationRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="migrationId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="dstConfigPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InitiateDestinationRequestType", propOrder = {
    "_this",
    "migrationId",
    "dstConfigPath"
})
public class InitiateDestinationRequestType
    implements Serializable
{

    // Required in the schema but not checked on marshal; a null reference is simply omitted from
    // the request.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A primitive carries no required flag and is always written. An absent element on read leaves
    // 0, which cannot be told apart from a real id of 0.
    protected long migrationId;
    // The path is sent as given; nothing here checks its form or that it is non-null.
    @XmlElement(required = true)
    protected String dstConfigPath;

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
     * Gets the value of the migrationId property.
     * 
     */
    public long getMigrationId() {
        return migrationId;
    }

    /**
     * Sets the value of the migrationId property.
     * 
     */
    public void setMigrationId(long value) {
        this.migrationId = value;
    }

    /**
     * Gets the value of the dstConfigPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstConfigPath() {
        return dstConfigPath;
    }

    /**
     * Sets the value of the dstConfigPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstConfigPath(String value) {
        this.dstConfigPath = value;
    }

}
