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
@XmlRootElement(name = "FormatVffsResponse")
public class FormatVffsResponse implements Serializable {

  // Marked required, unlike most single-value responses, but the setter still accepts null and
  // nothing here checks it.
  @XmlElement(required = true)
  protected HostVffsVolume    returnval;

  /**
   * Gets the value of the returnval property.
   * 
   * @return
   *         possible object is {@link HostVffsVolume }
   * 
   */
  public HostVffsVolume getReturnval() {
    // May still be null when built in code without setReturnval.
    return returnval;
  }

  /**
   * Sets the value of the returnval property.
   * 
   * @param value
   *          allowed object is {@link HostVffsVolume }
   * 
   */
  public void setReturnval(HostVffsVolume value) {
    this.returnval = value;
  }

}
