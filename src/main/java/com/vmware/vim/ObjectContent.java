package com.vmware.vim;

/**
 * The properties read of one object.
 */
public class ObjectContent extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference obj;
   private DynamicProperty[] propSet;
   private MissingProperty[] missingSet;

   public ObjectContent() {
   }

   public ManagedObjectReference getObj() {
      return obj;
   }

   public void setObj(ManagedObjectReference obj) {
      this.obj = obj;
   }

   public DynamicProperty[] getPropSet() {
      return propSet;
   }

   public void setPropSet(DynamicProperty[] propSet) {
      this.propSet = propSet;
   }

   public DynamicProperty getPropSet(int i) {
      return propSet[i];
   }

   public void setPropSet(int i, DynamicProperty value) {
      this.propSet[i] = value;
   }

   public MissingProperty[] getMissingSet() {
      return missingSet;
   }

   public void setMissingSet(MissingProperty[] missingSet) {
      this.missingSet = missingSet;
   }

   public MissingProperty getMissingSet(int i) {
      return missingSet[i];
   }

   public void setMissingSet(int i, MissingProperty value) {
      this.missingSet[i] = value;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(ObjectContent.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ObjectContent"));
      org.apache.axis.description.ElementDesc obj_ = new org.apache.axis.description.ElementDesc();
      obj_.setFieldName("obj");
      obj_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "obj"));
      obj_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      obj_.setMinOccurs(0);
      obj_.setNillable(false);
      typeDesc.addFieldDesc(obj_);
      org.apache.axis.description.ElementDesc propSet_ = new org.apache.axis.description.ElementDesc();
      propSet_.setFieldName("propSet");
      propSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "propSet"));
      propSet_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "DynamicProperty"));
      propSet_.setMinOccurs(0);
      propSet_.setNillable(false);
      propSet_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(propSet_);
      org.apache.axis.description.ElementDesc missingSet_ = new org.apache.axis.description.ElementDesc();
      missingSet_.setFieldName("missingSet");
      missingSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "missingSet"));
      missingSet_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "MissingProperty"));
      missingSet_.setMinOccurs(0);
      missingSet_.setNillable(false);
      missingSet_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(missingSet_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
