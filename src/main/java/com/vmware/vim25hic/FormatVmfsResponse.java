package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "returnval" })
@XmlRootElement(name = "FormatVmfsResponse")
public class FormatVmfsResponse implements Serializable {

  // Required element, though neither this field nor the setter rejects null.
  @XmlElement(required = true)
  protected HostVmfsVolume    returnval;

  /**
   * Gets the value of the returnval property.
   * 
   * @return
   *         possible object is {@link HostVmfsVolume }
   * 
   */
  public HostVmfsVolume getReturnval() {
    // Null if the object was built without calling setReturnval.
    return returnval;
  }

  /**
   * Sets the value of the returnval property.
   * 
   * @param value
   *          allowed object is {@link HostVmfsVolume }
   * 
   */
  public void setReturnval(HostVmfsVolume value) {
    this.returnval = value;
  }

}
