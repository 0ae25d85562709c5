package com.vmware.vim;

/**
 * The id of a performance metric: a counter and an instance ("" for the aggregate, "*" for all).
 */
public class PerfMetricId extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private int counterId;
   private String instance;

   public PerfMetricId() {
   }

   public PerfMetricId(String dynamicType, DynamicProperty[] dynamicProperty, int counterId, String instance) {
      setDynamicType(dynamicType);
      setDynamicProperty(dynamicProperty);
      this.counterId = counterId;
      this.instance = instance;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof PerfMetricId)) {
         return false;
      }
      PerfMetricId other = (PerfMetricId) obj;
      return counterId == other.counterId && (instance == null ? other.instance == null : instance.equals(other.instance));
   }

   @Override
   public int hashCode() {
      return 31 * counterId + (instance == null ? 0 : instance.hashCode());
   }

   public int getCounterId() {
      return counterId;
   }

   public void setCounterId(int counterId) {
      this.counterId = counterId;
   }

   public String getInstance() {
      return instance;
   }

   public void setInstance(String instance) {
      this.instance = instance;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfMetricId.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfMetricId"));
      org.apache.axis.description.ElementDesc counterId_ = new org.apache.axis.description.ElementDesc();
      counterId_.setFieldName("counterId");
      counterId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "counterId"));
      counterId_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      counterId_.setMinOccurs(0);
      counterId_.setNillable(false);
      typeDesc.addFieldDesc(counterId_);
      org.apache.axis.description.ElementDesc instance_ = new org.apache.axis.description.ElementDesc();
      instance_.setFieldName("instance");
      instance_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "instance"));
      instance_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      instance_.setMinOccurs(0);
      instance_.setNillable(false);
      typeDesc.addFieldDesc(instance_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
