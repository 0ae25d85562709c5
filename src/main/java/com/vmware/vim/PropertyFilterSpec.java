package com.vmware.vim;

/**
 * Which properties of which objects the property collector reads.
 */
public class PropertyFilterSpec extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private PropertySpec[] propSet;
   private ObjectSpec[] objectSet;
   private Boolean reportMissingObjectsInResults;

   public PropertyFilterSpec() {
   }

   public PropertySpec[] getPropSet() {
      return propSet;
   }

   public void setPropSet(PropertySpec[] propSet) {
      this.propSet = propSet;
   }

   public PropertySpec getPropSet(int i) {
      return propSet[i];
   }

   public void setPropSet(int i, PropertySpec value) {
      this.propSet[i] = value;
   }

   public ObjectSpec[] getObjectSet() {
      return objectSet;
   }

   public void setObjectSet(ObjectSpec[] objectSet) {
      this.objectSet = objectSet;
   }

   public ObjectSpec getObjectSet(int i) {
      return objectSet[i];
   }

   public void setObjectSet(int i, ObjectSpec value) {
      this.objectSet[i] = value;
   }

   public Boolean getReportMissingObjectsInResults() {
      return reportMissingObjectsInResults;
   }

   public void setReportMissingObjectsInResults(Boolean reportMissingObjectsInResults) {
      this.reportMissingObjectsInResults = reportMissingObjectsInResults;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PropertyFilterSpec.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PropertyFilterSpec"));
      org.apache.axis.description.ElementDesc propSet_ = new org.apache.axis.description.ElementDesc();
      propSet_.setFieldName("propSet");
      propSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "propSet"));
      propSet_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PropertySpec"));
      propSet_.setMinOccurs(0);
      propSet_.setNillable(false);
      propSet_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(propSet_);
      org.apache.axis.description.ElementDesc objectSet_ = new org.apache.axis.description.ElementDesc();
      objectSet_.setFieldName("objectSet");
      objectSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "objectSet"));
      objectSet_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ObjectSpec"));
      objectSet_.setMinOccurs(0);
      objectSet_.setNillable(false);
      objectSet_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(objectSet_);
      org.apache.axis.description.ElementDesc reportMissingObjectsInResults_ = new org.apache.axis.description.ElementDesc();
      reportMissingObjectsInResults_.setFieldName("reportMissingObjectsInResults");
      reportMissingObjectsInResults_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "reportMissingObjectsInResults"));
      reportMissingObjectsInResults_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      reportMissingObjectsInResults_.setMinOccurs(0);
      reportMissingObjectsInResults_.setNillable(false);
      typeDesc.addFieldDesc(reportMissingObjectsInResults_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
