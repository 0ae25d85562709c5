package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous type, usable only as the FetchSoapResponse root
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "FetchSoapResponse")
public class FetchSoapResponse
    implements Serializable
{

    // Optional element, so getReturnval returns null when the response carried none.
    protected ReflectManagedMethodExecuterSoapResult returnval;

    /**
     * Recupera il valore della proprietÓ returnval.
     * 
     * @return
     *     possible object is
     *     {@link ReflectManagedMethodExecuterSoapResult }
     *     
     */
    public ReflectManagedMethodExecuterSoapResult getReturnval() {
        return returnval;
    }

    /**
     * Imposta il valore della proprietÓ returnval.
     * 
     * @param value
     *     allowed object is
     *     {@link ReflectManagedMethodExecuterSoapResult }
     *     
     */
    public void setReturnval(ReflectManagedMethodExecuterSoapResult value) {
        this.returnval = value;
    }

}
