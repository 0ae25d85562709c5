package com.vmware.vim.vasa.data.migration.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MigrationHostMapping complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MigrationHostMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="destHostId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="srcHostId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationHostMapping", propOrder = {
    "destHostId",
    "srcHostId"
})
public class MigrationHostMapping extends com.vmware.vim.vasa.AdbBean {

    // Host identifiers are plain strings with no format check here. Both are required by the
    // schema, but null is only omitted on output.
    @XmlElement(required = true)
    protected String destHostId;
    // Written after destHostId as propOrder sets, whatever the field order in this class.
    @XmlElement(required = true)
    protected String srcHostId;

    /**
     * Gets the value of the destHostId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestHostId() {
        return destHostId;
    }

    /**
     * Sets the value of the destHostId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestHostId(String value) {
        this.destHostId = value;
    }

    /**
     * Gets the value of the srcHostId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcHostId() {
        return srcHostId;
    }

    /**
     * Sets the value of the srcHostId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcHostId(String value) {
        this.srcHostId = value;
    }

}
