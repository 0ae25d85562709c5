package com.vmware.sviservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so the accessors play no part in marshalling. propOrder fixes the
 * child element order of the request and must name every bound field by its Java name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
 "sviCloneIds",
 "force",
 "detachUserProfileDisks",
 "destroyFlags"
})
@XmlRootElement(name = "DestroySviClones")
public class DestroySviClones {

 // Nillable, so a null value is written as an element marked nil rather than dropped.
 @XmlElement(nillable = true)
 protected ArrayOfstring sviCloneIds;
 // Boolean wrappers allow null, which leaves the element out entirely. That is not the same as
 // sending false.
 protected Boolean force;
 protected Boolean detachUserProfileDisks;
 // All flags go into one element as space-separated text, so a flag containing whitespace would
 // come back split in two.
 @XmlList
 @XmlSchemaType(name = "anySimpleType")
 protected List<String> destroyFlags;

 /**
  * Gets the value of the sviCloneIds property.
  *
  * @return
  *     possible object is
  *     {@link ArrayOfstring }
  *
  */
 public ArrayOfstring getSviCloneIds() {
     return sviCloneIds;
 }

 /**
  * Sets the value of the sviCloneIds property.
  *
  * @param value
  *     allowed object is
  *     {@link ArrayOfstring }
  *
  */
 public void setSviCloneIds(ArrayOfstring value) {
     this.sviCloneIds = value;
 }

 /**
  * Gets the value of the force property.
  *
  * @return
  *     possible object is
  *     {@link Boolean }
  *
  */
 public Boolean isForce() {
     return force;
 }

 /**
  * Sets the value of the force property.
  *
  * @param value
  *     allowed object is
  *     {@link Boolean }
  *
  */
 public void setForce(Boolean value) {
     this.force = value;
 }

 /**
  * Gets the value of the detachUserProfileDisks property.
  *
  * @return
  *     possible object is
  *     {@link Boolean }
  *
  */
 public Boolean isDetachUserProfileDisks() {
     return detachUserProfileDisks;
 }

 /**
  * Sets the value of the detachUserProfileDisks property.
  *
  * @param value
  *     allowed object is
  *     {@link Boolean }
  *
  */
 public void setDetachUserProfileDisks(Boolean value) {
     this.detachUserProfileDisks = value;
 }

 /**
  * Gets the value of the destroyFlags property.
  *
  * <p>
  * This accessor method returns a reference to the live list,
  * not a snapshot. Therefore any modification you make to the
  * returned list will be present inside the JAXB object.
  * This is why there is not a <CODE>set</CODE> method for the destroyFlags property.
  *
  * <p>
  * For example, to add a new item, do as follows:
  * <pre>
  *    getDestroyFlags().add(newItem);
  * </pre>
  *
  *
  * <p>
  * Objects of the following type(s) are allowed in the list
  * {@link String }
  *
  *
  */
 public List<String> getDestroyFlags() {
     // Created on first call so callers can add to it without a null check. Until then the field
     // stays null.
     if (destroyFlags == null) {
         destroyFlags = new ArrayList<String>();
     }
     return this.destroyFlags;
 }

}
