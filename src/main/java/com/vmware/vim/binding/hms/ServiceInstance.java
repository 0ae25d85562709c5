package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Managed object that exposes the service content, description and settings.
 */
@fullyQualifiedEvdatixName("hms.ServiceInstance")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsServiceInstance")
public interface ServiceInstance extends ManagedObject
{

   /**
    Content of the service instance.
   */
   @readonly
   @name("content")
   @privilege("System.Anonymous")
   @versionClass(version7.class)
   public void getContent(Future<ServiceInstanceContent> _returnValue);

   /**
    Cloud mode specific content of the service instance.
   */
   @readonly
   @name("cloudContent")
   @privilege("System.Anonymous")
   @versionClass(version21.class)
   @optional
   public void getCloudContent(@optional Future<ServiceInstanceCloudContent> _returnValue);

   /**
    Operational mode information per peer site.
   */
   @readonly
   @name("operationalModeInfo")
   @privilege("System.View")
   @versionClass(version21.class)
   @optional
   @list
   public void getOperationalModeInfo(@optional Future<OperationalModeInfo[]> _returnValue);

   /**
    License type information per peer site.
   */
   @readonly
   @name("licenseTypeInfo")
   @privilege("System.View")
   @versionClass(version21.class)
   @optional
   @list
   public void getLicenseTypeInfo(@optional Future<LicenseTypeInfo[]> _returnValue);

   /**
    DPX configuration information for peer sites.
   */
   @readonly
   @name("dpxInfo")
   @privilege("System.View")
   @versionClass(version21.class)
   @optional
   @list
   public void getDpxInfo(@optional Future<SiteDpxConfiguration[]> _returnValue);

   /**
    Description object of the service instance.
   */
   @readonly
   @name("description")
   @privilege("System.Anonymous")
   @versionClass(version7.class)
   public void getDescription(Future<HmsDescription> _returnValue);

   /**
    Return the current time.
   */
   @versionClass(version7.class)
   @wsdlName("HmsServiceInstanceCurrentTime")
   @privilege("System.View")
   @internal
   public void currentTime(Future<Calendar> _returnValue);

   /**
    Ping the service.
   */
   @versionClass(version7.class)
   @wsdlName("HmsServiceInstancePing")
   @privilege("System.Anonymous")
   @internal
   public void ping(Future<Void> _returnValue);

   /**
    Internal method to get the current content.
   */
   @versionClass(version7.class)
   @wsdlName("HmsServiceInstanceGetContentInternal")
   @privilege("System.Anonymous")
   @internal
   public void getContentInternal(Future<ServiceInstanceContent> _returnValue);

   /**
    Set cloud mode specific content of the service instance.
    @param value the value to set
   */
   @versionClass(version21.class)
   @wsdlName("SetServiceInstanceCloudContent")
   @privilege("HmsDpx.com.vmware.vcHms.Subscription.Manage")
   @internal
   public void setServiceInstanceCloudContent(
         @name("value") @versionClass(version21.class)
         ServiceInstanceCloudContent value, Future<Void> _returnValue);

   /**
    Update the site DPX config for a peer site.
    @param spec signed dpx configuration for this site.
    @param peerSiteId id of peer-site for which we want to set updated configuration.
    @param accessToken bearer token required to access the peer site.
    @param providerId provider id for this site.
    @param httpProxy optional http proxy settings for this site.
   */
   @versionClass(version21.class)
   @wsdlName("SetDpxConfiguration")
   @privilege("HmsDpx.com.vmware.vcHms.Subscription.Manage")
   @internal
   @faults("InvalidState")
   public void setDpxConfiguration(
         @name("spec") @versionClass(version21.class)
         String spec
         ,
         @name("peerSiteId") @versionClass(version21.class)
         String peerSiteId
         ,
         @name("accessToken") @versionClass(version21.class) @optional
         String accessToken
         ,
         @name("providerId") @versionClass(version21.class) @optional
         String providerId
         ,
         @name("httpProxy") @versionClass(version21.class) @optional
         HttpProxySpec httpProxy, Future<Void> _returnValue);

