package com.vmware.vim.vasa.data.lineofservice.xsd;

import com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LineOfServiceInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LineOfServiceInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://policy.data.vasa.vim.vmware.com/xsd}ExtendedElementDescription"/>
 *         &lt;element name="lineOfService" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://policy.data.vasa.vim.vmware.com/xsd}ExtendedElementDescription"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LineOfServiceInfo", propOrder = {
        "description",
        "lineOfService",
        "name"
})
@XmlSeeAlso({
        // Both subclasses are listed so a JAXB context built from this class also knows them;
        // without this, an instance read or written as LineOfServiceInfo could not carry its
        // subtype through xsi:type.
        NonVaioDataServiceInfo.class,
        VaioDataServiceInfo.class
})
public class LineOfServiceInfo extends com.vmware.vim.vasa.AdbBean {

    // Fields are bound directly, so unmarshalling fills them without calling the setters; logic
    // added to a setter would not run on reads. required = true is not checked by JAXB on read or
    // write, and a null field is simply left out of the output.
    @XmlElement(required = true)
    protected ExtendedElementDescription description;
    @XmlElement(required = true)
    protected String lineOfService;
    // Name is a full ExtendedElementDescription like description, not a plain string as
    // lineOfService is.
    @XmlElement(required = true)
    protected ExtendedElementDescription name;

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link ExtendedElementDescription }
     * 
     */
    public ExtendedElementDescription getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link ExtendedElementDescription }
     * 
     */
    public void setDescription(ExtendedElementDescription value) {
        this.description = value;
    }

    /**
     * Gets the value of the lineOfService property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLineOfService() {
        return lineOfService;
    }

    /**
     * Sets the value of the lineOfService property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLineOfService(String value) {
        this.lineOfService = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link ExtendedElementDescription }
     * 
     */
    public ExtendedElementDescription getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link ExtendedElementDescription }
     * 
     */
    public void setName(ExtendedElementDescription value) {
        this.name = value;
    }

}
