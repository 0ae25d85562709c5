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
 *         &lt;element name="snapshotVvolId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://com.vmware.vim.vasa/2.0/xsd}containerCookie" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"vvolId", "snapshotVvolId", "containerCookie"})
@XmlRootElement(name = "revertVirtualVolume")
public class RevertVirtualVolume {

  // Required by the schema but not checked by JAXB when marshalling; a null value is dropped from
  // the output.
  @XmlElement(required = true)
  protected String vvolId;
  // Same rule as vvolId. The two ids are separate elements written in propOrder order, vvolId
  // first; swapped values are not detected here.
  @XmlElement(required = true)
  protected String snapshotVvolId;
  // Optional; when null no containerCookie element is sent. When set, the wrapper's element name
  // is what gets written.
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
   * Gets the value of the snapshotVvolId property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getSnapshotVvolId() {
    return snapshotVvolId;
  }

  /**
   * Sets the value of the snapshotVvolId property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setSnapshotVvolId(String value) {
    this.snapshotVvolId = value;
  }

  /**
   * Gets the value of the containerCookie property.
   *
   * @return possible object is
   * {@link JAXBElement }{@code <}{@link String }{@code >}
   */
  public JAXBElement<String> getContainerCookie() {
    // Returns null when the element was absent, which differs from a wrapper holding an empty or
    // nil value.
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
