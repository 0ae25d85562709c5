package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAuthorizationRole complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfAuthorizationRole">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AuthorizationRole" type="{urn:vim25}AuthorizationRole" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAuthorizationRole", propOrder = {
    "authorizationRole"
})
public class ArrayOfAuthorizationRole implements Serializable {

    // The explicit name binds the capitalised "AuthorizationRole" elements to this field. Field
    // access means JAXB reads and writes the list itself.
    @XmlElement(name = "AuthorizationRole")
    protected List<AuthorizationRole> authorizationRole;

    /**
     * Gets the value of the authorizationRole property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorizationRole property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorizationRole().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AuthorizationRole }
     * 
     * 
     */
    public List<AuthorizationRole> getAuthorizationRole() {
        // An unread field stays null. The first call swaps in an empty list, so callers need no
        // null check. Null and empty both marshal to zero elements.
        if (authorizationRole == null) {
            authorizationRole = new ArrayList<AuthorizationRole>();
        }
        return this.authorizationRole;
    }

}
