package com.vmware.sviservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder uses the Java field names, while the elements carry the capitalized names given on
 * each field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExistingPersistentDiskSpec", propOrder = {
 "diskDsPath",
 "mountPoint",
 "profileId",
 "usage"
})
public class ExistingPersistentDiskSpec {

 // Required and nillable, so a null path is still written, as an element marked nil.
 @XmlElement(name = "DiskDsPath", required = true, nillable = true)
 protected String diskDsPath;
 @XmlElement(name = "MountPoint", required = true, nillable = true)
 protected String mountPoint;
 // Not required, yet nillable, so a null here is also written as a nil element rather than left
 // out.
 @XmlElement(name = "ProfileId", nillable = true)
 protected String profileId;
 // Usage values share one element as space-separated text, so a value containing whitespace would
 // split when read back.
 @XmlList
 @XmlElement(name = "Usage", required = true)
 @XmlSchemaType(name = "anySimpleType")
 protected List<String> usage;

 /**
  * Gets the value of the diskDsPath property.
  *
  * @return
  *     possible object is
  *     {@link String }
  *
  */
 public String getDiskDsPath() {
     return diskDsPath;
 }

 /**
  * Sets the value of the diskDsPath property.
  *
  * @param value
  *     allowed object is
  *     {@link String }
  *
  */
 public void setDiskDsPath(String value) {
     this.diskDsPath = value;
 }

 /**
  * Gets the value of the mountPoint property.
  *
  * @return
  *     possible object is
  *     {@link String }
  *
  */
 public String getMountPoint() {
     return mountPoint;
 }

 /**
  * Sets the value of the mountPoint property.
  *
  * @param value
  *     allowed object is
  *     {@link String }
  *
  */
 public void setMountPoint(String value) {
     this.mountPoint = value;
 }

 /**
  * Gets the value of the profileId property.
  *
  * @return
  *     possible object is
  *     {@link String }
  *
  */
 public String getProfileId() {
     return profileId;
 }

 /**
  * Sets the value of the profileId property.
  *
  * @param value
  *     allowed object is
  *     {@link String }
  *
  */
 public void setProfileId(String value) {
     this.profileId = value;
 }

 /**
  * Gets the value of the usage property.
  *
  * <p>
  * This accessor method returns a reference to the live list,
  * not a snapshot. Therefore any modification you make to the
  * returned list will be present inside the JAXB object.
  * This is why there is not a <CODE>set</CODE> method for the usage property.
  *
  * <p>
  * For example, to add a new item, do as follows:
  * <pre>
  *    getUsage().add(newItem);
  * </pre>
  *
  *
  * <p>
  * Objects of the following type(s) are allowed in the list
  * {@link String }
  *
  *
  */
 public List<String> getUsage() {
     // Created lazily. The field stays null until this getter or the unmarshaller fills it.
     if (usage == null) {
         usage = new ArrayList<String>();
     }
     return this.usage;
 }
}
