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
 * Classe Java de ArrayOfUserPrivilegeResult.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfUserPrivilegeResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UserPrivilegeResult" type="{urn:vim25}UserPrivilegeResult" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUserPrivilegeResult", propOrder = {"userPrivilegeResult"})
public class ArrayOfUserPrivilegeResult implements Serializable {

    // JAXB writes this field straight from unmarshalled UserPrivilegeResult elements, since FIELD
    // access skips the getter. The field name is also the key listed in propOrder.
    @XmlElement(name = "UserPrivilegeResult")
    protected List<UserPrivilegeResult> userPrivilegeResult;

    /**
     * Gets the value of the userPrivilegeResult property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userPrivilegeResult property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getUserPrivilegeResult().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserPrivilegeResult }
     */
    public List<UserPrivilegeResult> getUserPrivilegeResult() {
        // Absent elements are allowed under minOccurs 0, so the field can be null after
        // unmarshalling. This check returns an empty list in that case.
        if (userPrivilegeResult == null) {
            userPrivilegeResult = new ArrayList<>();
        }
        // Java serialization of this object succeeds only if each element is serializable too.
        return this.userPrivilegeResult;
    }

}
