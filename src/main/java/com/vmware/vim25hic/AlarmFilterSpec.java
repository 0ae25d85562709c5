package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AlarmFilterSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmFilterSpec">
 *   &lt;complexContent>
 *     &lt;extension base="DynamicData">
 *       &lt;sequence>
 *         &lt;element name="status" type="ManagedEntityStatus" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="typeEntity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="typeTrigger" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmFilterSpec", propOrder = {
    "status",
    "typeEntity",
    "typeTrigger"
})
public class AlarmFilterSpec
    extends DynamicData
    implements Serializable
{

    // Enum values are written as xsd:string text, one status element per entry. The element is
    // optional and repeatable.
    @XmlSchemaType(name = "string")
    protected List<ManagedEntityStatus> status;
    // Both strings are optional. Null leaves the element out, while an empty string still writes
    // an empty element.
    protected String typeEntity;
    protected String typeTrigger;

    /**
     * Gets the value of the status property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the status property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStatus().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ManagedEntityStatus }
     * 
     * 
     */
    public List<ManagedEntityStatus> getStatus() {
        // Created on first read, so the getter never returns null. An empty list writes no status
        // elements, so an empty filter and an absent one read back the same. The setters below
        // only assign, with no checks.
        if (status == null) {
            status = new ArrayList<ManagedEntityStatus>();
        }
        return this.status;
    }

    /**
     * Gets the value of the typeEntity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeEntity() {
        return typeEntity;
    }

    /**
     * Sets the value of the typeEntity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeEntity(String value) {
        this.typeEntity = value;
    }

    /**
     * Gets the value of the typeTrigger property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeTrigger() {
        return typeTrigger;
    }

    /**
     * Sets the value of the typeTrigger property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeTrigger(String value) {
        this.typeTrigger = value;
    }

}
