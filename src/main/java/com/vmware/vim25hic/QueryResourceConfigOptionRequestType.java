package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de QueryResourceConfigOptionRequestType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="QueryResourceConfigOptionRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryResourceConfigOptionRequestType", propOrder = {
    "_this"
})
public class QueryResourceConfigOptionRequestType
    implements Serializable
{

    // This is the sole element of the request. Its XML name "_this" follows the field, since
    // "this" is reserved in Java. The schema requires it, though nothing here rejects null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    /**
     * Obtient la valeur de la propriété this.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        // Returns the stored reference itself.
        return _this;
    }

    /**
     * Définit la valeur de la propriété this.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        // Replaces any earlier value, and null is accepted.
        this._this = value;
    }

}
