package com.vmware.vim.vasa.data.policy.placement.xsd;

import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * MetaType mixin="true"/**
 * 
 * This data object describes the entity that the provisioning call is asking to
 * allocate along with its profile.
 * >
 * &lt;p&gt;Java class for ProvisioningSubject complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProvisioningSubject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="capacityInMB" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="objectId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="profile" type="{http://profile.policy.data.vasa.vim.vmware.com/xsd}StorageProfile"/>
 *         &lt;element name="subjectId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisioningSubject", propOrder = { "capacityInMB", "objectId", "profile", "subjectId" })
public class ProvisioningSubject extends com.vmware.vim.vasa.AdbBean {

   // An optional capacity in megabytes; null is distinct from 0. For example, a 10 GiB request is
   // 10240.
   protected Long                   capacityInMB;
   protected String                 objectId;
   // profile and subjectId are required by the schema, but they start as null and are not checked
   // here.
   @XmlElement(required = true)
   protected StorageProfile         profile;
   // A plain string. This class does not check it for uniqueness across subjects.
   @XmlElement(required = true)
   protected String                 subjectId;

   /**
    * Gets the value of the capacityInMB property.
    * 
    * @return
    *         possible object is
    *         {@link Long }
    *         
    */
   public Long getCapacityInMB() {
      return capacityInMB;
   }

   /**
    * Sets the value of the capacityInMB property.
    * 
    * @param value
    *           allowed object is
    *           {@link Long }
    *           
    */
   public void setCapacityInMB(Long value) {
      this.capacityInMB = value;
   }

   /**
    * Gets the value of the objectId property.
    * 
    * @return
    *         possible object is
    *         {@link String }
    *         
    */
   public String getObjectId() {
      return objectId;
   }

   /**
    * Sets the value of the objectId property.
    * 
    * @param value
    *           allowed object is
    *           {@link String }
    *           
    */
   public void setObjectId(String value) {
      this.objectId = value;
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
    * Gets the value of the subjectId property.
    * 
    * @return
    *         possible object is
    *         {@link String }
    *         
    */
   public String getSubjectId() {
      return subjectId;
   }

   /**
    * Sets the value of the subjectId property.
    * 
    * @param value
    *           allowed object is
    *           {@link String }
    *           
    */
   public void setSubjectId(String value) {
      this.subjectId = value;
   }

}
