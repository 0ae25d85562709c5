package com.vmware.vim.sms.domain;

import java.util.Arrays;

/**
 * The vendor specific information of VASA Provider.
 *
 */
public class VasaProviderInfo {

   private String name;

   private String vasaApiVersion;

   private String vasaProviderVersion;

   /**
    * Both array fields, supportedVendorModel and supportedProfile, hold the caller's array without
    * copying.
    */
   private VendorModel[] supportedVendorModel;

   /**
    * toString includes sessionId, so anything that logs this object also records the session id.
    */
   private String sessionId;

   /**
    * A primitive long, so an absent optional timeout reads as 0, not null.
    */
   private long defaultSessionTimeoutInSeconds;

   /**
    * Null has a meaning here: the accessor docs say it marks a provider without namespace support.
    * Replacing null with an empty default would change that meaning.
    */
   private String defaultNamespace;

   private String[] supportedProfile;

   private String uid;

   /**
    * Unset flags read as false. A provider never filled in therefore looks like one that needs no
    * explicit activation and keeps no certificate.
    */
   private boolean needsExplicitActivation;

   /**
    * The docs call these limits integers, but they are longs. An unset limit reads as 0, and
    * nothing here treats 0 as unlimited or rejects it.
    */
   private long maxBatchSize;

   private boolean retainVasaProviderCertificate;

   private long maxConcurrentRequestsPerSession;

   /**
    * This flag alone has an is-getter while the others use get. Both forms name the same bean
    * property for a primitive boolean, so property-based mappers see arrayIndependentProvider.
    */
   private boolean arrayIndependentProvider;

   /**
    * Only holds the provider-defined value. No range or ordering is applied here, and an unset
    * priority reads as 0.
    */
   private int priority;

   /**
    * Per the docs this matters only when arrayIndependentProvider is false. The setter does not
    * check that flag, so both can be set together.
    */
   private String failoverGroupId;

   /**
    * Gets the name.
    *
    * @return
    *    The name of VASA Provider.
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the name.
    *
    * @param name
    *    The name of VASA Provider.
    */
   public void setName(final String name) {
      this.name = name;
   }

   /**
    * Gets the vasaApiVersion uses to uniquely represent the VASA API version.
    *
    * @return
    *    The VASA API version.
    */
   public String getVasaApiVersion() {
      return vasaApiVersion;
   }

   /**
    * Sets the vasaApiVersion uses to uniquely represent the VASA API version.
    *
    * @param vasaApiVersion
    *    The VASA API version.
    */
   public void setVasaApiVersion(final String vasaApiVersion) {
      this.vasaApiVersion = vasaApiVersion;
   }

   /**
    * Gets the vasaProviderVersion uses to uniquely represent the VASA
    * Provider version.
    *
    * @return
    *    The VASA Provider version.
    */
   public String getVasaProviderVersion() {
      return vasaProviderVersion;
   }

   /**
    * Sets the vasaProviderVersion uses to uniquely represent the VASA
    * Provider version.
    *
    * @param vasaProviderVersion
    *    The VASA Provider version.
    */
   public void setVasaProviderVersion(final String vasaProviderVersion) {
      this.vasaProviderVersion = vasaProviderVersion;
   }

   /**
    * Gets the supported vendor/model combination.
    *
    * @return
    *    An array of VendorModel that the provider supports.
    */
   public VendorModel[] getSupportedVendorModel() {
      return supportedVendorModel;
   }

   /**
    * Sets the supported vendor/model combination.
    *
    * @param supportedVendorModel
    *    An array of VendorModel that the provider supports.
    */
   public void setSupportedVendorModel(final VendorModel[] supportedVendorModel) {
      this.supportedVendorModel = supportedVendorModel;
   }

   /**
    * Gets the sessionId uniquely identifies a client's or modifier's
    * session with a provider. This is an optional field for a static
    * provider.
    *
    * @return
    *    The sessionId uniquely identifying session.
    */
   public String getSessionId() {
      return sessionId;
   }

   /**
    * Sets the sessionId uniquely identifies a client's or modifier's
    * session with a provider. This is an optional field for a static
    * provider.
    *
    * @param sessionId
    *    The sessionId uniquely identifying session.
    */
   public void setSessionId(final String sessionId) {
      this.sessionId = sessionId;
   }

   /**
    * Gets the default timeout value for the provider session in seconds.
    * This is an optional field for a static provider.
    *
    * @return
    *    the default session timeout for the provider.
    */
   public long getDefaultSessionTimeoutInSeconds() {
      return defaultSessionTimeoutInSeconds;
   }

