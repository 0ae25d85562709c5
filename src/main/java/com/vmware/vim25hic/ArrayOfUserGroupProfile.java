package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de ArrayOfUserGroupProfile.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfUserGroupProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UserGroupProfile" type="{urn:vim25}UserGroupProfile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUserGroupProfile", propOrder = {"userGroupProfile"})
public class ArrayOfUserGroupProfile implements Serializable {

    // The field name and the propOrder entry must stay identical; the XML name comes from this
    // annotation instead. FIELD access lets JAXB assign the list without calling the getter.
    @XmlElement(name = "UserGroupProfile")
    protected List<UserGroupProfile> userGroupProfile;

    /**
     * Gets the value of the userGroupProfile property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userGroupProfile property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getUserGroupProfile().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserGroupProfile }
     */
    public List<UserGroupProfile> getUserGroupProfile() {
        // Only the first call on a null field allocates. Every later call returns that same list,
        // so additions made through earlier calls remain.
        if (userGroupProfile == null) {
            userGroupProfile = new ArrayList<UserGroupProfile>();
        }
        // Element order in the list is kept when marshalled.
        return this.userGroupProfile;
    }

}
