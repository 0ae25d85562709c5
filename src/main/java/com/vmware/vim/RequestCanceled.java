package com.vmware.vim;

/**
 * The call was canceled.
 */
public class RequestCanceled extends RuntimeFault {

   private static final long serialVersionUID = 1L;


   public RequestCanceled() {
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(RequestCanceled.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "RequestCanceled"));
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