   /**
    * Sets the default timeout value for the provider session in seconds.
    * This is an optional field for a static provider.
    *
    * @param defaultSessionTimeoutInSeconds
    *    optional default session timeout for the provider.
    */
   public void setDefaultSessionTimeoutInSeconds(final long defaultSessionTimeoutInSeconds) {
      this.defaultSessionTimeoutInSeconds = defaultSessionTimeoutInSeconds;
   }

   /**
    * Gets the default namespace used by the provider to represent an array.
    * For example, many providers run one instance of the VASA Provider on
    * each array. In Symmetrix, the namespace identifies the SymmHostName
    * of the corresponding array. For a static provider, this is an optional
    * field: <tt>null</tt> indicates that the provider does not support
    * namespaces.
    *
    * @return
    *    The default namespace.
    */
   public String getDefaultNamespace() {
      return defaultNamespace;
   }

   /**
    * Sets the default namespace used by the provider to represent an array.
    * For example, many providers run one instance of the VASA Provider on
    * each array. In Symmetrix, the namespace identifies the SymmHostName
    * of the corresponding array. For a static provider, this is an optional
    * field: <tt>null</tt> indicates that the provider does not support
    * namespaces.
    *
    * @param defaultNamespace
    *    The default namespace.
    */
   public void setDefaultNamespace(final String defaultNamespace) {
      this.defaultNamespace = defaultNamespace;
   }

   /**
    * Gets the VASA Provider supported profile provided as a list.
    * This field applies to a static provider only.
    *
    * @return
    *    The array of provider profiles supported.
    */
   public String[] getSupportedProfile() {
      return supportedProfile;
   }

   /**
    * Sets the VASA Provider supported profile provided as a list.
    * This field applies to a static provider only.
    *
    * @param supportedProfile
    *    The array of provider profiles supported.
    */
   public void setSupportedProfile(final String[] supportedProfile) {
      this.supportedProfile = supportedProfile;
   }

   /**
    * Gets the unique identifier for the VASA Provider.
    * This field applies to a static provider only.
    *
    * @return
    *    The unique identifier for the VASA Provider.
    */
   public String getUid() {
      return uid;
   }

   /**
    * Sets the unique identifier for the VASA Provider.
    * This field applies to a static provider only.
    *
    * @param uid
    *    The unique identifier for the VASA Provider.
    */
   public void setUid(final String uid) {
      this.uid = uid;
   }

   /**
    * Gets the flag indicating whether the provider needs explicit activation.
    *
    * @return
    *    <tt>true</tt> if the provider needs explicit activation,
    *    <tt>false</tt> otherwise.
    */
   public boolean getNeedsExplicitActivation() {
      return needsExplicitActivation;
   }

   /**
    * Sets the flag indicating whether the provider needs explicit activation.
    *
    * @param needsExplicitActivation
    *    <tt>true</tt> if the provider needs explicit activation,
    *    <tt>false</tt> otherwise.
    */
   public void setNeedsExplicitActivation(final boolean needsExplicitActivation) {
      this.needsExplicitActivation = needsExplicitActivation;
   }

   /**
    * Gets the total maximum size of the batch of requests that can be in pending
    * state.
    *
    * @return
    *    An integer that represents the maximum batch size.
    */
   public long getMaxBatchSize() {
      return maxBatchSize;
   }

   /**
    * Sets the total maximum size of the batch of requests that can be in pending
    * state.
    *
    * @param maxBatchSize
    *    An integer that represents the maximum batch size.
    */
   public void setMaxBatchSize(final long maxBatchSize) {
      this.maxBatchSize = maxBatchSize;
   }

   /**
    * Gets the field providing information on how the provider handles the
    * SSL protocol. If <tt>true</tt>, the client will tell the provider not
    * to provide a new SSL certificate. If <tt>false</tt>, the provider can
    * perform any of its regular certificate generations or other actions
    * related to the SSL protocol.
    *
    * @return
    *    <tt>True</tt> if the client tells the provider not to generate a new
    *    certificate, <tt>false</tt> otherwise
    */
   public boolean getRetainVasaProviderCertificate() {
      return retainVasaProviderCertificate;
   }

   /**
    * Sets the field providing information on how the provider handles the
    * SSL protocol. If <tt>true</tt>, the client will tell the provider not
    * to provide a new SSL certificate. If <tt>false</tt>, the provider can
    * perform any of its regular certificate generations or other actions
    * related to the SSL protocol.
    *
    * @param retainVasaProviderCertificate
    *    <tt>True</tt> if the client tells the provider not to generate a
    *    new certificate, <tt>false</tt> otherwise
    */
   public void setRetainVasaProviderCertificate(final boolean retainVasaProviderCertificate) {
      this.retainVasaProviderCertificate = retainVasaProviderCertificate;
   }

