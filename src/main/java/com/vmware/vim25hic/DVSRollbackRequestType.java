package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request parameters.
 * 
 * <p>Java class for DVSRollbackRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DVSRollbackRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="entityBackup" type="{urn:lanvolor}EntityBackupConfig" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSRollbackRequestType", propOrder = {
    "_this",
    "entityBackup"
})
public class DVSRollbackRequestType
    implements Serializable
{

    // The field is named _this because this is a Java keyword. Its accessors are getThis and
    // setThis. The propOrder entry and the XML element name follow the field name, so renaming the
    // field changes the element.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // entityBackup is optional, and leaving it null omits the element from the request. Unlike the
    // data objects, this class extends no base type and holds only these two parameters.
    protected EntityBackupConfig entityBackup;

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
     * Gets the value of the entityBackup property.
     * 
     * @return
     *     possible object is
     *     {@link EntityBackupConfig }
     *     
     */
    public EntityBackupConfig getEntityBackup() {
        return entityBackup;
    }

    /**
     * Sets the value of the entityBackup property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityBackupConfig }
     *     
     */
    public void setEntityBackup(EntityBackupConfig value) {
        this.entityBackup = value;
    }

}
