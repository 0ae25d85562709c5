package com.vmware.vim;

/**
 * The changes of one object.
 */
public class ObjectUpdate extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private ObjectUpdateKind kind;
   private ManagedObjectReference obj;
   private PropertyChange[] changeSet;
   private MissingProperty[] missingSet;

   public ObjectUpdate() {
   }

   public ObjectUpdateKind getKind() {
      return kind;
   }

   public void setKind(ObjectUpdateKind kind) {
      this.kind = kind;
   }

   public ManagedObjectReference getObj() {
      return obj;
   }

   public void setObj(ManagedObjectReference obj) {
      this.obj = obj;
   }

   public PropertyChange[] getChangeSet() {
      return changeSet;
   }

   public void setChangeSet(PropertyChange[] changeSet) {
      this.changeSet = changeSet;
   }

   public PropertyChange getChangeSet(int i) {
      return changeSet[i];
   }

   public void setChangeSet(int i, PropertyChange value) {
      this.changeSet[i] = value;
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
         new org.apache.axis.description.TypeDesc(ObjectUpdate.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ObjectUpdate"));
      org.apache.axis.description.ElementDesc kind_ = new org.apache.axis.description.ElementDesc();
      kind_.setFieldName("kind");
      kind_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "kind"));
      kind_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ObjectUpdateKind"));
      kind_.setMinOccurs(0);
      kind_.setNillable(false);
      typeDesc.addFieldDesc(kind_);
      org.apache.axis.description.ElementDesc obj_ = new org.apache.axis.description.ElementDesc();
      obj_.setFieldName("obj");
      obj_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "obj"));
      obj_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      obj_.setMinOccurs(0);
      obj_.setNillable(false);
      typeDesc.addFieldDesc(obj_);
      org.apache.axis.description.ElementDesc changeSet_ = new org.apache.axis.description.ElementDesc();
      changeSet_.setFieldName("changeSet");
      changeSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "changeSet"));
      changeSet_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PropertyChange"));
      changeSet_.setMinOccurs(0);
      changeSet_.setNillable(false);
      changeSet_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(changeSet_);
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
