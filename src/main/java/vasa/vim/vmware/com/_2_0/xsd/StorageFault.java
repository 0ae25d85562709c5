package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="StorageFault" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"storageFault"})
@XmlRootElement(name = "StorageFault")
public class StorageFault {

  // Maps the Java field storageFault to the element StorageFault; propOrder lists the field name,
  // not the element name. The nested type shares this class's simple name, so it must stay fully
  // qualified.
  @XmlElement(name = "StorageFault")
  protected com.vmware.vim.vasa.fault.xsd.StorageFault storageFault;

  /**
   * Gets the value of the storageFault property.
   *
   * @return possible object is
   * {@link com.vmware.vim.vasa.fault.xsd.StorageFault }
   */
  public com.vmware.vim.vasa.fault.xsd.StorageFault getStorageFault() {
    // Null when the fault element was absent.
    return storageFault;
  }

  /**
   * Sets the value of the storageFault property.
   *
   * @param value allowed object is
   *              {@link com.vmware.vim.vasa.fault.xsd.StorageFault }
   */
  public void setStorageFault(com.vmware.vim.vasa.fault.xsd.StorageFault value) {
    this.storageFault = value;
  }
}
