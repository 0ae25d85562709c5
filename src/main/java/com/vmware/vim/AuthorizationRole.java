package com.vmware.vim;

/**
 * A role: a named set of privileges.
 */
public class AuthorizationRole extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private int roleId;
   private boolean system;
   private String name;
   private Description info;
   private String[] privilege;

   public AuthorizationRole() {
   }

   public int getRoleId() {
      return roleId;
   }

   public void setRoleId(int roleId) {
      this.roleId = roleId;
   }

   public boolean getSystem() {
      return system;
   }

   public void setSystem(boolean system) {
      this.system = system;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Description getInfo() {
      return info;
   }

   public void setInfo(Description info) {
      this.info = info;
   }

   public String[] getPrivilege() {
      return privilege;
   }

   public void setPrivilege(String[] privilege) {
      this.privilege = privilege;
   }

   public String getPrivilege(int i) {
      return privilege[i];
   }

   public void setPrivilege(int i, String value) {
      this.privilege[i] = value;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(AuthorizationRole.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "AuthorizationRole"));
      org.apache.axis.description.ElementDesc roleId_ = new org.apache.axis.description.ElementDesc();
      roleId_.setFieldName("roleId");
      roleId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "roleId"));
      roleId_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      roleId_.setMinOccurs(0);
      roleId_.setNillable(false);
      typeDesc.addFieldDesc(roleId_);
      org.apache.axis.description.ElementDesc system_ = new org.apache.axis.description.ElementDesc();
      system_.setFieldName("system");
      system_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "system"));
      system_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      system_.setMinOccurs(0);
      system_.setNillable(false);
      typeDesc.addFieldDesc(system_);
      org.apache.axis.description.ElementDesc name_ = new org.apache.axis.description.ElementDesc();
      name_.setFieldName("name");
      name_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "name"));
      name_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      name_.setMinOccurs(0);
      name_.setNillable(false);
      typeDesc.addFieldDesc(name_);
      org.apache.axis.description.ElementDesc info_ = new org.apache.axis.description.ElementDesc();
      info_.setFieldName("info");
      info_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "info"));
      info_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "Description"));
      info_.setMinOccurs(0);
      info_.setNillable(false);
      typeDesc.addFieldDesc(info_);
      org.apache.axis.description.ElementDesc privilege_ = new org.apache.axis.description.ElementDesc();
      privilege_.setFieldName("privilege");
      privilege_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "privilege"));
      privilege_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      privilege_.setMinOccurs(0);
      privilege_.setNillable(false);
      privilege_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(privilege_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
