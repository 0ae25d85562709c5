package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DatacenterFederationConfig complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterFederationConfig">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="fedInfo" type="{urn:hic:service}DatacenterFederationInfo"/>
 *         &lt;element name="fedAutoLevel" type="{urn:hic:service}DatacenterFederationAutomationLevel"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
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
    implements Serializable
{

    // Required by the schema, but the setter accepts null. Completeness is the caller's duty.
    @XmlElement(required = true)
    protected DatacenterFederationInfo fedInfo;
    // Typed String although the schema names DatacenterFederationAutomationLevel. Store that
    // enum's value() ("manual" or "fullyAutomatic") so the text matches what fromValue accepts.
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
