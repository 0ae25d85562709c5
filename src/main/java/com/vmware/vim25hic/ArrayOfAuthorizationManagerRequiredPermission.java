package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAuthorizationManagerRequiredPermission complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfAuthorizationManagerRequiredPermission">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AuthorizationManagerRequiredPermission" type="{urn:vim25}AuthorizationManagerRequiredPermission" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAuthorizationManagerRequiredPermission", propOrder = {
    "authorizationManagerRequiredPermission"
})
public class ArrayOfAuthorizationManagerRequiredPermission implements Serializable {

    // This maps the capitalised element onto the lower-case field. Since access is by field, JAXB
    // fills this list on unmarshal without calling the getter. A rename must update propOrder too.
    @XmlElement(name = "AuthorizationManagerRequiredPermission")
    protected List<AuthorizationManagerRequiredPermission> authorizationManagerRequiredPermission;

    /**
     * Gets the value of the authorizationManagerRequiredPermission property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorizationManagerRequiredPermission property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorizationManagerRequiredPermission().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AuthorizationManagerRequiredPermission }
     * 
     * 
     */
    public List<AuthorizationManagerRequiredPermission> getAuthorizationManagerRequiredPermission() {
        // The getter never returns null, so chained calls such as
        // getAuthorizationManagerRequiredPermission().add(x) are always valid. An untouched field
        // stays null and marshals to no elements.
        if (authorizationManagerRequiredPermission == null) {
            authorizationManagerRequiredPermission = new ArrayList<AuthorizationManagerRequiredPermission>();
        }
        return this.authorizationManagerRequiredPermission;
    }

}
