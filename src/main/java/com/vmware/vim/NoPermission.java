package com.vmware.vim;

/**
 * The session lacks a privilege on an object.
 */
public class NoPermission extends SecurityError {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference object;
   private String privilegeId;

   public NoPermission() {
   }

   public ManagedObjectReference getObject() {
      return object;
   }

   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   public String getPrivilegeId() {
      return privilegeId;
   }

   public void setPrivilegeId(String privilegeId) {
      this.privilegeId = privilegeId;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(NoPermission.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "NoPermission"));
      org.apache.axis.description.ElementDesc object_ = new org.apache.axis.description.ElementDesc();
      object_.setFieldName("object");
      object_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "object"));
      object_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      object_.setMinOccurs(0);
      object_.setNillable(false);
      typeDesc.addFieldDesc(object_);
      org.apache.axis.description.ElementDesc privilegeId_ = new org.apache.axis.description.ElementDesc();
      privilegeId_.setFieldName("privilegeId");
      privilegeId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "privilegeId"));
      privilegeId_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      privilegeId_.setMinOccurs(0);
      privilegeId_.setNillable(false);
      typeDesc.addFieldDesc(privilegeId_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
