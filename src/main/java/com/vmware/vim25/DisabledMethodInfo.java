package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written as method, then each source in turn, after any DynamicData elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisabledMethodInfo", propOrder = {
    "method",
    "sources"
})
public class DisabledMethodInfo
    extends DynamicData
{

    // This is required in the schema, but setMethod accepts null unchecked.
    @XmlElement(required = true)
    protected String method;
    // One method name can carry several sources, each with its own sourceId and reasonId.
    @XmlElement(required = true)
    protected List<DisabledMethodSource> sources;

    /**
     * Gets the value of the method property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethod() {
        return method;
    }

    /**
     * Sets the value of the method property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethod(String value) {
        this.method = value;
    }

    /**
     * Gets the value of the sources property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sources property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSources().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DisabledMethodSource }
     * 
     * 
     */
    public List<DisabledMethodSource> getSources() {
        // Lazy creation means callers never see null. Sources are added through the returned
        // reference.
        if (sources == null) {
            sources = new ArrayList<DisabledMethodSource>();
        }
        return this.sources;
    }

}
