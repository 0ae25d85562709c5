package com.vmware.vim;

/**
 * The call needs a logged-in session.
 */
public class NotAuthenticated extends NoPermission {

   private static final long serialVersionUID = 1L;


   public NotAuthenticated() {
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(NotAuthenticated.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "NotAuthenticated"));
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
