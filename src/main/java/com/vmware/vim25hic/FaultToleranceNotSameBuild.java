package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FaultToleranceNotSameBuild complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FaultToleranceNotSameBuild"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}MigrationFault"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="build" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceNotSameBuild", propOrder = {
    "build"
})
public class FaultToleranceNotSameBuild
    extends MigrationFault
    implements Serializable
{

    // The required flag only shapes the schema; the setter still accepts null and nothing here
    // checks it before marshalling. Field access takes the element name from this field, so
    // renaming it renames the XML element and propOrder must change with it.
    @XmlElement(required = true)
    protected String build;

    /**
     * Gets the value of the build property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuild() {
        return build;
    }

    /**
     * Sets the value of the build property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuild(String value) {
        this.build = value;
    }

}
