package com.vmware.vim;

/**
 * The performance query result of one entity in the normal format: its samples and one series per metric.
 */
public class PerfEntityMetric extends PerfEntityMetricBase implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private PerfSampleInfo[] sampleInfo;
   private PerfMetricSeries[] value;

   public PerfEntityMetric() {
   }


   public PerfSampleInfo[] getSampleInfo() {
      return sampleInfo;
   }

   public void setSampleInfo(PerfSampleInfo[] sampleInfo) {
      this.sampleInfo = sampleInfo;
   }

   public PerfMetricSeries[] getValue() {
      return value;
   }

   public void setValue(PerfMetricSeries[] value) {
      this.value = value;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfEntityMetric.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfEntityMetric"));
      org.apache.axis.description.ElementDesc sampleInfo_ = new org.apache.axis.description.ElementDesc();
      sampleInfo_.setFieldName("sampleInfo");
      sampleInfo_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "sampleInfo"));
      sampleInfo_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfSampleInfo"));
      sampleInfo_.setMinOccurs(0);
      sampleInfo_.setNillable(false);
      sampleInfo_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(sampleInfo_);
      org.apache.axis.description.ElementDesc value_ = new org.apache.axis.description.ElementDesc();
      value_.setFieldName("value");
      value_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "value"));
      value_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfMetricSeries"));
      value_.setMinOccurs(0);
      value_.setNillable(false);
      value_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(value_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
