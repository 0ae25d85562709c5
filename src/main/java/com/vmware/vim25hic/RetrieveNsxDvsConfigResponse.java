package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.</p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vim25Service}NsxDvsConfigInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "retrieveNsxDvsConfigResponse")
public class RetrieveNsxDvsConfigResponse
    implements Serializable
{


    // Root element name starts lowercase; the annotation value, not the class name, must match the
    // reply.
    @XmlElement(required = true)
    protected NsxDvsConfigInfo returnval;

    /**
     * Gets the value of the returnval property.
     */
    public NsxDvsConfigInfo getReturnval() {
        // Null if the reply lacked the element, since nothing here enforces the required flag.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     */
    public void setReturnval(NsxDvsConfigInfo value) {
        this.returnval = value;
    }

}
