package com.vmware.vim.vasa.data.policy.placement.xsd;

import com.vmware.vim.vasa.data.policy.xsd.ContainerId;
import com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId;
import com.vmware.vim.vasa.fault.xsd.VasaFault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * MetaType mixin="true"/**
 * 
 * This class holds the result of container queries.
 * >
 * &lt;p&gt;Java class for MatchingContainerInfo complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MatchingContainerInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cacheControl" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="containerId" type="{http://data.policy.vasa.vim.vmware.com/xsd}ContainerId" minOccurs="0"/>
 *         &lt;element name="error" type="{http://fault.vasa.vim.vmware.com/xsd}VasaFault" minOccurs="0"/>
 *         &lt;element name="groupId" type="{http://data.replication.vasa.vim.vmware.com/xsd}ReplicationGroupId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="howMany" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="info" type="{http://fault.vasa.vim.vmware.com/xsd}VasaFault" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="resourceUsage" type="{http://placement.policy.data.vasa.vim.vmware.com/xsd}ProvisioningResourceUsage" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MatchingContainerInfo", propOrder = { "cacheControl", "containerId", "error", "groupId", "howMany",
         "info", "resourceUsage" })
public class MatchingContainerInfo extends com.vmware.vim.vasa.AdbBean {

   // All fields are optional. Single values use wrapper types so that null marks an absent
   // element; cacheControl, for example, is an Integer so that null differs from 0. error holds
   // one VasaFault while info holds a list of them, and the class does not require either to be
   // empty when the other is set.
   protected Integer                             cacheControl;
   protected ContainerId                         containerId;
   protected VasaFault                           error;
   // The three list fields have no setters. Their getters create them on demand.
   protected List<ReplicationGroupId>            groupId;
   // No range check. Any value, including 0 or a negative one, is stored as given.
   protected Long                                howMany;
   protected List<VasaFault>                     info;
   protected List<ProvisioningResourceUsage>     resourceUsage;

   /**
    * Gets the value of the cacheControl property.
    * 
    * @return
    *         possible object is
    *         {@link Integer }
    *         
    */
   public Integer getCacheControl() {
      return cacheControl;
   }

   /**
    * Sets the value of the cacheControl property.
    * 
    * @param value
    *           allowed object is
    *           {@link Integer }
    *           
    */
   public void setCacheControl(Integer value) {
      this.cacheControl = value;
   }

   /**
    * Gets the value of the containerId property.
    * 
    * @return
    *         possible object is
    *         {@link ContainerId }
    *         
    */
   public ContainerId getContainerId() {
      return containerId;
   }

   /**
    * Sets the value of the containerId property.
    * 
    * @param value
    *           allowed object is
    *           {@link ContainerId }
    *           
    */
   public void setContainerId(ContainerId value) {
      this.containerId = value;
   }

   /**
    * Gets the value of the error property.
    * 
    * @return
    *         possible object is
    *         {@link VasaFault }
    *         
    */
   public VasaFault getError() {
      return error;
   }

   /**
    * Sets the value of the error property.
    * 
    * @param value
    *           allowed object is
    *           {@link VasaFault }
    *           
    */
   public void setError(VasaFault value) {
      this.error = value;
   }

   /**
    * Gets the value of the groupId property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the groupId property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getGroupId().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link ReplicationGroupId }
    * 
    * 
    */
   public List<ReplicationGroupId> getGroupId() {
      // Created on first access and never null. The returned list is the one stored here, so
      // adding to it changes what is marshalled.
      if (groupId == null) {
         groupId = new ArrayList<ReplicationGroupId>();
      }
      return this.groupId;
   }

   /**
    * Gets the value of the howMany property.
    * 
    * @return
    *         possible object is
    *         {@link Long }
    *         
    */
   public Long getHowMany() {
      return howMany;
   }

   /**
    * Sets the value of the howMany property.
    * 
    * @param value
    *           allowed object is
    *           {@link Long }
    *           
    */
   public void setHowMany(Long value) {
      this.howMany = value;
   }

   /**
    * Gets the value of the info property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the info property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getInfo().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link VasaFault }
    * 
    * 
    */
   public List<VasaFault> getInfo() {
      // Holds VasaFault entries, the same type as error. An empty list writes no info elements.
      if (info == null) {
         info = new ArrayList<VasaFault>();
      }
      return this.info;
   }

   /**
    * Gets the value of the resourceUsage property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the resourceUsage property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getResourceUsage().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link ProvisioningResourceUsage }
    * 
    * 
    */
   public List<ProvisioningResourceUsage> getResourceUsage() {
      // Same lazy pattern as getGroupId. Elements are written in insertion order when marshalled.
      if (resourceUsage == null) {
         resourceUsage = new ArrayList<ProvisioningResourceUsage>();
      }
      return this.resourceUsage;
   }

}
