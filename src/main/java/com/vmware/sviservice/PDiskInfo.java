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
@XmlType(name = "PDiskInfo", propOrder = {
 "diskKey",
 "diskUsage"
})
public class PDiskInfo {

 // Held in a long because unsignedInt runs to 4294967295, above the range of int. A key that was
 // never set is written as 0.
 @XmlElement(name = "DiskKey")
 @XmlSchemaType(name = "unsignedInt")
 protected long diskKey;
 // Usage strings share one element as space-separated text, so each must be free of whitespace.
 @XmlList
 @XmlElement(name = "DiskUsage", required = true)
 @XmlSchemaType(name = "anySimpleType")
 protected List<String> diskUsage;

 /**
  * Gets the value of the diskKey property.
  *
  */
 public long getDiskKey() {
     return diskKey;
 }

 /**
  * Sets the value of the diskKey property.
  *
  */
 public void setDiskKey(long value) {
     this.diskKey = value;
 }

 /**
  * Gets the value of the diskUsage property.
  *
  * <p>
  * This accessor method returns a reference to the live list,
  * not a snapshot. Therefore any modification you make to the
  * returned list will be present inside the JAXB object.
  * This is why there is not a <CODE>set</CODE> method for the diskUsage property.
  *
  * <p>
  * For example, to add a new item, do as follows:
  * <pre>
  *    getDiskUsage().add(newItem);
  * </pre>
  *
  *
  * <p>
  * Objects of the following type(s) are allowed in the list
  * {@link String }
  *
  *
  */
 public List<String> getDiskUsage() {
     // Created on first access, so this never returns null.
     if (diskUsage == null) {
         diskUsage = new ArrayList<String>();
     }
     return this.diskUsage;
 }

}
