package vasa.vim.vmware.com._2_0.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="vvolId" type="{http://com.vmware.vim.vasa/2.0/xsd}vvolId" maxOccurs="unbounded"/>
 *         &lt;element name="bindContext" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="containerCookie" type="{http://com.vmware.vim.vasa/2.0/xsd}containerCookie" minOccurs="0"/>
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
    "vvolId",
    "bindContext",
    "containerCookie"
})
@XmlRootElement(name = "bindVirtualVolume")
public class BindVirtualVolume {

    // Fields are bound directly, so unnamed elements take their field's name. Renaming a field
    // renames its element and must be matched in propOrder.
    @XmlElement(required = true)
    protected List<String> vvolId;
    // required only marks the element as mandatory in the schema. Nothing here stops a null value
    // from being set.
    @XmlElement(required = true)
    protected String bindContext;
    // Null leaves containerCookie out of the message. A JAXBElement carries its own element name,
    // so it must be built for containerCookie in this namespace.
    @XmlElementRef(name = "containerCookie", namespace = "http://com.vmware.vim.vasa/2.0/xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<String> containerCookie;

    /**
     * Gets the value of the vvolId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vvolId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVvolId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getVvolId() {
        // Never returns null, because the empty list is created here on first access.
        if (vvolId == null) {
            // The schema needs at least one vvolId. One element is written per list entry, so an
            // empty list writes none.
            vvolId = new ArrayList<String>();
        }
        return this.vvolId;
    }

    /**
     * Gets the value of the bindContext property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBindContext() {
        return bindContext;
    }

    /**
     * Sets the value of the bindContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBindContext(String value) {
        this.bindContext = value;
    }

    /**
     * Gets the value of the containerCookie property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getContainerCookie() {
        return containerCookie;
    }

    /**
     * Sets the value of the containerCookie property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setContainerCookie(JAXBElement<String> value) {
        this.containerCookie = value;
    }

}
