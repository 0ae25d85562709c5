package com.vmware.vim.vasa.data.policy.placement.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * MetaType mixin="true"/**
 * >
 * &lt;p&gt;Java class for SubjectAssignment complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubjectAssignment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="containerId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "SubjectAssignment", propOrder = { "containerId", "subjectId" })
public class SubjectAssignment extends com.vmware.vim.vasa.AdbBean {

   // Pairs one subject with one container by string ids. Both are required by the schema but start
   // as null, and this class does not check that either id refers to anything.
   @XmlElement(required = true)
   protected String                 containerId;
   @XmlElement(required = true)
   protected String                 subjectId;

   /**
    * Gets the value of the containerId property.
    * 
    * @return
    *         possible object is
    *         {@link String }
    *         
    */
   public String getContainerId() {
      return containerId;
   }

   /**
    * Sets the value of the containerId property.
    * 
    * @param value
    *           allowed object is
    *           {@link String }
    *           
    */
   public void setContainerId(String value) {
      this.containerId = value;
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
