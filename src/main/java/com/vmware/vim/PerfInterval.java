package com.vmware.vim;

/**
 * An interval for which the server keeps statistics.
 */
public class PerfInterval extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private int key;
   private int samplingPeriod;
   private String name;
   private int length;
   private Integer level;
   private Boolean enabled;

   public PerfInterval() {
   }

   public int getKey() {
      return key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public int getSamplingPeriod() {
      return samplingPeriod;
   }

   public void setSamplingPeriod(int samplingPeriod) {
      this.samplingPeriod = samplingPeriod;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getLength() {
      return length;
   }

   public void setLength(int length) {
      this.length = length;
   }

   public Integer getLevel() {
      return level;
   }

   public void setLevel(Integer level) {
      this.level = level;
   }

   public Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfInterval.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfInterval"));
      org.apache.axis.description.ElementDesc key_ = new org.apache.axis.description.ElementDesc();
      key_.setFieldName("key");
      key_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "key"));
      key_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      key_.setMinOccurs(0);
      key_.setNillable(false);
      typeDesc.addFieldDesc(key_);
      org.apache.axis.description.ElementDesc samplingPeriod_ = new org.apache.axis.description.ElementDesc();
      samplingPeriod_.setFieldName("samplingPeriod");
      samplingPeriod_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "samplingPeriod"));
      samplingPeriod_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      samplingPeriod_.setMinOccurs(0);
      samplingPeriod_.setNillable(false);
      typeDesc.addFieldDesc(samplingPeriod_);
      org.apache.axis.description.ElementDesc name_ = new org.apache.axis.description.ElementDesc();
      name_.setFieldName("name");
      name_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "name"));
      name_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      name_.setMinOccurs(0);
      name_.setNillable(false);
      typeDesc.addFieldDesc(name_);
      org.apache.axis.description.ElementDesc length_ = new org.apache.axis.description.ElementDesc();
      length_.setFieldName("length");
      length_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "length"));
      length_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      length_.setMinOccurs(0);
      length_.setNillable(false);
      typeDesc.addFieldDesc(length_);
      org.apache.axis.description.ElementDesc level_ = new org.apache.axis.description.ElementDesc();
      level_.setFieldName("level");
      level_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "level"));
      level_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      level_.setMinOccurs(0);
      level_.setNillable(false);
      typeDesc.addFieldDesc(level_);
      org.apache.axis.description.ElementDesc enabled_ = new org.apache.axis.description.ElementDesc();
      enabled_.setFieldName("enabled");
      enabled_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "enabled"));
      enabled_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      enabled_.setMinOccurs(0);
      enabled_.setNillable(false);
      typeDesc.addFieldDesc(enabled_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
