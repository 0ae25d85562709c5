package com.vmware.vim;

/**
 * What a performance query asks for: an entity, a time range, the metrics, the interval and the result format.
 */
public class PerfQuerySpec extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference entity;
   private java.util.Calendar startTime;
   private java.util.Calendar endTime;
   private Integer maxSample;
   private PerfMetricId[] metricId;
   private Integer intervalId;
   private String format;

   public PerfQuerySpec() {
   }


   public ManagedObjectReference getEntity() {
      return entity;
   }

   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   public java.util.Calendar getStartTime() {
      return startTime;
   }

   public void setStartTime(java.util.Calendar startTime) {
      this.startTime = startTime;
   }

   public java.util.Calendar getEndTime() {
      return endTime;
   }

   public void setEndTime(java.util.Calendar endTime) {
      this.endTime = endTime;
   }

   public Integer getMaxSample() {
      return maxSample;
   }

   public void setMaxSample(Integer maxSample) {
      this.maxSample = maxSample;
   }

   public PerfMetricId[] getMetricId() {
      return metricId;
   }

   public void setMetricId(PerfMetricId[] metricId) {
      this.metricId = metricId;
   }

   public Integer getIntervalId() {
      return intervalId;
   }

   public void setIntervalId(Integer intervalId) {
      this.intervalId = intervalId;
   }

   public String getFormat() {
      return format;
   }

   public void setFormat(String format) {
      this.format = format;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfQuerySpec.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfQuerySpec"));
      org.apache.axis.description.ElementDesc entity_ = new org.apache.axis.description.ElementDesc();
      entity_.setFieldName("entity");
      entity_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "entity"));
      entity_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      entity_.setMinOccurs(0);
      entity_.setNillable(false);
      typeDesc.addFieldDesc(entity_);
      org.apache.axis.description.ElementDesc startTime_ = new org.apache.axis.description.ElementDesc();
      startTime_.setFieldName("startTime");
      startTime_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "startTime"));
      startTime_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
      startTime_.setMinOccurs(0);
      startTime_.setNillable(false);
      typeDesc.addFieldDesc(startTime_);
      org.apache.axis.description.ElementDesc endTime_ = new org.apache.axis.description.ElementDesc();
      endTime_.setFieldName("endTime");
      endTime_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "endTime"));
      endTime_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
      endTime_.setMinOccurs(0);
      endTime_.setNillable(false);
      typeDesc.addFieldDesc(endTime_);
      org.apache.axis.description.ElementDesc maxSample_ = new org.apache.axis.description.ElementDesc();
      maxSample_.setFieldName("maxSample");
      maxSample_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "maxSample"));
      maxSample_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      maxSample_.setMinOccurs(0);
      maxSample_.setNillable(false);
      typeDesc.addFieldDesc(maxSample_);
      org.apache.axis.description.ElementDesc metricId_ = new org.apache.axis.description.ElementDesc();
      metricId_.setFieldName("metricId");
      metricId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "metricId"));
      metricId_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfMetricId"));
      metricId_.setMinOccurs(0);
      metricId_.setNillable(false);
      metricId_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(metricId_);
      org.apache.axis.description.ElementDesc intervalId_ = new org.apache.axis.description.ElementDesc();
      intervalId_.setFieldName("intervalId");
      intervalId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "intervalId"));
      intervalId_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      intervalId_.setMinOccurs(0);
      intervalId_.setNillable(false);
      typeDesc.addFieldDesc(intervalId_);
      org.apache.axis.description.ElementDesc format_ = new org.apache.axis.description.ElementDesc();
      format_.setFieldName("format");
      format_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "format"));
      format_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      format_.setMinOccurs(0);
      format_.setNillable(false);
      typeDesc.addFieldDesc(format_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
