package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type encapsulates information about a Serial Attached storage 
 * adapter.
 * 
 * <pre>
 * &lt;complexType name="HostSerialAttachedHba">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostHostBusAdapter">
 *       &lt;sequence>
 *         &lt;element name="nodeWorldWideName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "HostSerialAttachedHba", propOrder = {
	"nodeWorldWideName"
})
public class HostSerialAttachedHba
    extends HostHostBusAdapter
    implements Serializable
{

    // This is the only field added to those of HostHostBusAdapter, whose fields are written first.
    // The required flag is not checked by the setter, and a null value is dropped on marshalling.
    @XmlElement(required = true)
    protected String nodeWorldWideName;

    /**
     * This is the World Wide Name of the node that contains this adapter.
     * Gets the value of the nodeWorldWideName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeWorldWideName() {
        return nodeWorldWideName;
    }

    /**
     * Sets the value of the nodeWorldWideName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeWorldWideName(String value) {
        this.nodeWorldWideName = value;
    }

}
