package com.vmware.vim.vasa.data.policy.compliance.xsd;

import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;
import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * MetaType mixin="true"/**
 * 
 * This class uniquely identifies a subject that needs to be checked for
 * compliance.
 * >
 * &lt;p&gt;Java class for ComplianceSubject complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComplianceSubject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceId" type="{http://data.policy.vasa.vim.vmware.com/xsd}DeviceId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="generationId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="objectId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="profile" type="{http://profile.policy.data.vasa.vim.vmware.com/xsd}StorageProfile" minOccurs="0"/>
 *         &lt;element name="profileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceSubject", propOrder = { "deviceId", "generationId", "objectId", "profile", "profileId" })
public class ComplianceSubject extends com.vmware.vim.vasa.AdbBean {

   // deviceId and objectId are lists that may each hold any number of entries, including none.
   // Duplicates are kept as added.
   protected List<DeviceId>         deviceId;
   // A Long rather than a long, so null marks an absent element instead of defaulting to 0.
   protected Long                   generationId;
   protected List<String>           objectId;
   // profile and profileId are separate optional elements, and this class does not check that they
   // agree.
   protected StorageProfile         profile;
   protected String                 profileId;

   /**
    * Gets the value of the deviceId property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the deviceId property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getDeviceId().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link DeviceId }
    * 
    * 
    */
   public List<DeviceId> getDeviceId() {
      // Created on demand and never null. Changes to the returned list change this object, which
      // is why no setter exists.
      if (deviceId == null) {
         deviceId = new ArrayList<DeviceId>();
      }
      return this.deviceId;
   }

   /**
    * Gets the value of the generationId property.
    * 
    * @return
    *         possible object is
    *         {@link Long }
    *         
    */
   public Long getGenerationId() {
      return generationId;
   }

   /**
    * Sets the value of the generationId property.
    * 
    * @param value
    *           allowed object is
    *           {@link Long }
    *           
    */
   public void setGenerationId(Long value) {
      this.generationId = value;
   }

   /**
    * Gets the value of the objectId property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the objectId property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getObjectId().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link String }
    * 
    * 
    */
   public void setObjectId(String[] objectId) {
      this.objectId = objectId == null ? null : new ArrayList<String>(java.util.Arrays.asList(objectId));
   }

   public List<String> getObjectId() {
      // Same lazy pattern as getDeviceId. An empty list and a never-created list marshal
      // identically, as no objectId elements.
      if (objectId == null) {
         objectId = new ArrayList<String>();
      }
      return this.objectId;
   }

   /**
    * Gets the value of the profile property.
    * 
    * @return
    *         possible object is
    *         {@link StorageProfile }
    *         
    */
   public StorageProfile getProfile() {
      return profile;
   }

   /**
    * Sets the value of the profile property.
    * 
    * @param value
    *           allowed object is
    *           {@link StorageProfile }
    *           
    */
   public void setProfile(StorageProfile value) {
      this.profile = value;
   }

   /**
    * Gets the value of the profileId property.
    * 
    * @return
    *         possible object is
    *         {@link String }
    *         
    */
   public String getProfileId() {
      return profileId;
   }

   /**
    * Sets the value of the profileId property.
    * 
    * @param value
    *           allowed object is
    *           {@link String }
    *           
    */
   public void setProfileId(String value) {
      this.profileId = value;
   }

    public static class Factory {
        public static ComplianceSubject parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ComplianceSubject.class);
        }
    }
}
