package com.vmware.vim.vasa.data.policy.placement.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;
import com.vmware.vim.vasa.data.replication.xsd.ReplicaId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * MetaType mixin="true"/**
 * 
 * A MatchingSubject describes a (possibly) existing entity that was provided
 * to service a provisioning request.
 * >
 * &lt;p&gt;Java class for MatchingSubject complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MatchingSubject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceId" type="{http://data.policy.vasa.vim.vmware.com/xsd}DeviceId" minOccurs="0"/>
 *         &lt;element name="matchingSubjectType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="replicaId" type="{http://data.replication.vasa.vim.vmware.com/xsd}ReplicaId" minOccurs="0"/>
 *         &lt;element name="sizeInMB" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MatchingSubject", propOrder = { "deviceId", "matchingSubjectType", "replicaId", "sizeInMB" })
public class MatchingSubject extends com.vmware.vim.vasa.AdbBean {

   // deviceId, replicaId and sizeInMB are optional and may be null.
   protected DeviceId               deviceId;
   // Required by the schema, but nothing here stops it from being null. It is stored as a plain
   // String rather than MatchingSubjectType, so any text is accepted.
   // MatchingSubjectType.fromValue converts it and throws IllegalArgumentException for a value
   // outside its set.
   @XmlElement(required = true)
   protected String                 matchingSubjectType;
   protected ReplicaId              replicaId;
   // A size in megabytes held as a Long, so null is distinct from 0. For example, a 2 GiB disk is
   // 2048.
   protected Long                   sizeInMB;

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
    * Gets the value of the matchingSubjectType property.
    * 
    * @return
    *         possible object is
    *         {@link String }
    *         
    */
   public String getMatchingSubjectType() {
      return matchingSubjectType;
   }

   /**
    * Sets the value of the matchingSubjectType property.
    * 
    * @param value
    *           allowed object is
    *           {@link String }
    *           
    */
   public void setMatchingSubjectType(String value) {
      this.matchingSubjectType = value;
   }

   /**
    * Gets the value of the replicaId property.
    * 
    * @return
    *         possible object is
    *         {@link ReplicaId }
    *         
    */
   public ReplicaId getReplicaId() {
      return replicaId;
   }

   /**
    * Sets the value of the replicaId property.
    * 
    * @param value
    *           allowed object is
    *           {@link ReplicaId }
    *           
    */
   public void setReplicaId(ReplicaId value) {
      this.replicaId = value;
   }

   /**
    * Gets the value of the sizeInMB property.
    * 
    * @return
    *         possible object is
    *         {@link Long }
    *         
    */
   public Long getSizeInMB() {
      return sizeInMB;
   }

   /**
    * Sets the value of the sizeInMB property.
    * 
    * @param value
    *           allowed object is
    *           {@link Long }
    *           
    */
   public void setSizeInMB(Long value) {
      this.sizeInMB = value;
   }

}