   /**
    Called by a peer site to update the site DPX config for that peer site.
    @param spec signed dpx configuration for this site.
    @param peerSiteId id of peer-site for which we want to set updated configuration.
    @param accessToken bearer token required to access the peer site.
    @param providerId provider id for this site.
    @param httpProxy optional http proxy settings for this site.
   */
   @versionClass(version21.class)
   @wsdlName("PeerSetDpxConfiguration")
   @privilege("HmsDpx.com.vmware.vcHms.Subscription.Manage")
   @internal
   @faults("InvalidState")
   public void peerSetDpxConfiguration(
         @name("spec") @versionClass(version21.class)
         String spec
         ,
         @name("peerSiteId") @versionClass(version21.class)
         String peerSiteId
         ,
         @name("accessToken") @versionClass(version21.class) @optional
         String accessToken
         ,
         @name("providerId") @versionClass(version21.class) @optional
         String providerId
         ,
         @name("httpProxy") @versionClass(version21.class) @optional
         HttpProxySpec httpProxy, Future<Void> _returnValue);

   /**
    Internal method to get the current description.
   */
   @versionClass(version7.class)
   @wsdlName("HmsServiceInstanceGetDescriptionInternal")
   @privilege("System.Anonymous")
   @internal
   public void getDescriptionInternal(Future<HmsDescription> _returnValue);

   /**
    Retrieves group update stats at service instance level.
   */
   @versionClass(version7.class)
   @wsdlName("HmsServiceInstanceGetGroupUpdateStats")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @internal
   public void getGroupUpdateStats(Future<Group.UpdateStats> _returnValue);

   /**
    Possible operational modes of the HMS
   */
   @versionClass(version21.class)
   @wsdlName("HmsServiceInstanceOperationalMode")
   public static enum OperationalMode
   {
      /**
       HMS operating in the normal state.
      */
      mode_operational,
      /**
       HMS operating in the degraded state.
      */
      mode_degraded,
      /**
       HMS is suspended.
      */
      mode_suspended
   }

   /**
    Operational mode reported for a peer site.
   */
   @versionClass(version21.class)
   @wsdlName("HmsServiceInstanceOperationalModeInfo")
   @data
   @propertyOrder({ "peerSiteId", "operationalMode" })
   public static class OperationalModeInfo extends DynamicDataImpl
   {
      // Changing this value makes previously serialized OperationalModeInfo instances fail to
      // deserialize. Keep it fixed unless that break is intended.
      private static final long serialVersionUID = 1L;

      /**
       Id of the peer site.
      */
      public String peerSiteId;

      /**
       HMS operational mode for the peer site.
      */
      public String operationalMode;

      /**
       Create an uninitialized instance
      */
      public OperationalModeInfo() {
      }

      /**
       Initialize an instance
      */
      public OperationalModeInfo(String peerSiteId, String operationalMode)
      {
         this.peerSiteId = peerSiteId;
         // No validation is done. Either argument may be null, and both are stored by reference as
         // passed.
         this.operationalMode = operationalMode;
      }

      /**
       Id of the peer site.
      */
      @versionClass(version21.class)
      public String getPeerSiteId() {
         return this.peerSiteId;
      }

      /**
       Id of the peer site.
      */
      @versionClass(version21.class)
      public void setPeerSiteId(String val) {
         this.peerSiteId = val;
      }

      /**
       HMS operational mode for the peer site.
      */
      @versionClass(version21.class)
      public String getOperationalMode() {
         return this.operationalMode;
      }

      /**
       HMS operational mode for the peer site.
      */
      @versionClass(version21.class)
      public void setOperationalMode(String val) {
         // operationalMode is a plain String, and this setter stores any text, including null.
         // Nothing here checks it against the OperationalMode constants, so callers that compare
         // it must handle unknown values.
         this.operationalMode = val;
      }

