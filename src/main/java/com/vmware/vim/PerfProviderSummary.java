package com.vmware.vim;

/**
 * What performance statistics an entity provides, and its real-time refresh rate (seconds).
 */
public class PerfProviderSummary extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference entity;
   private boolean currentSupported;
   private boolean summarySupported;
   private Integer refreshRate;

   public PerfProviderSummary() {
   }


   public ManagedObjectReference getEntity() {
      return entity;
   }

   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   public boolean getCurrentSupported() {
      return currentSupported;
   }

   public void setCurrentSupported(boolean currentSupported) {
      this.currentSupported = currentSupported;
   }

   public boolean getSummarySupported() {
      return summarySupported;
   }

   public void setSummarySupported(boolean summarySupported) {
      this.summarySupported = summarySupported;
   }

   public Integer getRefreshRate() {
      return refreshRate;
   }

   public void setRefreshRate(Integer refreshRate) {
      this.refreshRate = refreshRate;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfProviderSummary.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfProviderSummary"));
      org.apache.axis.description.ElementDesc entity_ = new org.apache.axis.description.ElementDesc();
      entity_.setFieldName("entity");
      entity_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "entity"));
      entity_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      entity_.setMinOccurs(0);
      entity_.setNillable(false);
      typeDesc.addFieldDesc(entity_);
      org.apache.axis.description.ElementDesc currentSupported_ = new org.apache.axis.description.ElementDesc();
      currentSupported_.setFieldName("currentSupported");
      currentSupported_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "currentSupported"));
      currentSupported_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      currentSupported_.setMinOccurs(0);
      currentSupported_.setNillable(false);
      typeDesc.addFieldDesc(currentSupported_);
      org.apache.axis.description.ElementDesc summarySupported_ = new org.apache.axis.description.ElementDesc();
      summarySupported_.setFieldName("summarySupported");
      summarySupported_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "summarySupported"));
      summarySupported_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      summarySupported_.setMinOccurs(0);
      summarySupported_.setNillable(false);
      typeDesc.addFieldDesc(summarySupported_);
      org.apache.axis.description.ElementDesc refreshRate_ = new org.apache.axis.description.ElementDesc();
      refreshRate_.setFieldName("refreshRate");
      refreshRate_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "refreshRate"));
      refreshRate_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      refreshRate_.setMinOccurs(0);
      refreshRate_.setNillable(false);
      typeDesc.addFieldDesc(refreshRate_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
