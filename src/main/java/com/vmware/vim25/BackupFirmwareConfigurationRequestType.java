/*
 * Holds the request body for a firmware-configuration backup call: only the managed object
 * reference the call targets, stored in _this. Axis maps it to and from XML through bean
 * serializers built from the static __typeDesc. Equality and hashing depend only on that
 * reference.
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

public class BackupFirmwareConfigurationRequestType
  implements Serializable
{
  public BackupFirmwareConfigurationRequestType()
  {
  }

  /**
   * The reference is stored as given and not copied, so later changes to it by the caller also
   * show in this request.
   */
  public BackupFirmwareConfigurationRequestType(ManagedObjectReference reference)
  {
    this._this = reference;
  }

  public ManagedObjectReference get_this()
  {
    return this._this;
  }

  public void set_this(ManagedObjectReference reference)
  {
    this._this = reference;
  }

  public synchronized boolean equals(Object obj)
  {
    if (!(obj instanceof BackupFirmwareConfigurationRequestType))
      return false;
    BackupFirmwareConfigurationRequestType other = (BackupFirmwareConfigurationRequestType)obj;
    if (obj == null)
      return false;
    if (this == obj)
      return true;
    if (this.__equalsCalc != null)
      return this.__equalsCalc == obj;
    this.__equalsCalc = obj;
    // No superclass state is involved, so the result rests only on _this, where two nulls count as
    // equal.
    boolean result = ((this._this == null) && (other.get_this() == null)) || ((this._this != null) && (this._this.equals(other.get_this())));
    this.__equalsCalc = null;
    return result;
  }

  public synchronized int hashCode()
  {
    if (this.__hashCodeCalc)
      return 0;
    this.__hashCodeCalc = true;
    // The hash starts at 1, so a request with a null reference hashes to 1.
    int hash = 1;
    if (get_this() != null)
      hash += get_this().hashCode();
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
  private Object __equalsCalc = null;
  private boolean __hashCodeCalc = false;
  private static TypeDesc __typeDesc = new TypeDesc(BackupFirmwareConfigurationRequestType.class, true);
  static
  {
    // The XML element name _this matches the Java field name, which is why the accessors are
    // get_this and set_this.
    __typeDesc.setXmlType(new QName("urn:lanvolor", "BackupFirmwareConfigurationRequestType"));
    ElementDesc elementDesc = new ElementDesc();
    elementDesc.setFieldName("_this");
    elementDesc.setXmlName(new QName("urn:lanvolor", "_this"));
    elementDesc.setXmlType(new QName("urn:lanvolor", "ManagedObjectReference"));
    elementDesc.setNillable(false);
    __typeDesc.addFieldDesc(elementDesc);
  }
}
