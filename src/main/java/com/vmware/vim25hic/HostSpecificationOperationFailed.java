package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <code>HostSpecificationOperationFailed</code> is thrown if any 
 * operations done from the HostSpec client failed
 * 
 * <pre>
 * &lt;complexType name="HostSpecificationOperationFailed">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VimFault">
 *       &lt;sequence>
 *         &lt;element name="host" type="{urn:lanvolor}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSpecificationOperationFailed", propOrder = {
	"host"
})
public class HostSpecificationOperationFailed
    extends VimFault
    implements Serializable
{

    // Required by the schema, but the setter does not check it. A null host is left out when
    // marshalled, after the fields inherited from VimFault.
    @XmlElement(required = true)
    protected ManagedObjectReference host;

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}
