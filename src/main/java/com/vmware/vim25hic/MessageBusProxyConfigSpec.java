package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MessageBusProxyConfigSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageBusProxyConfigSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="brokerURI" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageBusProxyConfigSpec", propOrder = {
    "brokerURI"
})
public class MessageBusProxyConfigSpec
    extends DynamicData
    implements Serializable
{

    // The schema demands at least one URI, since minOccurs defaults to 1, but the list starts null
    // and nothing enforces a non-empty list. Entries are kept as strings and are not parsed as
    // URIs.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected List<String> brokerURI;

    /**
     * Gets the value of the brokerURI property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the brokerURI property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBrokerURI().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBrokerURI() {
        // The list is created lazily, so callers always get one. An empty list and an unset field
        // marshal the same way, with no brokerURI element.
        if (brokerURI == null) {
            brokerURI = new ArrayList<String>();
        }
        return this.brokerURI;
    }

}
