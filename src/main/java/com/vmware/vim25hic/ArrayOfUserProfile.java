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
 * Classe Java de ArrayOfUserProfile.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfUserProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UserProfile" type="{urn:vim25}UserProfile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUserProfile", propOrder = {"userProfile"})
public class ArrayOfUserProfile implements Serializable {

    // FIELD access binds this list directly, so the getter's lazy creation does not run during
    // unmarshalling. Renaming the field means updating propOrder to match.
    @XmlElement(name = "UserProfile")
    protected List<UserProfile> userProfile;

    /**
     * Gets the value of the userProfile property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userProfile property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getUserProfile().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserProfile }
     */
    public List<UserProfile> getUserProfile() {
        // Null here only means the list was never needed. Returning an empty list keeps add calls
        // from failing.
        if (userProfile == null) {
            userProfile = new ArrayList<UserProfile>();
        }
        // Marshalled UserProfile elements follow list order.
        return this.userProfile;
    }

}
