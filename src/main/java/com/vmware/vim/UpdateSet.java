package com.vmware.vim;

/**
 * The changes since a version of the property collector.
 */
public class UpdateSet extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String version;
   private PropertyFilterUpdate[] filterSet;
   private Boolean truncated;

   public UpdateSet() {
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public PropertyFilterUpdate[] getFilterSet() {
      return filterSet;
   }

   public void setFilterSet(PropertyFilterUpdate[] filterSet) {
      this.filterSet = filterSet;
   }

   public PropertyFilterUpdate getFilterSet(int i) {
      return filterSet[i];
   }

   public void setFilterSet(int i, PropertyFilterUpdate value) {
      this.filterSet[i] = value;
   }

   public Boolean getTruncated() {
      return truncated;
   }

   public void setTruncated(Boolean truncated) {
      this.truncated = truncated;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(UpdateSet.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "UpdateSet"));
      org.apache.axis.description.ElementDesc version_ = new org.apache.axis.description.ElementDesc();
      version_.setFieldName("version");
      version_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "version"));
      version_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      version_.setMinOccurs(0);
      version_.setNillable(false);
      typeDesc.addFieldDesc(version_);
      org.apache.axis.description.ElementDesc filterSet_ = new org.apache.axis.description.ElementDesc();
      filterSet_.setFieldName("filterSet");
      filterSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "filterSet"));
      filterSet_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PropertyFilterUpdate"));
      filterSet_.setMinOccurs(0);
      filterSet_.setNillable(false);
      filterSet_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(filterSet_);
      org.apache.axis.description.ElementDesc truncated_ = new org.apache.axis.description.ElementDesc();
      truncated_.setFieldName("truncated");
      truncated_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "truncated"));
      truncated_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      truncated_.setMinOccurs(0);
      truncated_.setNillable(false);
      typeDesc.addFieldDesc(truncated_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
