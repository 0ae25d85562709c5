package com.vmware.vim;

/**
 * The object does not exist.
 */
public class ManagedObjectNotFound extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference obj;

   public ManagedObjectNotFound() {
   }

   public ManagedObjectReference getObj() {
      return obj;
   }

   public void setObj(ManagedObjectReference obj) {
      this.obj = obj;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(ManagedObjectNotFound.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectNotFound"));
      org.apache.axis.description.ElementDesc obj_ = new org.apache.axis.description.ElementDesc();
      obj_.setFieldName("obj");
      obj_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "obj"));
      obj_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      obj_.setMinOccurs(0);
      obj_.setNillable(false);
      typeDesc.addFieldDesc(obj_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
