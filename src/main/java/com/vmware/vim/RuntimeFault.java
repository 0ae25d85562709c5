package com.vmware.vim;

/**
 * A fault any call may raise.
 */
public class RuntimeFault extends MethodFault {

   private static final long serialVersionUID = 1L;


   public RuntimeFault() {
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(RuntimeFault.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "RuntimeFault"));
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
