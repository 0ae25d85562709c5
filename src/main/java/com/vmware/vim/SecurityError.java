package com.vmware.vim;

/**
 * A security check failed.
 */
public class SecurityError extends RuntimeFault {

   private static final long serialVersionUID = 1L;


   public SecurityError() {
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(SecurityError.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "SecurityError"));
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
