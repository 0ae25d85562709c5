package com.vmware.vim;

/**
 * Base of the data objects of the older web-services API.
 */
public class DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String dynamicType;
   private DynamicProperty[] dynamicProperty;

   public DynamicData() {
   }

   public String getDynamicType() {
      return dynamicType;
   }

   public void setDynamicType(String dynamicType) {
      this.dynamicType = dynamicType;
   }

   public DynamicProperty[] getDynamicProperty() {
      return dynamicProperty;
   }

   public void setDynamicProperty(DynamicProperty[] dynamicProperty) {
      this.dynamicProperty = dynamicProperty;
   }

   public DynamicProperty getDynamicProperty(int i) {
      return dynamicProperty[i];
   }

   public void setDynamicProperty(int i, DynamicProperty value) {
      this.dynamicProperty[i] = value;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(DynamicData.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "DynamicData"));
      org.apache.axis.description.ElementDesc dynamicType_ = new org.apache.axis.description.ElementDesc();
      dynamicType_.setFieldName("dynamicType");
      dynamicType_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "dynamicType"));
      dynamicType_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      dynamicType_.setMinOccurs(0);
      dynamicType_.setNillable(false);
      typeDesc.addFieldDesc(dynamicType_);
      org.apache.axis.description.ElementDesc dynamicProperty_ = new org.apache.axis.description.ElementDesc();
      dynamicProperty_.setFieldName("dynamicProperty");
      dynamicProperty_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "dynamicProperty"));
      dynamicProperty_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "DynamicProperty"));
      dynamicProperty_.setMinOccurs(0);
      dynamicProperty_.setNillable(false);
      dynamicProperty_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(dynamicProperty_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
