package com.vmware.vim;

/**
 * A fault with its message in the session locale.
 */
public class LocalizedMethodFault extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private MethodFault fault;
   private String localizedMessage;

   public LocalizedMethodFault() {
   }

   public MethodFault getFault() {
      return fault;
   }

   public void setFault(MethodFault fault) {
      this.fault = fault;
   }

   public String getLocalizedMessage() {
      return localizedMessage;
   }

   public void setLocalizedMessage(String localizedMessage) {
      this.localizedMessage = localizedMessage;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(LocalizedMethodFault.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "LocalizedMethodFault"));
      org.apache.axis.description.ElementDesc fault_ = new org.apache.axis.description.ElementDesc();
      fault_.setFieldName("fault");
      fault_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "fault"));
      fault_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "MethodFault"));
      fault_.setMinOccurs(0);
      fault_.setNillable(false);
      typeDesc.addFieldDesc(fault_);
      org.apache.axis.description.ElementDesc localizedMessage_ = new org.apache.axis.description.ElementDesc();
      localizedMessage_.setFieldName("localizedMessage");
      localizedMessage_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "localizedMessage"));
      localizedMessage_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      localizedMessage_.setMinOccurs(0);
      localizedMessage_.setNillable(false);
      typeDesc.addFieldDesc(localizedMessage_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
