package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FolderEventArgument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderEventArgument", propOrder = { "folder" })
public class FolderEventArgument extends EntityEventArgument implements Serializable {

  // Required, but setFolder accepts null and nothing in this class enforces the requirement.
  @XmlElement(required = true)
  protected ManagedObjectReference folder;

  /**
   * Gets the value of the folder property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getFolder() {
    // Null until set or unmarshalled.
    return folder;
  }

  /**
   * Sets the value of the folder property.
   * 
   * @param value
   *          allowed object is {@link ManagedObjectReference }
   * 
   */
  public void setFolder(ManagedObjectReference value) {
    this.folder = value;
  }

}
