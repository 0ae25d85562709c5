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
 *         &lt;element name="InvalidArgument" type="{http://vasa/2.0}InvalidArgument" minOccurs="0"/>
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
    "invalidArgument"
})
@XmlRootElement(name = "InvalidArgument")
public class InvalidArgument {

    // The element is named explicitly, so the child element is InvalidArgument inside a root
    // element of the same name. The fault type is fully qualified because this wrapper class
    // shares its simple name.
    @XmlElement(name = "InvalidArgument")
    protected com.vmware.vim.vasa.fault.xsd.InvalidArgument invalidArgument;

    /**
     * Gets the value of the invalidArgument property.
     * 
     * @return
     *     possible object is
     *     {@link com.vmware.vim.vasa.fault.xsd.InvalidArgument }
     *     
     */
    public com.vmware.vim.vasa.fault.xsd.InvalidArgument getInvalidArgument() {
        // Null when the child is absent, which the schema allows.
        return invalidArgument;
    }

    /**
     * Sets the value of the invalidArgument property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.vmware.vim.vasa.fault.xsd.InvalidArgument }
     *     
     */
    public void setInvalidArgument(com.vmware.vim.vasa.fault.xsd.InvalidArgument value) {
        this.invalidArgument = value;
    }

}
