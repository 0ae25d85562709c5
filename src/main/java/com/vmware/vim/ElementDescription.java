package com.vmware.vim;

/**
 * The description of a keyed item.
 */
public class ElementDescription extends Description implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String key;

   public ElementDescription() {
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(ElementDescription.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ElementDescription"));
      org.apache.axis.description.ElementDesc key_ = new org.apache.axis.description.ElementDesc();
      key_.setFieldName("key");
      key_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "key"));
      key_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      key_.setMinOccurs(0);
      key_.setNillable(false);
      typeDesc.addFieldDesc(key_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
