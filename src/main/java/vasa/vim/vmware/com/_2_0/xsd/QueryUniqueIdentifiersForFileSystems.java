package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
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
 *         &lt;element name="fsUniqueId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "fsUniqueId"
})
@XmlRootElement(name = "queryUniqueIdentifiersForFileSystems")
public class QueryUniqueIdentifiersForFileSystems {

    // Null leaves fsUniqueId out of the message, which the schema allows. The JAXBElement carries
    // its own name, so build it for fsUniqueId in this namespace, not as a bare String.
    @XmlElementRef(name = "fsUniqueId", namespace = "http://com.vmware.vim.vasa/2.0/xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fsUniqueId;

    /**
     * Gets the value of the fsUniqueId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFsUniqueId() {
        // Null means the message carried no fsUniqueId.
        return fsUniqueId;
    }

    /**
     * Sets the value of the fsUniqueId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFsUniqueId(JAXBElement<String> value) {
        this.fsUniqueId = value;
    }

}
