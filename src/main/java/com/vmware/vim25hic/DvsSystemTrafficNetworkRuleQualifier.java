package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The DvsSystemTrafficNetworkRuleQualifier data object contains an expression
 * for comparing a traffic classification assigned by vSphere to a system
 * traffic against another pattern. The values for the classifications are
 * specified in DVSSystemTrafficRuleTypes_enum
 * 
 * <p>
 * Java class for DvsSystemTrafficNetworkRuleQualifier complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DvsSystemTrafficNetworkRuleQualifier">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DvsNetworkRuleQualifier">
 *       &lt;sequence>
 *         &lt;element name="typeOfSystemTraffic" type="{urn:vim25}StringExpression" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsSystemTrafficNetworkRuleQualifier", propOrder = {
    "typeOfSystemTraffic"
})
public class DvsSystemTrafficNetworkRuleQualifier
    extends DvsNetworkRuleQualifier
    implements Serializable
{

    // Optional element. When null, no typeOfSystemTraffic is written. Field access binds it by
    // this name, so renaming the field changes the XML element.
    protected StringExpression typeOfSystemTraffic;

    /**
     * Gets the value of the typeOfSystemTraffic property.
     * 
     * @return
     *     possible object is
     *     {@link StringExpression }
     *     
     */
    public StringExpression getTypeOfSystemTraffic() {
        // Returns null when the element was absent from the message.
        return typeOfSystemTraffic;
    }

    /**
     * Sets the value of the typeOfSystemTraffic property.
     * 
     * @param value
     *     allowed object is
     *     {@link StringExpression }
     *     
     */
    public void setTypeOfSystemTraffic(StringExpression value) {
        // Null clears the value, so the element is dropped on the next marshal.
        this.typeOfSystemTraffic = value;
    }

}
