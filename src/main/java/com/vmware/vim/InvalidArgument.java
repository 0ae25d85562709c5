package com.vmware.vim;

/**
 * An argument is not valid.
 */
public class InvalidArgument extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   private String invalidProperty;

   public InvalidArgument() {
   }

   public String getInvalidProperty() {
      return invalidProperty;
   }

   public void setInvalidProperty(String invalidProperty) {
      this.invalidProperty = invalidProperty;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(InvalidArgument.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "InvalidArgument"));
      org.apache.axis.description.ElementDesc invalidProperty_ = new org.apache.axis.description.ElementDesc();
      invalidProperty_.setFieldName("invalidProperty");
      invalidProperty_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "invalidProperty"));
      invalidProperty_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      invalidProperty_.setMinOccurs(0);
      invalidProperty_.setNillable(false);
      typeDesc.addFieldDesc(invalidProperty_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
