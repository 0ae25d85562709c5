package com.vmware.vim.vasa.data.policy.compliance.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;
import com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <pre>
 * MetaType mixin="true"/**
 * 
 * This class represents the result of a compliance check for a specific
 * compliance subject (e.g. VM.)
 * >
 * &lt;p&gt;Java class for ComplianceResult complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComplianceResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="checkTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="complianceStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deviceId" type="{http://data.policy.vasa.vim.vmware.com/xsd}DeviceId" minOccurs="0"/>
 *         &lt;element name="info" type="{http://data.policy.vasa.vim.vmware.com/xsd}ExtendedElementDescription" minOccurs="0"/>
 *         &lt;element name="objectId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationalStatus" type="{http://compliance.policy.data.vasa.vim.vmware.com/xsd}OperationalStatus" minOccurs="0"/>
 *         &lt;element name="profileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="profileMismatch" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="violatedPolicy" type="{http://compliance.policy.data.vasa.vim.vmware.com/xsd}PolicyStatus" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceResult", propOrder = { "checkTime", "complianceStatus", "deviceId", "info", "objectId",
        "operationalStatus", "profileId", "profileMismatch", "violatedPolicy" })
public class ComplianceResult extends com.vmware.vim.vasa.AdbBean {

   // With field access, JAXB reads and writes these fields directly, so getters and setters are
   // bypassed during marshalling and unmarshalling, and logic added to an accessor will not run
   // there. The propOrder above lists field names, so renaming a field means updating that list
   // too.
   @XmlElement(required = true)
   @XmlSchemaType(name = "dateTime")
   protected XMLGregorianCalendar         checkTime;
   // Required by the schema but kept as a plain String, so this class accepts any value and checks
   // none.
   @XmlElement(required = true)
   protected String                       complianceStatus;
   // The optional single-valued fields from here on use reference types, so null stands for an
   // absent element.
   protected DeviceId                     deviceId;
   protected ExtendedElementDescription   info;
   protected String                       objectId;
   // An OperationalStatus whose own fields are all optional; null here means no status was
   // reported at all.
   protected OperationalStatus            operationalStatus;
   protected String                       profileId;
   // A primitive, so it can never be null. An absent element reads back as false, so absent and
   // false cannot be told apart, and the value is always written when marshalled.
   protected boolean                      profileMismatch;
   protected List<PolicyStatus>           violatedPolicy;

   /**
    * Gets the value of the checkTime property.
    * 
    * @return
    *         possible object is
    *         {@link XMLGregorianCalendar }
    *         
    */
   public XMLGregorianCalendar getCheckTime() {
      return checkTime;
   }

   /**
    * Sets the value of the checkTime property.
    * 
    * @param value
    *           allowed object is
    *           {@link XMLGregorianCalendar }
    *           
    */
   public void setCheckTime(XMLGregorianCalendar value) {
      this.checkTime = value;
   }

   /**
    * Gets the value of the complianceStatus property.
    * 
    * @return
    *         possible object is
    *         {@link String }
    *         
    */
   public String getComplianceStatus() {
      return complianceStatus;
   }

   /**
    * Sets the value of the complianceStatus property.
    * 
    * @param value
    *           allowed object is
    *           {@link String }
    *           
    */
   public void setComplianceStatus(String value) {
      this.complianceStatus = value;
   }

   /**
    * Gets the value of the deviceId property.
    * 
    * @return
    *         possible object is
    *         {@link DeviceId }
    *         
    */
   public DeviceId getDeviceId() {
      return deviceId;
   }

   /**
    * Sets the value of the deviceId property.
    * 
    * @param value
    *           allowed object is
    *           {@link DeviceId }
    *           
    */
   public void setDeviceId(DeviceId value) {
      this.deviceId = value;
   }

   /**
    * Gets the value of the info property.
    * 
    * @return
    *         possible object is
    *         {@link ExtendedElementDescription }
    *         
    */
   public ExtendedElementDescription getInfo() {
      return info;
   }

   /**
    * Sets the value of the info property.
    * 
    * @param value
    *           allowed object is
    *           {@link ExtendedElementDescription }
    *           
    */
   public void setInfo(ExtendedElementDescription value) {
      this.info = value;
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
    * Gets the value of the operationalStatus property.
    * 
    * @return
    *         possible object is
    *         {@link OperationalStatus }
    *         
    */
   public OperationalStatus getOperationalStatus() {
      return operationalStatus;
   }

   /**
    * Sets the value of the operationalStatus property.
    * 
    * @param value
    *           allowed object is
    *           {@link OperationalStatus }
    *           
    */
   public void setOperationalStatus(OperationalStatus value) {
      this.operationalStatus = value;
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

   /**
    * Gets the value of the profileMismatch property.
    * 
    */
   public boolean isProfileMismatch() {
      return profileMismatch;
   }

   /**
    * Sets the value of the profileMismatch property.
    * 
    */
   public void setProfileMismatch(boolean value) {
      this.profileMismatch = value;
   }

   /**
    * Gets the value of the violatedPolicy property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the violatedPolicy property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getViolatedPolicy().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link PolicyStatus }
    * 
    * 
    */
   public List<PolicyStatus> getViolatedPolicy() {
      // Created on first access, so this never returns null. Callers add to the returned list
      // rather than replacing it, which is why there is no setter. An empty list writes no
      // violatedPolicy elements, the same as a list that was never created.
      if (violatedPolicy == null) {
         violatedPolicy = new ArrayList<PolicyStatus>();
      }
      return this.violatedPolicy;
   }

    public static class Factory {
        public static ComplianceResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ComplianceResult.class);
        }
    }
}
