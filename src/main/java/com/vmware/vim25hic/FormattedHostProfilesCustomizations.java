package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FormattedHostProfilesCustomizations complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormattedHostProfilesCustomizations", propOrder = { "entity",
    "format", "formattedCustomizations" })
@XmlSeeAlso( { HostProfileManagerExportCustomizationsResult.class })
public class FormattedHostProfilesCustomizations extends HostProfilesEntityCustomizations
    implements Serializable {

  // These three fields follow the inherited ones in the XML, in propOrder. Entity is the only
  // optional one and may stay null.
  protected ManagedObjectReference entity;
  // Required, but setFormat accepts null and nothing here validates it.
  @XmlElement(required = true)
  protected String            format;
  // Also required. A null value set here is not caught by this class.
  @XmlElement(required = true)
  protected String            formattedCustomizations;

  /**
   * Gets the value of the entity property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getEntity() {
    // Null when the entity element was absent.
    return entity;
  }

  /**
   * Sets the value of the entity property.
   * 
   * @param value
   *          allowed object is {@link ManagedObjectReference }
   * 
   */
  public void setEntity(ManagedObjectReference value) {
    this.entity = value;
  }

  /**
   * Gets the value of the format property.
   * 
   * @return
   *         possible object is {@link String }
   * 
   */
  public String getFormat() {
    return format;
  }

  /**
   * Sets the value of the format property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFormat(String value) {
    this.format = value;
  }

  /**
   * Gets the value of the formattedCustomizations property.
   * 
   * @return
   *         possible object is {@link String }
   * 
   */
  public String getFormattedCustomizations() {
    return formattedCustomizations;
  }

  /**
   * Sets the value of the formattedCustomizations property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFormattedCustomizations(String value) {
    this.formattedCustomizations = value;
  }

}
