package com.vmware.vim;

/**
 * The values of one metric in a performance query result.
 */
public class PerfMetricSeries extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private PerfMetricId id;

   public PerfMetricSeries() {
   }


   public PerfMetricId getId() {
      return id;
   }

   public void setId(PerfMetricId id) {
      this.id = id;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfMetricSeries.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfMetricSeries"));
      org.apache.axis.description.ElementDesc id_ = new org.apache.axis.description.ElementDesc();
      id_.setFieldName("id");
      id_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "id"));
      id_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfMetricId"));
      id_.setMinOccurs(0);
      id_.setNillable(false);
      typeDesc.addFieldDesc(id_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
