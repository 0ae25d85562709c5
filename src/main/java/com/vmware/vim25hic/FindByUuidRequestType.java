package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindByUuidRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindByUuidRequestType", propOrder = { "_this", "datacenter",
    "uuid", "vmSearch", "instanceUuid" })
public class FindByUuidRequestType implements Serializable {

  // _this is the target reference and is listed first in propOrder. Renaming the field requires
  // the same change in propOrder.
  @XmlElement(required = true)
  protected ManagedObjectReference _this;
  // Optional: when left null, the element is omitted from the request.
  protected ManagedObjectReference datacenter;
  // Required, but setUuid accepts null and nothing here checks it.
  @XmlElement(required = true)
  protected String            uuid;
  // Primitive boolean, so it always has a value and defaults to false. "Not set" cannot be told
  // apart from false, and the element is always written.
  protected boolean           vmSearch;
  // Boxed Boolean: null leaves the element out, which is distinct from an explicit false.
  protected Boolean           instanceUuid;

  /**
   * Gets the value of the this property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getThis() {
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
   * Gets the value of the datacenter property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getDatacenter() {
    return datacenter;
  }

  /**
   * Sets the value of the datacenter property.
   * 
   * @param value
   *          allowed object is {@link ManagedObjectReference }
   * 
   */
  public void setDatacenter(ManagedObjectReference value) {
    this.datacenter = value;
  }

  /**
   * Gets the value of the uuid property.
   * 
   * @return
   *         possible object is {@link String }
   * 
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * Sets the value of the uuid property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setUuid(String value) {
    this.uuid = value;
  }

  /**
   * Gets the value of the vmSearch property.
   * 
   */
  public boolean isVmSearch() {
    return vmSearch;
  }

  /**
   * Sets the value of the vmSearch property.
   * 
   */
  public void setVmSearch(boolean value) {
    this.vmSearch = value;
  }

  /**
   * Gets the value of the instanceUuid property.
   * 
   * @return
   *         possible object is {@link Boolean }
   * 
   */
  public Boolean isInstanceUuid() {
    // Returns a Boolean that may be null. Auto-unboxing it into a boolean throws
    // NullPointerException when unset.
    return instanceUuid;
  }

  /**
   * Sets the value of the instanceUuid property.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setInstanceUuid(Boolean value) {
    this.instanceUuid = value;
  }

}
