package com.vmware.vim;

/**
 * Base of the faults of the older web-services API: each is the SOAP fault the server sends,
 * read from its detail element.
 */
public class MethodFault extends org.apache.axis.AxisFault {

   private static final long serialVersionUID = 1L;

   private LocalizedMethodFault faultCause;

   public MethodFault() {
   }

   public LocalizedMethodFault getFaultCause() {
      return faultCause;
   }

   public void setFaultCause(LocalizedMethodFault faultCause) {
      this.faultCause = faultCause;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(MethodFault.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "MethodFault"));
      org.apache.axis.description.ElementDesc cause = new org.apache.axis.description.ElementDesc();
      cause.setFieldName("faultCause");
      cause.setXmlName(new javax.xml.namespace.QName("urn:vim25", "faultCause"));
      cause.setXmlType(new javax.xml.namespace.QName("urn:vim25", "LocalizedMethodFault"));
      cause.setMinOccurs(0);
      cause.setNillable(false);
      typeDesc.addFieldDesc(cause);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
