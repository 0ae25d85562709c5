package com.vmware.vim.vasa.data.policy.placement.xsd;

import com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * MetaType mixin="true"/**
 * 
 * This data object represents a specific provisioning resource or resource pool
 * (e.g., SLA)
 * >
 * &lt;p&gt;Java class for ProvisioningResource complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProvisioningResource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://data.policy.vasa.vim.vmware.com/xsd}ExtendedElementDescription"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://data.policy.vasa.vim.vmware.com/xsd}ExtendedElementDescription"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisioningResource", propOrder = { "description", "id", "name" })
public class ProvisioningResource extends com.vmware.vim.vasa.AdbBean {

   // All three elements are required by the schema, but each field starts as null and no setter
   // rejects null. description and name share the ExtendedElementDescription type, so passing one
   // where the other is meant still compiles.
   @XmlElement(required = true)
   protected ExtendedElementDescription   description;
   // A plain string with no format or uniqueness check.
   @XmlElement(required = true)
   protected String                       id;
   @XmlElement(required = true)
   protected ExtendedElementDescription   name;

   /**
    * Gets the value of the description property.
    * 
    * @return
    *         possible object is
    *         {@link ExtendedElementDescription }
    *         
    */
   public ExtendedElementDescription getDescription() {
      return description;
   }

   /**
    * Sets the value of the description property.
    * 
    * @param value
    *           allowed object is
    *           {@link ExtendedElementDescription }
    *           
    */
   public void setDescription(ExtendedElementDescription value) {
      this.description = value;
   }

   /**
    * Gets the value of the id property.
    * 
    * @return
    *         possible object is
    *         {@link String }
    *         
    */
   public String getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    * 
    * @param value
    *           allowed object is
    *           {@link String }
    *           
    */
   public void setId(String value) {
      this.id = value;
   }

   /**
    * Gets the value of the name property.
    * 
    * @return
    *         possible object is
    *         {@link ExtendedElementDescription }
    *         
    */
   public ExtendedElementDescription getName() {
      return name;
   }

   /**
    * Sets the value of the name property.
    * 
    * @param value
    *           allowed object is
    *           {@link ExtendedElementDescription }
    *           
    */
   public void setName(ExtendedElementDescription value) {
      this.name = value;
   }

}
