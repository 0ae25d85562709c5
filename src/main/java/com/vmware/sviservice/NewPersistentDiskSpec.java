package com.vmware.sviservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NewPersistentDiskSpec", propOrder = {
 "datastorePath",
 "diskName",
 "diskSize",
 "mountPoint",
 "profileId",
 "usage",
 "useSparse"
})
public class NewPersistentDiskSpec {

 // Optional but nillable, so null is written as a nil element, not omitted.
 @XmlElement(name = "DatastorePath", nillable = true)
 protected String datastorePath;
 @XmlElement(name = "DiskName", required = true, nillable = true)
 protected String diskName;
 // An unsignedInt can reach 4294967295, past the range of int, hence the long. The setter does not
 // check the range, so a negative value or one above that maximum does not fit the schema type.
 @XmlElement(name = "DiskSize")
 @XmlSchemaType(name = "unsignedInt")
 protected long diskSize;
 // Required and nillable, so null goes out as a nil element.
 @XmlElement(name = "MountPoint", required = true, nillable = true)
 protected String mountPoint;
 @XmlElement(name = "ProfileId", nillable = true)
 protected String profileId;
 // All usage values share one space-separated element, so each value must be free of whitespace.
 @XmlList
 @XmlElement(name = "Usage", required = true)
 @XmlSchemaType(name = "anySimpleType")
 protected List<String> usage;
 // Primitive fields cannot be null. DiskSize and UseSparse are always written, as 0 and false when
 // never set.
 @XmlElement(name = "UseSparse")
 protected boolean useSparse;

 /**
  * Gets the value of the datastorePath property.
  *
  * @return
  *     possible object is
  *     {@link String }
  *
  */
 public String getDatastorePath() {
     return datastorePath;
 }

 /**
  * Sets the value of the datastorePath property.
  *
  * @param value
  *     allowed object is
  *     {@link String }
  *
  */
 public void setDatastorePath(String value) {
     this.datastorePath = value;
 }

 /**
  * Gets the value of the diskName property.
  *
  * @return
  *     possible object is
  *     {@link String }
  *
  */
 public String getDiskName() {
     return diskName;
 }

 /**
  * Sets the value of the diskName property.
  *
  * @param value
  *     allowed object is
  *     {@link String }
  *
  */
 public void setDiskName(String value) {
     this.diskName = value;
 }

 /**
  * Gets the value of the diskSize property.
  *
  */
 public long getDiskSize() {
     return diskSize;
 }

 /**
  * Sets the value of the diskSize property.
  *
  */
 public void setDiskSize(long value) {
     this.diskSize = value;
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
     // Created on first call so callers can add to it directly. This getter never returns null.
     if (usage == null) {
         usage = new ArrayList<String>();
     }
     return this.usage;
 }

 /**
  * Gets the value of the useSparse property.
  *
  */
 public boolean isUseSparse() {
     return useSparse;
 }

 /**
  * Sets the value of the useSparse property.
  *
  */
 public void setUseSparse(boolean value) {
     this.useSparse = value;
 }

}
