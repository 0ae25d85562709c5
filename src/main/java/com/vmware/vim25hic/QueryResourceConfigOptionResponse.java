package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de anonymous complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vim25}ResourceConfigOption"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryResourceConfigOptionResponse")
public class QueryResourceConfigOptionResponse
    implements Serializable
{

    // Holds the single required ResourceConfigOption under the QueryResourceConfigOptionResponse
    // root. The required flag is recorded only in the annotation and is not checked in this class.
    @XmlElement(required = true)
    protected ResourceConfigOption returnval;

    /**
     * Obtient la valeur de la propriété returnval.
     * 
     * @return
     *     possible object is
     *     {@link ResourceConfigOption }
     *     
     */
    public ResourceConfigOption getReturnval() {
        // Null until set or unmarshalled. The returned object is the stored one, not a copy.
        return returnval;
    }

    /**
     * Définit la valeur de la propriété returnval.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceConfigOption }
     *     
     */
    public void setReturnval(ResourceConfigOption value) {
        // No validation is done on set.
        this.returnval = value;
    }

}
