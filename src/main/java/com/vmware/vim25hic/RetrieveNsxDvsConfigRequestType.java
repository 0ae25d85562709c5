package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveNsxDvsConfigRequestType complex type.</p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="retrieveNsxDvsConfigRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="dvsUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveNsxDvsConfigRequestType", propOrder = {
    "_this",
    "dvsUuid"
})
public class RetrieveNsxDvsConfigRequestType
    implements Serializable
{


    // The schema type name starts lowercase, unlike its siblings; keep that case or the binding no
    // longer matches.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required string; null is accepted by the setter and then omits the element.
    @XmlElement(required = true)
    protected String dvsUuid;

    /**
     * Gets the value of the this property.
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the dvsUuid property.
     */
    public String getDvsUuid() {
        return dvsUuid;
    }

    /**
     * Sets the value of the dvsUuid property.
     */
    public void setDvsUuid(String value) {
        // Stored as given; no format check is made on the value.
        this.dvsUuid = value;
    }

}
