package com.vmware.vim;

/**
 * The integer values of one metric, one per sample (-1 where none was collected).
 */
public class PerfMetricIntSeries extends PerfMetricSeries implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private long[] value;

   public PerfMetricIntSeries() {
   }


   public long[] getValue() {
      return value;
   }

   public void setValue(long[] value) {
      this.value = value;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfMetricIntSeries.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfMetricIntSeries"));
      org.apache.axis.description.ElementDesc value_ = new org.apache.axis.description.ElementDesc();
      value_.setFieldName("value");
      value_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "value"));
      value_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "long"));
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
