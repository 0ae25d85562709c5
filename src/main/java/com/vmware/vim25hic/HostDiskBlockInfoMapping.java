package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlSeeAlso adds the two listed subclasses to any context built from this class. That lets their
 * instances be marshalled and read back wherever this base type is declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskBlockInfoMapping", propOrder = {
    "element",
    "extent"
})
@XmlSeeAlso({
    HostDiskBlockInfoScsiMapping.class,
    HostDiskBlockInfoVmfsMapping.class
})
public class HostDiskBlockInfoMapping
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected String element;
    // extent is marked required, but it starts null and has no setter. An empty list writes no
    // element, so the mark is not enforced on output.
    @XmlElement(required = true)
    protected List<HostDiskBlockInfoExtent> extent;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElement() {
        return element;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElement(String value) {
        this.element = value;
    }

    /**
     * Gets the value of the extent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostDiskBlockInfoExtent }
     * 
     * 
     */
    public List<HostDiskBlockInfoExtent> getExtent() {
        // Created on first access, so getExtent never returns null.
        if (extent == null) {
            extent = new ArrayList<HostDiskBlockInfoExtent>();
        }
        return this.extent;
    }

}
