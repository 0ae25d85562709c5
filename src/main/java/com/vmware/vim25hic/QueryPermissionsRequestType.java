package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de QueryPermissionsRequestType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="QueryPermissionsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:vim25}SessionManagerServiceRequestSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPermissionsRequestType", propOrder = {
    "_this",
    "spec"
})
public class QueryPermissionsRequestType
    implements Serializable
{

    // Field access binds these fields directly, and each element takes its field's name, so
    // renaming "_this" changes the XML element name. A renamed field must also be renamed in
    // propOrder, or JAXB rejects the class.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema requires spec, yet nothing in this class rejects a null value. Its position in
    // the output comes from propOrder, not from the order of declaration.
    @XmlElement(required = true)
    protected SessionManagerServiceRequestSpec spec;

    /**
     * Obtient la valeur de la propriété this.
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
     * Définit la valeur de la propriété this.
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
     * Obtient la valeur de la propriété spec.
     * 
     * @return
     *     possible object is
     *     {@link SessionManagerServiceRequestSpec }
     *     
     */
    public SessionManagerServiceRequestSpec getSpec() {
        return spec;
    }

    /**
     * Définit la valeur de la propriété spec.
     * 
     * @param value
     *     allowed object is
     *     {@link SessionManagerServiceRequestSpec }
     *     
     */
    public void setSpec(SessionManagerServiceRequestSpec value) {
        this.spec = value;
    }

}