      /**
       Build a string representation of this object
      */
      @Override
      public String toString()
      {
         // 160 is only an initial size hint. Longer peer site ids or many dynamic properties make
         // the builder grow, with no truncation.
         StringBuilder objString = new StringBuilder(160);

         objString.append("(hms.OperationalModeInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         // StringBuilder.append prints a null dynamic type as "null", so an unset type does not
         // throw here.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints "null", while an empty array prints an empty
         // bracketed list, so the two cases stay distinguishable in the output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               // A comma follows every element except the last. For three dynamic properties,
               // commas follow elements 0 and 1 but not 2. With an empty array the loop does not
               // run and "[" is followed directly by "]".
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("peerSiteId = ");
         // A null peer site id appends as the text "null", so the output cannot tell it apart from
         // an id that is literally that word.
         objString.append(getPeerSiteId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("operationalMode = ");
         objString.append(getOperationalMode());
         // The last field ends with "\n}" instead of ",\n", so no trailing comma follows
         // operationalMode. Any field added after it must move this closing text.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    Possible license types of the HMS
   */
   @versionClass(version21.class)
   @wsdlName("HmsServiceInstanceLicenseType")
   public static enum LicenseType
   {
      /**
       No license.
      */
      none,
      /**
       Cloud subscription license.
      */
      cloud_subscription
   }

   /**
    License type reported for a peer site.
   */
   @versionClass(version21.class)
   @wsdlName("HmsServiceInstanceLicenseTypeInfo")
   @data
   @propertyOrder({ "peerSiteId", "licenseType" })
   public static class LicenseTypeInfo extends DynamicDataImpl
   {
      // Same rule as the other data classes: altering the serial version breaks deserialization of
      // instances written with the old value.
      private static final long serialVersionUID = 1L;

      /**
       Id of the peer site.
      */
      public String peerSiteId;

      /**
       The type of HMS license for the peer site.
      */
      public String licenseType;

      /**
       Create an uninitialized instance
      */
      public LicenseTypeInfo() {
      }

      /**
       Initialize an instance
      */
      public LicenseTypeInfo(String peerSiteId, String licenseType)
      {
         this.peerSiteId = peerSiteId;
         // Arguments are stored as given, without checks. A null licenseType later prints as
         // "licenseType = null".
         this.licenseType = licenseType;
      }

      /**
       Id of the peer site.
      */
      @versionClass(version21.class)
      public String getPeerSiteId() {
         return this.peerSiteId;
      }

      /**
       Id of the peer site.
      */
      @versionClass(version21.class)
      public void setPeerSiteId(String val) {
         this.peerSiteId = val;
      }

      /**
       The type of HMS license for the peer site.
      */
      @versionClass(version21.class)
      public String getLicenseType() {
         return this.licenseType;
      }

      /**
       The type of HMS license for the peer site.
      */
      @versionClass(version21.class)
      public void setLicenseType(String val) {
         // licenseType is a plain String, not the LicenseType enum. Any text, including null, is
         // stored unchecked, and readers must allow for values outside none and
         // cloud_subscription.
         this.licenseType = val;
      }

      /**
       Build a string representation of this object
      */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(hms.LicenseTypeInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("peerSiteId = ");
         // Like OperationalModeInfo, this prints fields in the declared property order, peerSiteId
         // first, matching the @propertyOrder list.
         objString.append(getPeerSiteId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("licenseType = ");
         objString.append(getLicenseType());
         // licenseType is the last field, so it closes the object without a comma. A new field
         // added after it needs the ",\n" separator moved.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    Base class for various credentials used for login.
   */
   @versionClass(version21.class)
   @wsdlName("HmsServiceInstanceCredentials")
   @data
   public static class Credentials extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       Build a string representation of this object
      */
      @Override
      public String toString()
      {
         // A smaller starting size suffices here because only the dynamic fields are printed; the
         // buffer still grows if the text is longer.
         StringBuilder objString = new StringBuilder(80);

         objString.append("(hms.Credentials) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Credentials has no fields of its own, so the object closes right after the
         // dynamicProperty block. It skips the ",\n" that the other toString methods add before
         // their own fields. Subclasses such as UserPasswordCredentials override this and print
         // their fields.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    Username and password combination to be used for login.
   */
   @versionClass(version21.class)
   @wsdlName("HmsServiceInstanceUserPasswordCredentials")
   @data
   @propertyOrder({ "username", "password" })
   public static class UserPasswordCredentials extends Credentials
   {
      // Subclass of Credentials with its own serial version. Changing it breaks reading previously
      // serialized instances, independent of the parent's value.
      private static final long serialVersionUID = 1L;

      /**
       The username.
      */
      public String username;

      /**
       The password.
      */
      public String password;

      /**
       Create an uninitialized instance
      */
      public UserPasswordCredentials() {
      }

      /**
       Initialize an instance
      */
      public UserPasswordCredentials(String username, String password)
      {
         this.username = username;
         // Both values are stored as given. Nothing here requires a non-null username or password,
         // and an absent password prints as "null" in toString.
         this.password = password;
      }

      /**
       The username.
      */
      @versionClass(version21.class)
      public String getUsername() {
         return this.username;
      }

      /**
       The username.
      */
      @versionClass(version21.class)
      public void setUsername(String val) {
         this.username = val;
      }

      /**
       The password.
      */
      @secret
      @versionClass(version21.class)
      public String getPassword() {
         return this.password;
      }

      /**
       The password.
      */
      @secret
      @versionClass(version21.class)
      public void setPassword(String val) {
         // The value is stored as given. The @secret marker and the masking in toString below are
         // what keep it out of the printed form; the getter still returns the plain value.
         this.password = val;
      }

      /**
       Build a string representation of this object
      */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(hms.UserPasswordCredentials) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("username = ");
         objString.append(getUsername());
         objString.append(",\n");
         objString.append("   ");
         objString.append("password = ");
         // The password never reaches the output, only whether one is set. A null password prints
         // "null" and any other value prints "(not shown)", so a logged object shows presence
         // without revealing content. Keep this branch if fields are added or the format changes.
         if (getPassword() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         // The password line closes the object. A field added after it must take over the "\n}"
         // and leave a comma here.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    HTTP proxy settings.
   */
   @versionClass(version21.class)
   @wsdlName("HmsServiceInstanceHttpProxyInfo")
   @data
   @propertyOrder({ "host", "port", "useSsl", "thumbprint" })
   public static class HttpProxyInfo extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       The proxy host.
      */
      public String host;

      /**
       The proxy port.
      */
      public Integer port;

      /**
       Use SSL to connect to the proxy.
      */
      public Boolean useSsl;

      /**
       Thumbprint of HTTP proxy certificate.
      */
      public String thumbprint;

      /**
       Create an uninitialized instance
      */
      public HttpProxyInfo() {
      }

      /**
       Initialize an instance
      */
      public HttpProxyInfo(String host, Integer port, Boolean useSsl, String thumbprint)
      {
         this.host = host;
         // port is a boxed Integer, so null means "not given" (the getter is @optional). No range
         // check is made here, so values outside 0 to 65535 are stored as is.
         this.port = port;
         this.useSsl = useSsl;
         this.thumbprint = thumbprint;
      }

      /**
       The proxy host.
      */
      @versionClass(version21.class)
      public String getHost() {
         return this.host;
      }

      /**
       The proxy host.
      */
      @versionClass(version21.class)
      public void setHost(String val) {
         this.host = val;
      }

      /**
       The proxy port.
      */
      @optional
      @versionClass(version21.class)
      public Integer getPort() {
         return this.port;
      }

      /**
       The proxy port.
      */
      @optional
      @versionClass(version21.class)
      public void setPort(Integer val) {
         // Passing null clears the port back to "not given"; toString then prints "port = null".
         this.port = val;
      }

      /**
       Use SSL to connect to the proxy.
      */
      @optional
      @versionClass(version21.class)
      @Deprecated
      public Boolean isUseSsl() {
         // Both this accessor and getUseSsl return useSsl. This one is deprecated, so new callers
         // should use getUseSsl; they never disagree.
         return this.useSsl;
      }

      /**
       Use SSL to connect to the proxy.
      */
      @optional
      @versionClass(version21.class)
      public Boolean getUseSsl() {
         return this.useSsl;
      }

      /**
       Use SSL to connect to the proxy.
      */
      @optional
      @versionClass(version21.class)
      public void setUseSsl(Boolean val) {
         this.useSsl = val;
      }

      /**
       Thumbprint of HTTP proxy certificate.
      */
      @optional
      @versionClass(version21.class)
      public String getThumbprint() {
         return this.thumbprint;
      }

      /**
       Thumbprint of HTTP proxy certificate.
      */
      @optional
      @versionClass(version21.class)
      public void setThumbprint(String val) {
         // The thumbprint is stored as given. Nothing here checks its format or compares it
         // against a certificate.
         this.thumbprint = val;
      }

      /**
       Build a string representation of this object
      */
      @Override
      public String toString()
      {
         // 240 is only the starting capacity; StringBuilder grows as needed. For example, a
         // 300-character host makes the output longer without error, so this number affects
         // allocation, not correctness.
         StringBuilder objString = new StringBuilder(240);

         objString.append("(hms.HttpProxyInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("host = ");
         objString.append(getHost());
         objString.append(",\n");
         objString.append("   ");
         objString.append("port = ");
         // Appending a null Integer yields "null", which marks an unset port; a set port prints as
         // its decimal value, for example 3128.
         objString.append(getPort());
         objString.append(",\n");
         objString.append("   ");
         objString.append("useSsl = ");
         // The deprecated isUseSsl reads the same useSsl field as getUseSsl, so the printed value
         // is identical either way. A null Boolean appends as "null", meaning the option was not
         // set.
         objString.append(isUseSsl());
         objString.append(",\n");
         objString.append("   ");
         objString.append("thumbprint = ");
         objString.append(getThumbprint());
         // thumbprint is the final field and is followed only by the closing brace. This order
         // matches the host, port, useSsl, thumbprint property order.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    HTTP proxy together with optional credentials for it.
   */
   @versionClass(version21.class)
   @wsdlName("HmsServiceInstanceHttpProxySpec")
   @data
   @propertyOrder({ "proxy", "credentials" })
   public static class HttpProxySpec extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       The proxy to use.
      */
      public HttpProxyInfo proxy;

      /**
       Credentials to be used for authentication with the proxy.
      */
      public Credentials credentials;

      /**
       Create an uninitialized instance
      */
      public HttpProxySpec() {
      }

      /**
       Initialize an instance
      */
      public HttpProxySpec(HttpProxyInfo proxy, Credentials credentials)
      {
         this.proxy = proxy;
         // proxy is expected to be set, while credentials is @optional and may be null. Any
         // Credentials subclass may be passed, and both references are kept as given.
         this.credentials = credentials;
      }

      /**
       The proxy to use.
      */
      @versionClass(version21.class)
      public HttpProxyInfo getProxy() {
         return this.proxy;
      }

      /**
       The proxy to use.
      */
      @versionClass(version21.class)
      public void setProxy(HttpProxyInfo val) {
         this.proxy = val;
      }

      /**
       Credentials to be used for authentication with the proxy.
      */
      @optional
      @versionClass(version21.class)
      public Credentials getCredentials() {
         return this.credentials;
      }

      /**
       Credentials to be used for authentication with the proxy.
      */
      @optional
      @versionClass(version21.class)
      public void setCredentials(Credentials val) {
         this.credentials = val;
      }

      /**
       Build a string representation of this object
      */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(hms.HttpProxySpec) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("proxy = ");
         if (getProxy() == null) {
            objString.append("null");
         } else {
            // A null proxy is handled here and prints the literal "null", so indent is only ever
            // given a real nested object's text.
            objString.append(StringUtil.indent("" + getProxy(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("credentials = ");
         if (getCredentials() == null) {
            objString.append("null");
         } else {
            // Credentials is a base type, so this calls the runtime subclass's toString. For
            // UserPasswordCredentials that is the masked form, so the password stays hidden even
            // when printed as part of this spec.
            objString.append(StringUtil.indent("" + getCredentials(), false));
         }
         // credentials closes the object. The order proxy then credentials follows the declared
         // property order of this type.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    This object stores the HMS DPX configuration for a site.
   */
   @versionClass(version21.class)
   @wsdlName("HmsServiceInstanceSiteDpxConfiguration")
   @data
   @propertyOrder({ "peerSiteId", "configuration" })
   public static class SiteDpxConfiguration extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       Id of site for which this DPX configuration is applicable.
      */
      public String peerSiteId;

      /**
       The DPX configuration of the site.
      */
      public String configuration;

      /**
       Create an uninitialized instance
      */
      public SiteDpxConfiguration() {
      }

      /**
       Initialize an instance
      */
      public SiteDpxConfiguration(String peerSiteId, String configuration)
      {
         this.peerSiteId = peerSiteId;
         // Both values are stored as given. A SiteDpxConfiguration with a null peerSiteId or
         // configuration can be built and printed.
         this.configuration = configuration;
      }

      /**
       Id of site for which this DPX configuration is applicable.
      */
      @versionClass(version21.class)
      public String getPeerSiteId() {
         return this.peerSiteId;
      }

      /**
       Id of site for which this DPX configuration is applicable.
      */
      @versionClass(version21.class)
      public void setPeerSiteId(String val) {
         this.peerSiteId = val;
      }

      /**
       The DPX configuration of the site.
      */
      @versionClass(version21.class)
      public String getConfiguration() {
         return this.configuration;
      }

      /**
       The DPX configuration of the site.
      */
      @versionClass(version21.class)
      public void setConfiguration(String val) {
         this.configuration = val;
      }

      /**
       Build a string representation of this object
      */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(hms.SiteDpxConfiguration) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("peerSiteId = ");
         objString.append(getPeerSiteId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("configuration = ");
         // The configuration text is printed in full, unlike the password in
         // UserPasswordCredentials, so the whole string appears wherever this object is logged.
         objString.append(getConfiguration());
         objString.append("\n}");
         // The returned text follows the peerSiteId, configuration property order, with the
         // closing brace directly after configuration.
         return objString.toString();
      }
   }
}
