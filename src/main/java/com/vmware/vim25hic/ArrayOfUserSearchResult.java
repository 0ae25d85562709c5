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
 * Classe Java de ArrayOfUserSearchResult.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfUserSearchResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UserSearchResult" type="{urn:vim25}UserSearchResult" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUserSearchResult", propOrder = {"userSearchResult"})
public class ArrayOfUserSearchResult implements Serializable {

    // The field name must equal the propOrder entry, and the annotation gives the schema element
    // name. FIELD access means JAXB never calls the getter when binding.
    @XmlElement(name = "UserSearchResult")
    protected List<UserSearchResult> userSearchResult;

    /**
     * Gets the value of the userSearchResult property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userSearchResult property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getUserSearchResult().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserSearchResult }
     */
    public List<UserSearchResult> getUserSearchResult() {
        // An unmarshalled document without UserSearchResult elements can leave this null. This
        // check covers that case by returning a new empty list.
        if (userSearchResult == null) {
            userSearchResult = new ArrayList<UserSearchResult>();
        }
        // Callers share this one list instance. Java serialization needs each element to be
        // serializable.
        return this.userSearchResult;
    }

}
