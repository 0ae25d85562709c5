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
 *             Change to an inventory object.
 *         
 * 
 * <p>Java class for CDCInventoryChange complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CDCInventoryChange"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="kind" type="{urn:lanvolor}CDCInventoryChangeKind"/&gt;
 *         &lt;element name="object" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="properties" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CDCInventoryChange", propOrder = {
    "kind",
    "object",
    "properties"
})
public class CDCInventoryChange
    extends DynamicData
    implements Serializable
{

    // FIELD access binds these fields directly, in propOrder order. kind and object are required,
    // but the setters accept null and nothing here rejects it. kind is a plain string with no
    // check on its value.
    @XmlElement(required = true)
    protected String kind;
    @XmlElement(required = true)
    protected ManagedObjectReference object;
    // Optional and unbounded; stays null until getProperties is first called.
    protected List<String> properties;

    /**
     * Gets the value of the kind property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKind(String value) {
        this.kind = value;
    }

    /**
     * Gets the value of the object property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getObject() {
        return object;
    }

    /**
     * Sets the value of the object property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setObject(ManagedObjectReference value) {
        this.object = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the properties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getProperties() {
        // Creates the list on first use, so this never returns null. An empty result cannot show
        // whether the element was absent or present with no entries. Callers add through this
        // reference, as there is no setter.
        if (properties == null) {
            properties = new ArrayList<String>();
        }
        return this.properties;
    }

}
