package com.vmware.vim;

/**
 * An object that could not be read.
 */
public class MissingObject extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference obj;
   private LocalizedMethodFault fault;

   public MissingObject() {
   }

   public ManagedObjectReference getObj() {
      return obj;
   }

   public void setObj(ManagedObjectReference obj) {
      this.obj = obj;
   }

   public LocalizedMethodFault getFault() {
      return fault;
   }

   public void setFault(LocalizedMethodFault fault) {
      this.fault = fault;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(MissingObject.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "MissingObject"));
      org.apache.axis.description.ElementDesc obj_ = new org.apache.axis.description.ElementDesc();
      obj_.setFieldName("obj");
      obj_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "obj"));
      obj_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      obj_.setMinOccurs(0);
      obj_.setNillable(false);
      typeDesc.addFieldDesc(obj_);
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
