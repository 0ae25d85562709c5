package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FormatVffsRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormatVffsRequestType", propOrder = { "_this", "createSpec" })
public class FormatVffsRequestType implements Serializable {

  // _this names the call's target. The underscore avoids the Java keyword, and propOrder must use
  // this exact field name.
  @XmlElement(required = true)
  protected ManagedObjectReference _this;
  // Also required. Nothing here validates createSpec, so a null value goes out as is.
  @XmlElement(required = true)
  protected HostVffsSpec      createSpec;

  /**
   * Gets the value of the this property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getThis() {
    // Returns null if setThis was never called.
    return _this;
  }

  /**
   * Sets the value of the this property.
   * 
   * @param value
   *          allowed object is {@link ManagedObjectReference }
   * 
   */
  public void setThis(ManagedObjectReference value) {
    this._this = value;
  }

  /**
   * Gets the value of the createSpec property.
   * 
   * @return
   *         possible object is {@link HostVffsSpec }
   * 
   */
  public HostVffsSpec getCreateSpec() {
    return createSpec;
  }

  /**
   * Sets the value of the createSpec property.
   * 
   * @param value
   *          allowed object is {@link HostVffsSpec }
   * 
   */
  public void setCreateSpec(HostVffsSpec value) {
    this.createSpec = value;
  }

}
