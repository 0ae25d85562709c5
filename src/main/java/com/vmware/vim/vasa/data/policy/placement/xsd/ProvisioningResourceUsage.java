package com.vmware.vim.vasa.data.policy.placement.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * MetaType mixin="true"/**
 * 
 * This data object represents the usage of a specific provisioning resource,
 * identified by its id.
 * >
 * &lt;p&gt;Java class for ProvisioningResourceUsage complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProvisioningResourceUsage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="availableAfter" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="availableBefore" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="provisioningResourceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="total" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisioningResourceUsage", propOrder = { "availableAfter", "availableBefore",
         "provisioningResourceId", "total" })
public class ProvisioningResourceUsage extends com.vmware.vim.vasa.AdbBean {

   // availableAfter, availableBefore and total are optional Longs, so null means absent, not zero.
   // No relation between them is checked; availableAfter may exceed total, or any of them may be
   // negative.
   protected Long                   availableAfter;
   protected Long                   availableBefore;
   // Required; it names the provisioning resource whose usage this describes, by its id. Nothing
   // here checks that such a resource exists or that the value is non-null.
   @XmlElement(required = true)
   protected String                 provisioningResourceId;
   protected Long                   total;

   /**
    * Gets the value of the availableAfter property.
    * 
    * @return
    *         possible object is
    *         {@link Long }
    *         
    */
   public Long getAvailableAfter() {
      return availableAfter;
   }

   /**
    * Sets the value of the availableAfter property.
    * 
    * @param value
    *           allowed object is
    *           {@link Long }
    *           
    */
   public void setAvailableAfter(Long value) {
      this.availableAfter = value;
   }

   /**
    * Gets the value of the availableBefore property.
    * 
    * @return
    *         possible object is
    *         {@link Long }
    *         
    */
   public Long getAvailableBefore() {
      return availableBefore;
   }

   /**
    * Sets the value of the availableBefore property.
    * 
    * @param value
    *           allowed object is
    *           {@link Long }
    *           
    */
   public void setAvailableBefore(Long value) {
      this.availableBefore = value;
   }

   /**
    * Gets the value of the provisioningResourceId property.
    * 
    * @return
    *         possible object is
    *         {@link String }
    *         
    */
   public String getProvisioningResourceId() {
      return provisioningResourceId;
   }

   /**
    * Sets the value of the provisioningResourceId property.
    * 
    * @param value
    *           allowed object is
    *           {@link String }
    *           
    */
   public void setProvisioningResourceId(String value) {
      this.provisioningResourceId = value;
   }

   /**
    * Gets the value of the total property.
    * 
    * @return
    *         possible object is
    *         {@link Long }
    *         
    */
   public Long getTotal() {
      return total;
   }

   /**
    * Sets the value of the total property.
    * 
    * @param value
    *           allowed object is
    *           {@link Long }
    *           
    */
   public void setTotal(Long value) {
      this.total = value;
   }

}
