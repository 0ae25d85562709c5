package vasa.vim.vmware.com._2_0.xsd;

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
 *         &lt;element ref="{http://com.vmware.vim.vasa/2.0/xsd}hostUuid" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"hostUuid"})
@XmlRootElement(name = "unbindAllVirtualVolumesFromHost")
public class UnbindAllVirtualVolumesFromHost {

  // Optional host id; a null field sends the request with no hostUuid element at all. The
  // wrapper's name and namespace are what get written, so it must be hostUuid in this namespace.
  @XmlElementRef(name = "hostUuid", namespace = "http://com.vmware.vim.vasa/2.0/xsd",
      type = JAXBElement.class, required = false)
  protected JAXBElement<String> hostUuid;

  /**
   * Gets the value of the hostUuid property.
   *
   * @return possible object is
   * {@link JAXBElement }{@code <}{@link String }{@code >}
   */
  public JAXBElement<String> getHostUuid() {
    // Null when the request carried no hostUuid; check before calling getValue.
    return hostUuid;
  }

  /**
   * Sets the value of the hostUuid property.
   *
   * @param value allowed object is
   *              {@link JAXBElement }{@code <}{@link String }{@code >}
   */
  public void setHostUuid(JAXBElement<String> value) {
    this.hostUuid = value;
  }
}
