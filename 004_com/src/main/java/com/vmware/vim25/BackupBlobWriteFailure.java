/*
 * Describes a fault raised when a backup blob cannot be written. It carries the entity's name and
 * type plus a nested fault on top of the cause and messages held by DvsFault. Apache Axis turns it
 * into XML and back through bean serializers driven by the static __typeDesc, whose field entries
 * are filled in once by the static block. equals and hashCode are synchronized and use
 * per-instance guard fields, so a comparison or hash that loops back to this same object stops
 * instead of recursing forever.
 */
package com.vmware.vim25;

import java.io.IOException;
import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class BackupBlobWriteFailure
  extends DvsFault
  implements Serializable
{
  /**
   * Axis's BeanDeserializer needs a no-argument constructor to create the object before it fills
   * fields through the setters.
   */
  public BackupBlobWriteFailure() {}

  public BackupBlobWriteFailure(LocalizedMethodFault faultCause, LocalizableMessage[] faultMessage, String entityName, String entityType, LocalizedMethodFault fault)
  {
    // The cause and message array belong to the superclass and take part in equality through
    // super.equals.
    super(faultCause, faultMessage);
    this.entityName = entityName;
    this.entityType = entityType;
    this.fault = fault;
  }

  public String getEntityName()
  {
    return this.entityName;
  }

  public void setEntityName(String entityName)
  {
    this.entityName = entityName;
  }

  public String getEntityType()
  {
    return this.entityType;
  }

  public void setEntityType(String entityType)
  {
    this.entityType = entityType;
  }

  public LocalizedMethodFault getFault()
  {
    return this.fault;
  }

  public void setFault(LocalizedMethodFault fault)
  {
    this.fault = fault;
  }

  public synchronized boolean equals(Object obj)
  {
    if (!(obj instanceof BackupBlobWriteFailure))
      return false;
    BackupBlobWriteFailure other = (BackupBlobWriteFailure)obj;
    if (obj == null)
      return false;
    if (this == obj)
      return true;
    // A comparison is already running on this instance, so it answers by identity with the object
    // being compared rather than recursing again through a cyclic object graph.
    if (this.__equalsCalc != null)
      return this.__equalsCalc == obj;
    this.__equalsCalc = obj;
    // Superclass state is compared first, then the three fields, where two nulls count as equal;
    // the guard is cleared on the same line so later calls compare normally.
    boolean result = ((super.equals(obj)) && (((this.entityName == null) && (other.getEntityName() == null)) || ((this.entityName != null) && (this.entityName.equals(other.getEntityName())))) && (((this.entityType == null) && (other.getEntityType() == null)) || ((this.entityType != null) && (this.entityType.equals(other.getEntityType())))) && (((this.fault == null) && (other.getFault() == null)) || ((this.fault != null) && (this.fault.equals(other.getFault())))));this.__equalsCalc = null;
    return result;
  }

  public synchronized int hashCode()
  {
    // A hash already in progress on this instance adds 0 instead of recursing.
    if (this.__hashCodeCalc)
      return 0;
    this.__hashCodeCalc = true;
    // Field hashes are summed onto the superclass hash, and int overflow simply wraps.
    int hash = super.hashCode();
    if (getEntityName() != null)
      hash += getEntityName().hashCode();
    if (getEntityType() != null)
      hash += getEntityType().hashCode();
    if (getFault() != null)
      hash += getFault().hashCode();
    this.__hashCodeCalc = false;
    return hash;
  }

  public static TypeDesc getTypeDesc()
  {
    return __typeDesc;
  }

  /**
   * Serializer and deserializer share __typeDesc, so the XML names and types in the static block
   * control both directions.
   */
  public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
    return new BeanSerializer(javaType, xmlType, __typeDesc);
  }

  public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
    return new BeanDeserializer(javaType, xmlType, __typeDesc);
  }

  public void writeDetails(QName qname, SerializationContext context)
    throws IOException
  {
    // Passing this object with null attributes writes the whole fault bean as the detail element
    // under qname, using the registered serializer.
    context.serialize(qname, null, this);
  }

  private String entityName;
  private String entityType;
  private LocalizedMethodFault fault;
  private Object __equalsCalc = null;
  private boolean __hashCodeCalc = false;
  /**
   * The true flag lets Axis also search superclass type descriptions, so inherited fault fields
   * are serialized too.
   */
  private static TypeDesc __typeDesc = new TypeDesc(BackupBlobWriteFailure.class, true);
  static
  {
    // The three element descriptors are added in the order entityName, entityType, fault, and each
    // is marked non-nillable.
    __typeDesc.setXmlType(new QName("urn:lanvolor", "BackupBlobWriteFailure"));
    ElementDesc elementDesc = new ElementDesc();
    elementDesc.setFieldName("entityName");
    elementDesc.setXmlName(new QName("urn:lanvolor", "entityName"));
    elementDesc.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
    elementDesc.setNillable(false);
    __typeDesc.addFieldDesc(elementDesc);
    elementDesc = new ElementDesc();
    elementDesc.setFieldName("entityType");
    elementDesc.setXmlName(new QName("urn:lanvolor", "entityType"));
    elementDesc.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
    elementDesc.setNillable(false);
    __typeDesc.addFieldDesc(elementDesc);
    elementDesc = new ElementDesc();
    elementDesc.setFieldName("fault");
    elementDesc.setXmlName(new QName("urn:lanvolor", "fault"));
    elementDesc.setXmlType(new QName("urn:lanvolor", "LocalizedMethodFault"));
    elementDesc.setNillable(false);
    __typeDesc.addFieldDesc(elementDesc);
  }
}
