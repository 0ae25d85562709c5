/*
 * Holds the reply to a firmware-configuration backup call as a single string, returnval. Axis
 * reads and writes it through bean serializers built from the static __typeDesc. Equality and
 * hashing depend only on that string.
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

public class BackupFirmwareConfigurationResponse
  implements Serializable
{
  public BackupFirmwareConfigurationResponse()
  {
  }

  public BackupFirmwareConfigurationResponse(String returnval)
  {
    this.returnval = returnval;
  }

  public String getReturnval()
  {
    return this.returnval;
  }

  public void setReturnval(String returnval)
  {
    this.returnval = returnval;
  }

  public synchronized boolean equals(Object obj)
  {
    if (!(obj instanceof BackupFirmwareConfigurationResponse))
      return false;
    BackupFirmwareConfigurationResponse other = (BackupFirmwareConfigurationResponse)obj;
    if (obj == null)
      return false;
    if (this == obj)
      return true;
    if (this.__equalsCalc != null)
      return this.__equalsCalc == obj;
    this.__equalsCalc = obj;
    // Two responses are equal when both strings are null or both are equal strings; the guard
    // above stops recursion on re-entry.
    boolean result = ((this.returnval == null) && (other.getReturnval() == null)) || ((this.returnval != null) && (this.returnval.equals(other.getReturnval())));
    this.__equalsCalc = null;
    return result;
  }

  public synchronized int hashCode()
  {
    if (this.__hashCodeCalc)
      return 0;
    this.__hashCodeCalc = true;
    // Starting at 1, a null returnval hashes to 1 and a non-null one to 1 plus the string's hash.
    int hash = 1;
    if (getReturnval() != null)
      hash += getReturnval().hashCode();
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

  private String returnval;
  private Object __equalsCalc = null;
  private boolean __hashCodeCalc = false;
  private static TypeDesc __typeDesc = new TypeDesc(BackupFirmwareConfigurationResponse.class, true);
  static
  {
    // The leading ">" follows the Axis naming form for the anonymous type of an element with this
    // name.
    __typeDesc.setXmlType(new QName("urn:lanvolor", ">BackupFirmwareConfigurationResponse"));
    ElementDesc elementDesc = new ElementDesc();
    elementDesc.setFieldName("returnval");
    elementDesc.setXmlName(new QName("urn:lanvolor", "returnval"));
    elementDesc.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
    elementDesc.setNillable(false);
    __typeDesc.addFieldDesc(elementDesc);
  }
}
