package com.vmware.vim;

/**
 * How long a wait for updates lasts and how much it returns.
 */
public class WaitOptions extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private Integer maxWaitSeconds;
   private Integer maxObjectUpdates;

   public WaitOptions() {
   }

   public Integer getMaxWaitSeconds() {
      return maxWaitSeconds;
   }

   public void setMaxWaitSeconds(Integer maxWaitSeconds) {
      this.maxWaitSeconds = maxWaitSeconds;
   }

   public Integer getMaxObjectUpdates() {
      return maxObjectUpdates;
   }

   public void setMaxObjectUpdates(Integer maxObjectUpdates) {
      this.maxObjectUpdates = maxObjectUpdates;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(WaitOptions.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "WaitOptions"));
      org.apache.axis.description.ElementDesc maxWaitSeconds_ = new org.apache.axis.description.ElementDesc();
      maxWaitSeconds_.setFieldName("maxWaitSeconds");
      maxWaitSeconds_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "maxWaitSeconds"));
      maxWaitSeconds_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      maxWaitSeconds_.setMinOccurs(0);
      maxWaitSeconds_.setNillable(false);
      typeDesc.addFieldDesc(maxWaitSeconds_);
      org.apache.axis.description.ElementDesc maxObjectUpdates_ = new org.apache.axis.description.ElementDesc();
      maxObjectUpdates_.setFieldName("maxObjectUpdates");
      maxObjectUpdates_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "maxObjectUpdates"));
      maxObjectUpdates_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      maxObjectUpdates_.setMinOccurs(0);
      maxObjectUpdates_.setNillable(false);
      typeDesc.addFieldDesc(maxObjectUpdates_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
