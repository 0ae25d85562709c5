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
 *         &lt;element name="returnval" type="{urn:vim25}VirtualMachineProvisioningPolicy" minOccurs="0"/>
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
@XmlRootElement(name = "QueryProvisioningPolicyResponse")
public class QueryProvisioningPolicyResponse
    implements Serializable
{

    // An optional result, with no required flag and minOccurs zero. Null is therefore a valid
    // outcome of unmarshalling an empty QueryProvisioningPolicyResponse root element.
    protected VirtualMachineProvisioningPolicy returnval;

    /**
     * Obtient la valeur de la propriété returnval.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineProvisioningPolicy }
     *     
     */
    public VirtualMachineProvisioningPolicy getReturnval() {
        // Callers must allow for null here.
        return returnval;
    }

    /**
     * Définit la valeur de la propriété returnval.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineProvisioningPolicy }
     *     
     */
    public void setReturnval(VirtualMachineProvisioningPolicy value) {
        // Stored as passed, with no copy or check.
        this.returnval = value;
    }

}
