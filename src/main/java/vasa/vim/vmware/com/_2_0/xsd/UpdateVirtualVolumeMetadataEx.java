package vasa.vim.vmware.com._2_0.xsd;

import com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeInfo;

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
 * <p>
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vvolInfo" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://com.vmware.vim.vasa/2.0/xsd}containerCookie" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"vvolInfo", "containerCookie"})
@XmlRootElement(name = "updateVirtualVolumeMetadataEx")
public class UpdateVirtualVolumeMetadataEx {

  // Created lazily by getVvolInfo, so it stays null until that getter runs or unmarshalling fills
  // it. The schema needs at least one entry; an empty list marshals no vvolInfo elements.
  @XmlElement(required = true)
  protected List<VirtualVolumeInfo> vvolInfo;
  // Optional; null omits the cookie, which is written after all vvolInfo entries.
  @XmlElementRef(name = "containerCookie", namespace = "http://com.vmware.vim.vasa/2.0/xsd",
      type = JAXBElement.class, required = false)
  protected JAXBElement<String> containerCookie;

  /**
   * Gets the value of the vvolInfo property.
   * <p>
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the vvolInfo property.
   * <p>
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getVvolInfo().add(newItem);
   * </pre>
   * <p>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link VirtualVolumeInfo }
   */
  public List<VirtualVolumeInfo> getVvolInfo() {
    // Creating the list on first access means callers never get null and can add to it directly
    // without a setter.
    if (vvolInfo == null) {
      vvolInfo = new ArrayList<VirtualVolumeInfo>();
    }
    return this.vvolInfo;
  }

  /**
   * Gets the value of the containerCookie property.
   *
   * @return possible object is
   * {@link JAXBElement }{@code <}{@link String }{@code >}
   */
  public JAXBElement<String> getContainerCookie() {
    // Null when no cookie element was present.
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
