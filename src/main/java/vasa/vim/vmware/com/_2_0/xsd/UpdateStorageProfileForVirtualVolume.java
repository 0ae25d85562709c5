package vasa.vim.vmware.com._2_0.xsd;

import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;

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
 *         &lt;element name="newStorageProfile"/>
 *         &lt;element ref="{http://com.vmware.vim.vasa/2.0/xsd}containerCookie" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"vvolId", "newStorageProfile", "containerCookie"})
@XmlRootElement(name = "updateStorageProfileForVirtualVolume")
public class UpdateStorageProfileForVirtualVolume {

  // Required by the schema but not enforced by JAXB; a null id is left out of the request.
  @XmlElement(required = true)
  protected String vvolId;
  // Required and not wrapped in JAXBElement, so it has no nil form; if null the element is simply
  // omitted, which the schema does not allow.
  @XmlElement(required = true)
  protected StorageProfile newStorageProfile;
  // Optional; null omits the containerCookie element. It comes last in propOrder, after the
  // profile.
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
   * Gets the value of the newStorageProfile property.
   *
   * @return possible object is
   * {@link StorageProfile }
   */
  public StorageProfile getNewStorageProfile() {
    // Null until set or unmarshalled.
    return newStorageProfile;
  }

  /**
   * Sets the value of the newStorageProfile property.
   *
   * @param value allowed object is
   *              {@link StorageProfile }
   */
  public void setNewStorageProfile(StorageProfile value) {
    // Stores the reference as given; later changes to the profile object show up when this request
    // is marshalled.
    this.newStorageProfile = value;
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
