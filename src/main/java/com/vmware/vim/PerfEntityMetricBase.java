package com.vmware.vim;

/**
 * The performance query result of one entity.
 */
public class PerfEntityMetricBase extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference entity;

   public PerfEntityMetricBase() {
   }


   public ManagedObjectReference getEntity() {
      return entity;
   }

   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfEntityMetricBase.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfEntityMetricBase"));
      org.apache.axis.description.ElementDesc entity_ = new org.apache.axis.description.ElementDesc();
      entity_.setFieldName("entity");
      entity_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "entity"));
      entity_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      entity_.setMinOccurs(0);
      entity_.setNillable(false);
      typeDesc.addFieldDesc(entity_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
