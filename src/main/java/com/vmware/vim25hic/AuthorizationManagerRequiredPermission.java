package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * If a user invoked an operation on a entity without the required privilege,
 *       this structure holds the information about required privileges
 *       and on which entity the operation failed the permission check.
 *          
 * 
 * <p>Java class for AuthorizationManagerRequiredPermission complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthorizationManagerRequiredPermission">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="privilege" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entity" type="{urn:lanvolor}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationManagerRequiredPermission", propOrder = {
        "privilege",
        "entity"
})
public class AuthorizationManagerRequiredPermission
    extends DynamicData
    implements Serializable
{

    // Both elements are required by the schema and are written in propOrder after the DynamicData
    // content. Nothing here rejects null, so both need to be set before the object is sent.
    @XmlElement(required = true)
    protected String privilege;
    // Names the entity on which the permission check failed, as a managed object reference.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;

    /**
     * Gets the value of the privilege property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrivilege() {
        // privilege is a plain string. It is not checked against any list of known privilege names
        // here.
        return privilege;
    }

    /**
     * Sets the value of the privilege property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrivilege(String value) {
        this.privilege = value;
    }

    /**
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setEntity(ManagedObjectReference value) {
        // Stored as given, with no check that the reference names an existing entity.
        this.entity = value;
    }

}
