package com.vmware.vim;

/**
 * The changes a property filter reports.
 */
public class PropertyFilterUpdate extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference filter;
   private ObjectUpdate[] objectSet;
   private MissingObject[] missingSet;

   public PropertyFilterUpdate() {
   }

   public ManagedObjectReference getFilter() {
      return filter;
   }

   public void setFilter(ManagedObjectReference filter) {
      this.filter = filter;
   }

   public ObjectUpdate[] getObjectSet() {
      return objectSet;
   }

   public void setObjectSet(ObjectUpdate[] objectSet) {
      this.objectSet = objectSet;
   }

   public ObjectUpdate getObjectSet(int i) {
      return objectSet[i];
   }

   public void setObjectSet(int i, ObjectUpdate value) {
      this.objectSet[i] = value;
   }

   public MissingObject[] getMissingSet() {
      return missingSet;
   }

   public void setMissingSet(MissingObject[] missingSet) {
      this.missingSet = missingSet;
   }

   public MissingObject getMissingSet(int i) {
      return missingSet[i];
   }

   public void setMissingSet(int i, MissingObject value) {
      this.missingSet[i] = value;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PropertyFilterUpdate.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PropertyFilterUpdate"));
      org.apache.axis.description.ElementDesc filter_ = new org.apache.axis.description.ElementDesc();
      filter_.setFieldName("filter");
      filter_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "filter"));
      filter_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      filter_.setMinOccurs(0);
      filter_.setNillable(false);
      typeDesc.addFieldDesc(filter_);
      org.apache.axis.description.ElementDesc objectSet_ = new org.apache.axis.description.ElementDesc();
      objectSet_.setFieldName("objectSet");
      objectSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "objectSet"));
      objectSet_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ObjectUpdate"));
      objectSet_.setMinOccurs(0);
      objectSet_.setNillable(false);
      objectSet_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(objectSet_);
      org.apache.axis.description.ElementDesc missingSet_ = new org.apache.axis.description.ElementDesc();
      missingSet_.setFieldName("missingSet");
      missingSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "missingSet"));
      missingSet_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "MissingObject"));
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
