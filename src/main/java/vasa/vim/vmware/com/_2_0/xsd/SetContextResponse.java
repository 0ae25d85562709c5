package vasa.vim.vmware.com._2_0.xsd;

import com.vmware.vim.vasa.data.xsd.VasaProviderInfo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://com.vmware.vim.vasa/2.0/xsd}return" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"_return"})
@XmlRootElement(name = "setContextResponse")
public class SetContextResponse {

  // Optional result; null means the response had no return element. The JAXBElement keeps the
  // element name and can hold an explicit nil, which a plain field could not tell apart from
  // absence.
  @XmlElementRef(name = "return", namespace = "http://com.vmware.vim.vasa/2.0/xsd",
      type = JAXBElement.class, required = false)
  protected JAXBElement<VasaProviderInfo> _return;

  /**
   * Gets the value of the return property.
   *
   * @return possible object is
   * {@link JAXBElement }{@code <}{@link VasaProviderInfo }{@code >}
   */
  public JAXBElement<VasaProviderInfo> getReturn() {
    // Callers must check for null before calling getValue.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value allowed object is
   *              {@link JAXBElement }{@code <}{@link VasaProviderInfo }{@code >}
   */
  public void setReturn(JAXBElement<VasaProviderInfo> value) {
    // Replaces any earlier value; null removes the element.
    this._return = value;
  }
}
