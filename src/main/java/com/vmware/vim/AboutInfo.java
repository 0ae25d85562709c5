package com.vmware.vim;

/**
 * The product and API of the server.
 */
public class AboutInfo extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String name;
   private String fullName;
   private String vendor;
   private String version;
   private String patchLevel;
   private String build;
   private String localeVersion;
   private String localeBuild;
   private String osType;
   private String productLineId;
   private String apiType;
   private String apiVersion;
   private String instanceUuid;
   private String licenseProductName;
   private String licenseProductVersion;

   public AboutInfo() {
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getFullName() {
      return fullName;
   }

   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   public String getVendor() {
      return vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getPatchLevel() {
      return patchLevel;
   }

   public void setPatchLevel(String patchLevel) {
      this.patchLevel = patchLevel;
   }

   public String getBuild() {
      return build;
   }

   public void setBuild(String build) {
      this.build = build;
   }

   public String getLocaleVersion() {
      return localeVersion;
   }

   public void setLocaleVersion(String localeVersion) {
      this.localeVersion = localeVersion;
   }

   public String getLocaleBuild() {
      return localeBuild;
   }

   public void setLocaleBuild(String localeBuild) {
      this.localeBuild = localeBuild;
   }

   public String getOsType() {
      return osType;
   }

   public void setOsType(String osType) {
      this.osType = osType;
   }

   public String getProductLineId() {
      return productLineId;
   }

   public void setProductLineId(String productLineId) {
      this.productLineId = productLineId;
   }

   public String getApiType() {
      return apiType;
   }

   public void setApiType(String apiType) {
      this.apiType = apiType;
   }

   public String getApiVersion() {
      return apiVersion;
   }

   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   public String getInstanceUuid() {
      return instanceUuid;
   }

   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   public String getLicenseProductName() {
      return licenseProductName;
   }

   public void setLicenseProductName(String licenseProductName) {
      this.licenseProductName = licenseProductName;
   }

   public String getLicenseProductVersion() {
      return licenseProductVersion;
   }

   public void setLicenseProductVersion(String licenseProductVersion) {
      this.licenseProductVersion = licenseProductVersion;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(AboutInfo.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "AboutInfo"));
      org.apache.axis.description.ElementDesc name_ = new org.apache.axis.description.ElementDesc();
      name_.setFieldName("name");
      name_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "name"));
      name_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      name_.setMinOccurs(0);
      name_.setNillable(false);
      typeDesc.addFieldDesc(name_);
      org.apache.axis.description.ElementDesc fullName_ = new org.apache.axis.description.ElementDesc();
      fullName_.setFieldName("fullName");
      fullName_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "fullName"));
      fullName_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      fullName_.setMinOccurs(0);
      fullName_.setNillable(false);
      typeDesc.addFieldDesc(fullName_);
      org.apache.axis.description.ElementDesc vendor_ = new org.apache.axis.description.ElementDesc();
      vendor_.setFieldName("vendor");
      vendor_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "vendor"));
      vendor_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      vendor_.setMinOccurs(0);
      vendor_.setNillable(false);
      typeDesc.addFieldDesc(vendor_);
      org.apache.axis.description.ElementDesc version_ = new org.apache.axis.description.ElementDesc();
      version_.setFieldName("version");
      version_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "version"));
      version_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      version_.setMinOccurs(0);
      version_.setNillable(false);
      typeDesc.addFieldDesc(version_);
      org.apache.axis.description.ElementDesc patchLevel_ = new org.apache.axis.description.ElementDesc();
      patchLevel_.setFieldName("patchLevel");
      patchLevel_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "patchLevel"));
      patchLevel_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      patchLevel_.setMinOccurs(0);
      patchLevel_.setNillable(false);
      typeDesc.addFieldDesc(patchLevel_);
      org.apache.axis.description.ElementDesc build_ = new org.apache.axis.description.ElementDesc();
      build_.setFieldName("build");
      build_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "build"));
      build_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      build_.setMinOccurs(0);
      build_.setNillable(false);
      typeDesc.addFieldDesc(build_);
      org.apache.axis.description.ElementDesc localeVersion_ = new org.apache.axis.description.ElementDesc();
      localeVersion_.setFieldName("localeVersion");
      localeVersion_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "localeVersion"));
      localeVersion_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      localeVersion_.setMinOccurs(0);
      localeVersion_.setNillable(false);
      typeDesc.addFieldDesc(localeVersion_);
      org.apache.axis.description.ElementDesc localeBuild_ = new org.apache.axis.description.ElementDesc();
      localeBuild_.setFieldName("localeBuild");
      localeBuild_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "localeBuild"));
      localeBuild_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      localeBuild_.setMinOccurs(0);
      localeBuild_.setNillable(false);
      typeDesc.addFieldDesc(localeBuild_);
      org.apache.axis.description.ElementDesc osType_ = new org.apache.axis.description.ElementDesc();
      osType_.setFieldName("osType");
      osType_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "osType"));
      osType_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      osType_.setMinOccurs(0);
      osType_.setNillable(false);
      typeDesc.addFieldDesc(osType_);
      org.apache.axis.description.ElementDesc productLineId_ = new org.apache.axis.description.ElementDesc();
      productLineId_.setFieldName("productLineId");
      productLineId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "productLineId"));
      productLineId_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      productLineId_.setMinOccurs(0);
      productLineId_.setNillable(false);
      typeDesc.addFieldDesc(productLineId_);
      org.apache.axis.description.ElementDesc apiType_ = new org.apache.axis.description.ElementDesc();
      apiType_.setFieldName("apiType");
      apiType_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "apiType"));
      apiType_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      apiType_.setMinOccurs(0);
      apiType_.setNillable(false);
      typeDesc.addFieldDesc(apiType_);
      org.apache.axis.description.ElementDesc apiVersion_ = new org.apache.axis.description.ElementDesc();
      apiVersion_.setFieldName("apiVersion");
      apiVersion_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "apiVersion"));
      apiVersion_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      apiVersion_.setMinOccurs(0);
      apiVersion_.setNillable(false);
      typeDesc.addFieldDesc(apiVersion_);
      org.apache.axis.description.ElementDesc instanceUuid_ = new org.apache.axis.description.ElementDesc();
      instanceUuid_.setFieldName("instanceUuid");
      instanceUuid_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "instanceUuid"));
      instanceUuid_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      instanceUuid_.setMinOccurs(0);
      instanceUuid_.setNillable(false);
      typeDesc.addFieldDesc(instanceUuid_);
      org.apache.axis.description.ElementDesc licenseProductName_ = new org.apache.axis.description.ElementDesc();
      licenseProductName_.setFieldName("licenseProductName");
      licenseProductName_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "licenseProductName"));
      licenseProductName_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      licenseProductName_.setMinOccurs(0);
      licenseProductName_.setNillable(false);
      typeDesc.addFieldDesc(licenseProductName_);
      org.apache.axis.description.ElementDesc licenseProductVersion_ = new org.apache.axis.description.ElementDesc();
      licenseProductVersion_.setFieldName("licenseProductVersion");
      licenseProductVersion_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "licenseProductVersion"));
      licenseProductVersion_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      licenseProductVersion_.setMinOccurs(0);
      licenseProductVersion_.setNillable(false);
      typeDesc.addFieldDesc(licenseProductVersion_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