   /**
    * Gets the maximum number of concurrent requests the provider can handle
    * from a single session. This field applies to a static provider only.
    *
    * @return
    *    An integer representing the maximum number of concurrent requests.
    */
   public long getMaxConcurrentRequestsPerSession() {
      return maxConcurrentRequestsPerSession;
   }

   /**
    * Sets the maximum number of concurrent requests the provider can handle
    * from a single session. This field applies to a static provider only.
    *
    * @param maxConcurrentRequestsPerSession
    *    An integer representing the maximum number of concurrent requests.
    */
   public void setMaxConcurrentRequestsPerSession(final long maxConcurrentRequestsPerSession) {
      this.maxConcurrentRequestsPerSession = maxConcurrentRequestsPerSession;
   }

   /**
    * Gets whether the provider is array-independent, such as an EMC VPLEX,
    * or array-based.
    *
    * @return
    *    <tt>true</tt> if the provider is array-independent, <tt>false</tt> if
    *    the provider is array-based.
    */
   public boolean isArrayIndependentProvider() {
      return arrayIndependentProvider;
   }

   /**
    * Sets the flag to indicates whether the provider is array-independent, such
    * as EMC VPLEX, or array-based.
    *
    * @param arrayIndependentProvider
    *    <tt>true</tt> if the provider is array-independent, <tt>false</tt> if
    *    the provider is array-based.
    */
   public void setArrayIndependentProvider(final boolean arrayIndependentProvider) {
      this.arrayIndependentProvider = arrayIndependentProvider;
   }

   /**
    * Gets the provider's priority.  It is provider-defined and used to dictate
    * which providers are active or set to standby when multiple providers
    * represent the same array (multipath).
    *
    * @return
    *    An integer that represents the provider's priority.
    */
   public int getPriority() {
      return priority;
   }

   /**
    * Sets the provider's priority.
    *
    * @param priority
    *    An integer that represents the provider's priority.
    */
   public void setPriority(final int priority) {
      this.priority = priority;
   }

   /**
    * Gets the group of providers that fail over simultaneously.
    * This field applies only to array-based providers or when
    * <tt>arrayIndependentProvider</tt> is <tt>false</tt>.
    *
    * @return
    *    A string representing the group of providers.
    */
   public String getFailoverGroupId() {
      return failoverGroupId;
   }

   /**
    * Sets the group of providers that fail over simultaneously.
    * This field applies only to array-based providers or when
    * <tt>arrayIndependentProvider</tt> is <tt>false</tt>.
    *
    * @param failoverGroupId
    *    A string representing the group of providers.
    */
   public void setFailoverGroupId(final String failoverGroupId) {
      this.failoverGroupId = failoverGroupId;
   }

   /**
    * Retrieves String type of the VasaProviderInfo object.
    *
    * @return
    *    String type of the VasaProviderInfo object.
    */
   @Override
   public String toString() {
      // Arrays go through Arrays.toString so their contents print. Null references print as
      // "null", and sessionId is included in the output.
      StringBuilder builder = new StringBuilder();
      builder.append("VasaProviderInfo [name=");
      builder.append(name);
      builder.append(", vasaApiVersion=");
      builder.append(vasaApiVersion);
      builder.append(", vasaProviderVersion=");
      builder.append(vasaProviderVersion);
      builder.append(", supportedVendorModel=");
      builder.append(Arrays.toString(supportedVendorModel));
      builder.append(", sessionId=");
      builder.append(sessionId);
      builder.append(", defaultSessionTimeoutInSeconds=");
      builder.append(defaultSessionTimeoutInSeconds);
      builder.append(", defaultNamespace=");
      builder.append(defaultNamespace);
      builder.append(", supportedProfile=");
      builder.append(Arrays.toString(supportedProfile));
      builder.append(", uid=");
      builder.append(uid);
      builder.append(", needsExplicitActivation=");
      builder.append(needsExplicitActivation);
      builder.append(", maxBatchSize=");
      builder.append(maxBatchSize);
      builder.append(", retainVasaProviderCertificate=");
      builder.append(retainVasaProviderCertificate);
      builder.append(", maxConcurrentRequestsPerSession=");
      builder.append(maxConcurrentRequestsPerSession);
      builder.append(", arrayIndependentProvider=");
      builder.append(arrayIndependentProvider);
      builder.append(", priority=");
      builder.append(priority);
      builder.append(", failoverGroupId=");
      builder.append(failoverGroupId);
      builder.append("]");
      return builder.toString();
   }
}
