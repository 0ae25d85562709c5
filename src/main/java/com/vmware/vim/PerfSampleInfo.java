package com.vmware.vim;

/**
 * The time stamp and interval (seconds) of one sample of a performance query result.
 */
public class PerfSampleInfo extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private java.util.Calendar timestamp;
   private int interval;

   public PerfSampleInfo() {
   }


   public java.util.Calendar getTimestamp() {
      return timestamp;
   }

   public void setTimestamp(java.util.Calendar timestamp) {
      this.timestamp = timestamp;
   }

   public int getInterval() {
      return interval;
   }

   public void setInterval(int interval) {
      this.interval = interval;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfSampleInfo.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfSampleInfo"));
      org.apache.axis.description.ElementDesc timestamp_ = new org.apache.axis.description.ElementDesc();
      timestamp_.setFieldName("timestamp");
      timestamp_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "timestamp"));
      timestamp_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
      timestamp_.setMinOccurs(0);
      timestamp_.setNillable(false);
      typeDesc.addFieldDesc(timestamp_);
      org.apache.axis.description.ElementDesc interval_ = new org.apache.axis.description.ElementDesc();
      interval_.setFieldName("interval");
      interval_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "interval"));
      interval_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      interval_.setMinOccurs(0);
      interval_.setNillable(false);
      typeDesc.addFieldDesc(interval_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
