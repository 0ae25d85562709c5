package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NotFound" type="{http://vasa/2.0}NotFound" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "notFound"
})
@XmlRootElement(name = "NotFound")
public class NotFound {

    // The element is named explicitly, so the child element is NotFound inside a root element of
    // the same name. The fault type is fully qualified because this wrapper class shares its
    // simple name.
    @XmlElement(name = "NotFound")
    protected com.vmware.vim.vasa.fault.xsd.NotFound notFound;

    /**
     * Gets the value of the notFound property.
     * 
     * @return
     *     possible object is
     *     {@link com.vmware.vim.vasa.fault.xsd.NotFound }
     *     
     */
    public com.vmware.vim.vasa.fault.xsd.NotFound getNotFound() {
        // Null when the child is absent, which the schema allows.
        return notFound;
    }

    /**
     * Sets the value of the notFound property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.vmware.vim.vasa.fault.xsd.NotFound }
     *     
     */
    public void setNotFound(com.vmware.vim.vasa.fault.xsd.NotFound value) {
        this.notFound = value;
    }

}
