package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="returnval" type="{urn:vim25}ProfileHostProfileEngineHostProfileManagerProfileMetaArray" minOccurs="0"/>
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
@XmlRootElement(name = "QueryProfileMetadataResponse")
public class QueryProfileMetadataResponse
    implements Serializable
{

    // Optional: minOccurs is zero and there is no required flag, so null is a normal value meaning
    // the response had no returnval. This is a single object, not a Java list, so it has a plain
    // setter.
    protected ProfileHostProfileEngineHostProfileManagerProfileMetaArray returnval;

    /**
     * Obtient la valeur de la propriété returnval.
     * 
     * @return
     *     possible object is
     *     {@link ProfileHostProfileEngineHostProfileManagerProfileMetaArray }
     *     
     */
    public ProfileHostProfileEngineHostProfileManagerProfileMetaArray getReturnval() {
        // Callers must handle null here.
        return returnval;
    }

    /**
     * Définit la valeur de la propriété returnval.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileHostProfileEngineHostProfileManagerProfileMetaArray }
     *     
     */
    public void setReturnval(ProfileHostProfileEngineHostProfileManagerProfileMetaArray value) {
        this.returnval = value;
    }

}
