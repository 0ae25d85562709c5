package com.vmware.vim;

/**
 * A named property value of an object.
 */
public class DynamicProperty implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String name;
   private Object val;

   public DynamicProperty() {
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Object getVal() {
      return val;
   }

   public void setVal(Object val) {
      this.val = val;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(DynamicProperty.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "DynamicProperty"));
      org.apache.axis.description.ElementDesc name_ = new org.apache.axis.description.ElementDesc();
      name_.setFieldName("name");
      name_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "name"));
      name_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      name_.setMinOccurs(0);
      name_.setNillable(false);
      typeDesc.addFieldDesc(name_);
      org.apache.axis.description.ElementDesc val_ = new org.apache.axis.description.ElementDesc();
      val_.setFieldName("val");
      val_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "val"));
      val_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "anyType"));
      val_.setMinOccurs(0);
      val_.setNillable(false);
      typeDesc.addFieldDesc(val_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
