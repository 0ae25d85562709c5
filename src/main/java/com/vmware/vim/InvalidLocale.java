package com.vmware.vim;

/**
 * The locale is not one the server knows.
 */
public class InvalidLocale extends VimFault {

   private static final long serialVersionUID = 1L;


   public InvalidLocale() {
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(InvalidLocale.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "InvalidLocale"));
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
