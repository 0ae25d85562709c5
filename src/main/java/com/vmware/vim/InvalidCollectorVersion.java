package com.vmware.vim;

/**
 * The version is not one the property collector gave.
 */
public class InvalidCollectorVersion extends MethodFault {

   private static final long serialVersionUID = 1L;


   public InvalidCollectorVersion() {
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(InvalidCollectorVersion.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "InvalidCollectorVersion"));
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
