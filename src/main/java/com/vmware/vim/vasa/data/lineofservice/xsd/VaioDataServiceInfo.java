package com.vmware.vim.vasa.data.lineofservice.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VaioDataServiceInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VaioDataServiceInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{http://lineofservice.data.vasa.vim.vmware.com/xsd}LineOfServiceInfo">
 *       &lt;sequence>
 *         &lt;element name="filterName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vibIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VaioDataServiceInfo", propOrder = {
        "filterName",
        "version",
        "vibIds"
})
public class VaioDataServiceInfo extends LineOfServiceInfo {

    // Both strings are bound as given with no format check. On output they follow the inherited
    // description, lineOfService and name elements, in propOrder order.
    @XmlElement(required = true)
    protected String filterName;
    @XmlElement(required = true)
    protected String version;
    // The schema requires at least one vibIds entry, but JAXB does not enforce that. An empty or
    // null list is written as no elements without error, which gives a document the schema
    // rejects.
    @XmlElement(required = true)
    protected List<String> vibIds;

    /**
     * Gets the value of the filterName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFilterName() {
        return filterName;
    }

    /**
     * Sets the value of the filterName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFilterName(String value) {
        this.filterName = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the vibIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the vibIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getVibIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getVibIds() {
        // Lazily created so the getter never returns null; since there is no setter, this live
        // list is the only way to fill vibIds.
        if (vibIds == null) {
            vibIds = new ArrayList<String>();
        }
        return this.vibIds;
    }

}
