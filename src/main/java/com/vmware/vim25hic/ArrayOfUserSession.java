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
 * Classe Java de ArrayOfUserSession.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfUserSession">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UserSession" type="{urn:vim25}UserSession" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUserSession", propOrder = {"userSession"})
public class ArrayOfUserSession implements Serializable {

    // JAXB assigns this field directly under FIELD access. Keep its name equal to the propOrder
    // entry, or JAXB refuses the class.
    @XmlElement(name = "UserSession")
    protected List<UserSession> userSession;

    /**
     * Gets the value of the userSession property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userSession property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getUserSession().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserSession }
     */
    public List<UserSession> getUserSession() {
        // The list is allocated on the first call that sees null, so an untouched object holds no
        // list at all.
        if (userSession == null) {
            userSession = new ArrayList<UserSession>();
        }
        // UserSession elements marshal in list order.
        return this.userSession;
    }

}
