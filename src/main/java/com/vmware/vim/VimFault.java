package com.vmware.vim;

/**
 * A fault a call declares.
 */
public class VimFault extends MethodFault {

   private static final long serialVersionUID = 1L;


   public VimFault() {
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(VimFault.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "VimFault"));
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
