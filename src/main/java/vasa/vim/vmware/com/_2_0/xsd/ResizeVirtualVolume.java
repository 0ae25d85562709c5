package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="vvolId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sizeInMB" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element ref="{http://com.vmware.vim.vasa/2.0/xsd}containerCookie" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"vvolId", "sizeInMB", "containerCookie"})
@XmlRootElement(name = "resizeVirtualVolume")
public class ResizeVirtualVolume {

  // The required flag is not checked when marshalling; a null id is just left out, giving a
  // request the schema rejects.
  @XmlElement(required = true)
  protected String vvolId;
  // Primitive, so it is always written and is 0 if never set; a missing element on unmarshal also
  // reads as 0. The unit is megabytes, so 2 GB is 2048.
  protected long sizeInMB;
  // Optional cookie; null omits the element. propOrder writes it after sizeInMB.
  @XmlElementRef(name = "containerCookie", namespace = "http://com.vmware.vim.vasa/2.0/xsd",
      type = JAXBElement.class, required = false)
  protected JAXBElement<String> containerCookie;

  /**
   * Gets the value of the vvolId property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getVvolId() {
    return vvolId;
  }

  /**
   * Sets the value of the vvolId property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setVvolId(String value) {
    this.vvolId = value;
  }

  /**
   * Gets the value of the sizeInMB property.
   */
  public long getSizeInMB() {
    return sizeInMB;
  }

  /**
   * Sets the value of the sizeInMB property.
   */
  public void setSizeInMB(long value) {
    // No range check here; zero or negative values pass through unchanged.
    this.sizeInMB = value;
  }

  /**
   * Gets the value of the containerCookie property.
   *
   * @return possible object is
   * {@link JAXBElement }{@code <}{@link String }{@code >}
   */
  public JAXBElement<String> getContainerCookie() {
    return containerCookie;
  }

  /**
   * Sets the value of the containerCookie property.
   *
   * @param value allowed object is
   *              {@link JAXBElement }{@code <}{@link String }{@code >}
   */
  public void setContainerCookie(JAXBElement<String> value) {
    this.containerCookie = value;
  }
}
