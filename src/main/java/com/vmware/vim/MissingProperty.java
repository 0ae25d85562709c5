package com.vmware.vim;

/**
 * A property that could not be read.
 */
public class MissingProperty extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String path;
   private LocalizedMethodFault fault;

   public MissingProperty() {
   }

   public String getPath() {
      return path;
   }

   public void setPath(String path) {
      this.path = path;
   }

   public LocalizedMethodFault getFault() {
      return fault;
   }

   public void setFault(LocalizedMethodFault fault) {
      this.fault = fault;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(MissingProperty.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "MissingProperty"));
      org.apache.axis.description.ElementDesc path_ = new org.apache.axis.description.ElementDesc();
      path_.setFieldName("path");
      path_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "path"));
      path_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      path_.setMinOccurs(0);
      path_.setNillable(false);
      typeDesc.addFieldDesc(path_);
      org.apache.axis.description.ElementDesc fault_ = new org.apache.axis.description.ElementDesc();
      fault_.setFieldName("fault");
      fault_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "fault"));
      fault_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "LocalizedMethodFault"));
      fault_.setMinOccurs(0);
      fault_.setNillable(false);
      typeDesc.addFieldDesc(fault_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
