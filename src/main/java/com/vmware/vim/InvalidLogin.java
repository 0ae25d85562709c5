package com.vmware.vim;

/**
 * The user name or password is wrong.
 */
public class InvalidLogin extends VimFault {

   private static final long serialVersionUID = 1L;


   public InvalidLogin() {
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(InvalidLogin.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "InvalidLogin"));
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
