/*
 * Describes a session event for a login attempt with a bad user name, adding the client IP address
 * to the fields held by SessionEvent. Axis serializes it through bean serializers built from the
 * static __typeDesc. equals and hashCode extend the superclass versions and guard against re-entry
 * on the same instance.
 */
package com.vmware.vim25;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class BadUsernameSessionEvent
  extends SessionEvent
  implements Serializable
{
  public BadUsernameSessionEvent() {}

  public BadUsernameSessionEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, String ipAddress)
  {
    // Every argument except ipAddress goes to the SessionEvent constructor, so the superclass
    // keeps the event key, chain, time, user and entity arguments.
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag);
    this.ipAddress = ipAddress;
  }

  public String getIpAddress()
  {
    return this.ipAddress;
  }

  public void setIpAddress(String ipAddress)
  {
    this.ipAddress = ipAddress;
  }

  public synchronized boolean equals(Object obj)
  {
    if (!(obj instanceof BadUsernameSessionEvent))
      return false;
    BadUsernameSessionEvent other = (BadUsernameSessionEvent)obj;
    if (obj == null)
      return false;
    if (this == obj)
      return true;
    // While a comparison runs on this instance, a nested call through a cycle returns whether it
    // sees the same object instead of recursing.
    if (this.__equalsCalc != null)
      return this.__equalsCalc == obj;
    this.__equalsCalc = obj;
    // Both objects are equal only if the superclass fields match and both IP addresses are null or
    // equal strings.
    boolean result = (super.equals(obj)) && (((this.ipAddress == null) && (other.getIpAddress() == null)) || ((this.ipAddress != null) && (this.ipAddress.equals(other.getIpAddress()))));
    this.__equalsCalc = null;
    return result;
  }

  public synchronized int hashCode()
  {
    // Re-entry during a hash on this instance adds 0, which breaks cycles.
    if (this.__hashCodeCalc)
      return 0;
    this.__hashCodeCalc = true;
    int hash = super.hashCode();
    if (getIpAddress() != null)
      hash += getIpAddress().hashCode();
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

  private String ipAddress;
  private Object __equalsCalc = null;
  private boolean __hashCodeCalc = false;
  /**
   * With the true flag, lookups for fields not listed here can fall back to the superclass type
   * descriptions.
   */
  private static TypeDesc __typeDesc = new TypeDesc(BadUsernameSessionEvent.class, true);
  static
  {
    // Only ipAddress is described here, as a non-nillable xsd:string element.
    __typeDesc.setXmlType(new QName("urn:lanvolor", "BadUsernameSessionEvent"));
    ElementDesc elementDesc = new ElementDesc();
    elementDesc.setFieldName("ipAddress");
    elementDesc.setXmlName(new QName("urn:lanvolor", "ipAddress"));
    elementDesc.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
    elementDesc.setNillable(false);
    __typeDesc.addFieldDesc(elementDesc);
  }
}
