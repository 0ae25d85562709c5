/*
 * Holds the request body for a call that waits for a backup protocol event. It carries the target
 * managed object reference and an int timeout. Axis converts it through bean serializers built
 * from the static __typeDesc, and equality and hashing cover both fields.
 */
package com.vmware.vim25;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class BackupProtocolEventRequestType
  implements Serializable
{
  public BackupProtocolEventRequestType()
  {
  }

  /**
   * The timeout is stored without any range check, so zero or negative values pass through to the
   * XML unchanged.
   */
  public BackupProtocolEventRequestType(ManagedObjectReference reference, int timeout)
  {
    this._this = reference;
    this.timeout = timeout;
  }

  public ManagedObjectReference get_this()
  {
    return this._this;
  }

  public void set_this(ManagedObjectReference reference)
  {
    this._this = reference;
  }

  public int getTimeout()
  {
    return this.timeout;
  }

  public void setTimeout(int timeout)
  {
    this.timeout = timeout;
  }

  public synchronized boolean equals(Object obj)
  {
    if (!(obj instanceof BackupProtocolEventRequestType))
      return false;
    BackupProtocolEventRequestType other = (BackupProtocolEventRequestType)obj;
    if (obj == null)
      return false;
    if (this == obj)
      return true;
    if (this.__equalsCalc != null)
      return this.__equalsCalc == obj;
    this.__equalsCalc = obj;
    // The reference is compared with null-safe equals, and the primitive timeout by value, so both
    // must match.
    boolean result = (((this._this == null) && (other.get_this() == null)) || ((this._this != null) && (this._this.equals(other.get_this())))) && (this.timeout == other.getTimeout());
    this.__equalsCalc = null;
    return result;
  }

  public synchronized int hashCode()
  {
    if (this.__hashCodeCalc)
      return 0;
    this.__hashCodeCalc = true;
    int hash = 1;
    if (get_this() != null)
      hash += get_this().hashCode();
    // The timeout is added directly: a null reference with timeout 30 gives 1 + 30 = 31.
    hash += getTimeout();
    this.__hashCodeCalc = false;
    return hash;
  }

  public static TypeDesc getTypeDesc()
  {
    return __typeDesc;
  }

  public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
    return new BeanSerializer(javaType, xmlType, __typeDesc);
  }

  public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
    return new BeanDeserializer(javaType, xmlType, __typeDesc);
  }

  private ManagedObjectReference _this;
  private int timeout;
  private Object __equalsCalc = null;
  private boolean __hashCodeCalc = false;
  private static TypeDesc __typeDesc = new TypeDesc(BackupProtocolEventRequestType.class, true);
  static
  {
    __typeDesc.setXmlType(new QName("urn:lanvolor", "BackupProtocolEventRequestType"));
    ElementDesc elementDesc = new ElementDesc();
    elementDesc.setFieldName("_this");
    elementDesc.setXmlName(new QName("urn:lanvolor", "_this"));
    elementDesc.setXmlType(new QName("urn:lanvolor", "ManagedObjectReference"));
    elementDesc.setNillable(false);
    __typeDesc.addFieldDesc(elementDesc);
    elementDesc = new ElementDesc();
    elementDesc.setFieldName("timeout");
    elementDesc.setXmlName(new QName("urn:lanvolor", "timeout"));
    // Because timeout is a primitive int, it is always present in the XML as xsd:int and cannot be
    // null.
    elementDesc.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
    elementDesc.setNillable(false);
    __typeDesc.addFieldDesc(elementDesc);
  }
}
