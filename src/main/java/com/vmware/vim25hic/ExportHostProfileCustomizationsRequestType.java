package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: the elements are ordered _this, entities, outputFormat, and these entries must
 * match the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportHostProfileCustomizationsRequestType", propOrder = {
    "_this",
    "entities",
    "outputFormat"
})
public class ExportHostProfileCustomizationsRequestType
    implements Serializable
{

    // Required, though setThis accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional list with no setter; it stays null until getEntities is called or unmarshalling
    // sets it.
    protected List<ManagedObjectReference> entities;
    // Required, yet setOutputFormat does not reject null.
    @XmlElement(required = true)
    protected String outputFormat;

    /**
     * Obtiene el valor de la propiedad this.
     *
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Define el valor de la propiedad this.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the entities property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entities property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntities().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     *
     *
     */
    public List<ManagedObjectReference> getEntities() {
        // Lazy creation means the getter never returns null, and callers add to the live list. A
        // null field and an empty list both marshal with no entities elements.
        if (entities == null) {
            entities = new ArrayList<ManagedObjectReference>();
        }
        return this.entities;
    }

    /**
     * Obtiene el valor de la propiedad outputFormat.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOutputFormat() {
        return outputFormat;
    }

    /**
     * Define el valor de la propiedad outputFormat.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOutputFormat(String value) {
        this.outputFormat = value;
    }

}
