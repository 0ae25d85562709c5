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
 *         &lt;element ref="{http://com.vmware.vim.vasa/2.0/xsd}baseVvolId" minOccurs="0"/>
 *         &lt;element name="segmentStartOffsetBytes" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="segmentLengthBytes" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"vvolId", "baseVvolId", "segmentStartOffsetBytes",
    "segmentLengthBytes"})
@XmlRootElement(name = "unsharedChunksVirtualVolume")
public class UnsharedChunksVirtualVolume {

  // Required by the schema, yet JAXB does not enforce it; a null id is omitted on marshal.
  @XmlElement(required = true)
  protected String vvolId;
  // Optional, and placed between vvolId and the offsets by propOrder; null omits it.
  @XmlElementRef(name = "baseVvolId", namespace = "http://com.vmware.vim.vasa/2.0/xsd",
      type = JAXBElement.class, required = false)
  protected JAXBElement<String> baseVvolId;
  // Both offsets are primitive longs, so they are always written and default to 0. The segment
  // runs from start to start plus length minus one: start 1048576 with length 65536 spans bytes
  // 1048576 to 1114111.
  protected long segmentStartOffsetBytes;
  protected long segmentLengthBytes;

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
   * Gets the value of the baseVvolId property.
   *
   * @return possible object is
   * {@link JAXBElement }{@code <}{@link String }{@code >}
   */
  public JAXBElement<String> getBaseVvolId() {
    return baseVvolId;
  }

  /**
   * Sets the value of the baseVvolId property.
   *
   * @param value allowed object is
   *              {@link JAXBElement }{@code <}{@link String }{@code >}
   */
  public void setBaseVvolId(JAXBElement<String> value) {
    this.baseVvolId = value;
  }

  /**
   * Gets the value of the segmentStartOffsetBytes property.
   */
  public long getSegmentStartOffsetBytes() {
    return segmentStartOffsetBytes;
  }

  /**
   * Sets the value of the segmentStartOffsetBytes property.
   */
  public void setSegmentStartOffsetBytes(long value) {
    this.segmentStartOffsetBytes = value;
  }

  /**
   * Gets the value of the segmentLengthBytes property.
   */
  public long getSegmentLengthBytes() {
    return segmentLengthBytes;
  }

  /**
   * Sets the value of the segmentLengthBytes property.
   */
  public void setSegmentLengthBytes(long value) {
    // No check here that the length is positive or that start plus length fits in a long.
    this.segmentLengthBytes = value;
  }
}
