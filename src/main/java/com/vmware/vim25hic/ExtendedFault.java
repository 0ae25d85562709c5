package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       Base class for extended faults.  Allows for a way to retrieve
 *       the fault type id.
 *     
 * 
 * <p>Java class for ExtendedFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExtendedFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}VimFault">
 *       &lt;sequence>
 *         &lt;element name="faultTypeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="data" type="{urn:vim25}KeyValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtendedFault", propOrder = {
    "faultTypeId",
    "data"
})
public class ExtendedFault
    extends VimFault
    implements Serializable
{

    // Required fault type identifier, held as a free String with no format check. It is written
    // after the elements inherited from VimFault.
    @XmlElement(required = true)
    protected String faultTypeId;
    // Extra fault details as KeyValue entries. A List keeps duplicate keys and their order, and
    // the field is null until first access or unmarshal.
    protected List<KeyValue> data;

    /**
     * Gets the value of the faultTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFaultTypeId() {
        return faultTypeId;
    }

    /**
     * Sets the value of the faultTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFaultTypeId(String value) {
        this.faultTypeId = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getData() {
        // The list is created lazily so getData never returns null. A read-only call therefore
        // leaves an empty list in place.
        if (data == null) {
            data = new ArrayList<KeyValue>();
        }
        return this.data;
    }

}
