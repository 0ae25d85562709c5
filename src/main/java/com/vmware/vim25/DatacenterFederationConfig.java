package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DatacenterFederationConfig class is used for
 * Federation's configuration changes.
 * 
 * <p>Java class for DatacenterFederationConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterFederationConfig"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:vim25}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="fedInfo" type="{urn:vim25}DatacenterFederationInfo"/&gt;
 *         &lt;element name="fedAutoLevel" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterFederationConfig", propOrder = {
    "fedInfo",
    "fedAutoLevel"
})
public class DatacenterFederationConfig
    extends DynamicData
{

    // Both fields are schema-required, but JAXB does not reject nulls here without validation. A
    // missing value is simply omitted when marshalled.
    @XmlElement(required = true)
    protected DatacenterFederationInfo fedInfo;
    // This is stored as a plain String, and nothing here checks it against any fixed set of
    // levels. In the XML it is written after fedInfo, as propOrder sets.
    @XmlElement(required = true)
    protected String fedAutoLevel;

    /**
     * Gets the value of the fedInfo property.
     * 
     * @return
     *     possible object is
     *     {@link DatacenterFederationInfo }
     *     
     */
    public DatacenterFederationInfo getFedInfo() {
        return fedInfo;
    }

    /**
     * Sets the value of the fedInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatacenterFederationInfo }
     *     
     */
    public void setFedInfo(DatacenterFederationInfo value) {
        this.fedInfo = value;
    }

    /**
     * Gets the value of the fedAutoLevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFedAutoLevel() {
        return fedAutoLevel;
    }

    /**
     * Sets the value of the fedAutoLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFedAutoLevel(String value) {
        this.fedAutoLevel = value;
    }

}
