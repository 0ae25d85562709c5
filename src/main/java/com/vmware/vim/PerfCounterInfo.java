package com.vmware.vim;

/**
 * A performance counter the server keeps.
 */
public class PerfCounterInfo extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private int key;
   private ElementDescription nameInfo;
   private ElementDescription groupInfo;
   private ElementDescription unitInfo;
   private PerfSummaryType rollupType;
   private PerfStatsType statsType;
   private Integer level;
   private Integer perDeviceLevel;
   private int[] associatedCounterId;

   public PerfCounterInfo() {
   }

   public int getKey() {
      return key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public ElementDescription getNameInfo() {
      return nameInfo;
   }

   public void setNameInfo(ElementDescription nameInfo) {
      this.nameInfo = nameInfo;
   }

   public ElementDescription getGroupInfo() {
      return groupInfo;
   }

   public void setGroupInfo(ElementDescription groupInfo) {
      this.groupInfo = groupInfo;
   }

   public ElementDescription getUnitInfo() {
      return unitInfo;
   }

   public void setUnitInfo(ElementDescription unitInfo) {
      this.unitInfo = unitInfo;
   }

   public PerfSummaryType getRollupType() {
      return rollupType;
   }

   public void setRollupType(PerfSummaryType rollupType) {
      this.rollupType = rollupType;
   }

   public PerfStatsType getStatsType() {
      return statsType;
   }

   public void setStatsType(PerfStatsType statsType) {
      this.statsType = statsType;
   }

   public Integer getLevel() {
      return level;
   }

   public void setLevel(Integer level) {
      this.level = level;
   }

   public Integer getPerDeviceLevel() {
      return perDeviceLevel;
   }

   public void setPerDeviceLevel(Integer perDeviceLevel) {
      this.perDeviceLevel = perDeviceLevel;
   }

   public int[] getAssociatedCounterId() {
      return associatedCounterId;
   }

   public void setAssociatedCounterId(int[] associatedCounterId) {
      this.associatedCounterId = associatedCounterId;
   }

   public int getAssociatedCounterId(int i) {
      return associatedCounterId[i];
   }

   public void setAssociatedCounterId(int i, int value) {
      this.associatedCounterId[i] = value;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PerfCounterInfo.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfCounterInfo"));
      org.apache.axis.description.ElementDesc key_ = new org.apache.axis.description.ElementDesc();
      key_.setFieldName("key");
      key_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "key"));
      key_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      key_.setMinOccurs(0);
      key_.setNillable(false);
      typeDesc.addFieldDesc(key_);
      org.apache.axis.description.ElementDesc nameInfo_ = new org.apache.axis.description.ElementDesc();
      nameInfo_.setFieldName("nameInfo");
      nameInfo_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "nameInfo"));
      nameInfo_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ElementDescription"));
      nameInfo_.setMinOccurs(0);
      nameInfo_.setNillable(false);
      typeDesc.addFieldDesc(nameInfo_);
      org.apache.axis.description.ElementDesc groupInfo_ = new org.apache.axis.description.ElementDesc();
      groupInfo_.setFieldName("groupInfo");
      groupInfo_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "groupInfo"));
      groupInfo_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ElementDescription"));
      groupInfo_.setMinOccurs(0);
      groupInfo_.setNillable(false);
      typeDesc.addFieldDesc(groupInfo_);
      org.apache.axis.description.ElementDesc unitInfo_ = new org.apache.axis.description.ElementDesc();
      unitInfo_.setFieldName("unitInfo");
      unitInfo_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "unitInfo"));
      unitInfo_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ElementDescription"));
      unitInfo_.setMinOccurs(0);
      unitInfo_.setNillable(false);
      typeDesc.addFieldDesc(unitInfo_);
      org.apache.axis.description.ElementDesc rollupType_ = new org.apache.axis.description.ElementDesc();
      rollupType_.setFieldName("rollupType");
      rollupType_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "rollupType"));
      rollupType_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfSummaryType"));
      rollupType_.setMinOccurs(0);
      rollupType_.setNillable(false);
      typeDesc.addFieldDesc(rollupType_);
      org.apache.axis.description.ElementDesc statsType_ = new org.apache.axis.description.ElementDesc();
      statsType_.setFieldName("statsType");
      statsType_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "statsType"));
      statsType_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PerfStatsType"));
      statsType_.setMinOccurs(0);
      statsType_.setNillable(false);
      typeDesc.addFieldDesc(statsType_);
      org.apache.axis.description.ElementDesc level_ = new org.apache.axis.description.ElementDesc();
      level_.setFieldName("level");
      level_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "level"));
      level_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      level_.setMinOccurs(0);
      level_.setNillable(false);
      typeDesc.addFieldDesc(level_);
      org.apache.axis.description.ElementDesc perDeviceLevel_ = new org.apache.axis.description.ElementDesc();
      perDeviceLevel_.setFieldName("perDeviceLevel");
      perDeviceLevel_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "perDeviceLevel"));
      perDeviceLevel_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      perDeviceLevel_.setMinOccurs(0);
      perDeviceLevel_.setNillable(false);
      typeDesc.addFieldDesc(perDeviceLevel_);
      org.apache.axis.description.ElementDesc associatedCounterId_ = new org.apache.axis.description.ElementDesc();
      associatedCounterId_.setFieldName("associatedCounterId");
      associatedCounterId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "associatedCounterId"));
      associatedCounterId_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      associatedCounterId_.setMinOccurs(0);
      associatedCounterId_.setNillable(false);
      associatedCounterId_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(associatedCounterId_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
