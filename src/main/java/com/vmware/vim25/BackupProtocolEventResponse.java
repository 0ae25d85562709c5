/*
 * Holds the reply to a backup protocol event call, wrapping a single VirtualMachineBackupEventInfo
 * in returnval. Axis serializes it through bean serializers built from the static __typeDesc.
 * Equality and hashing delegate to the wrapped event info.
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

public class BackupProtocolEventResponse
  implements Serializable
{
  public BackupProtocolEventResponse()
  {
  }

  public BackupProtocolEventResponse(VirtualMachineBackupEventInfo returnval)
  {
    this.returnval = returnval;
  }

  public VirtualMachineBackupEventInfo getReturnval()
  {
    return this.returnval;
  }

  public void setReturnval(VirtualMachineBackupEventInfo returnval)
  {
    this.returnval = returnval;
  }

  public synchronized boolean equals(Object obj)
  {
    if (!(obj instanceof BackupProtocolEventResponse))
      return false;
    BackupProtocolEventResponse other = (BackupProtocolEventResponse)obj;
    if (obj == null)
      return false;
    if (this == obj)
      return true;
    if (this.__equalsCalc != null)
      return this.__equalsCalc == obj;
    this.__equalsCalc = obj;
    // The comparison delegates to the event info's own equals, and two nulls count as equal.
    boolean result = ((this.returnval == null) && (other.getReturnval() == null)) || ((this.returnval != null) && (this.returnval.equals(other.getReturnval())));
    this.__equalsCalc = null;
    return result;
  }

  public synchronized int hashCode()
  {
    if (this.__hashCodeCalc)
      return 0;
    this.__hashCodeCalc = true;
    int hash = 1;
    // A null event info leaves the hash at 1; otherwise its hash is added to 1.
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

  private VirtualMachineBackupEventInfo returnval;
  private Object __equalsCalc = null;
  private boolean __hashCodeCalc = false;
  private static TypeDesc __typeDesc = new TypeDesc(BackupProtocolEventResponse.class, true);
  static
  {
    // The ">" prefix gives this response the Axis name form for an element's anonymous type,
    // unlike the request type name.
    __typeDesc.setXmlType(new QName("urn:lanvolor", ">BackupProtocolEventResponse"));
    ElementDesc elementDesc = new ElementDesc();
    elementDesc.setFieldName("returnval");
    elementDesc.setXmlName(new QName("urn:lanvolor", "returnval"));
    // The element type is the event info's own XML type, so its serializer must be registered for
    // this field to convert.
    elementDesc.setXmlType(new QName("urn:lanvolor", "VirtualMachineBackupEventInfo"));
    elementDesc.setNillable(false);
    __typeDesc.addFieldDesc(elementDesc);
  }
}
