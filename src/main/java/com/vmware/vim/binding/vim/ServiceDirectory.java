package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ServiceDirectory managed object exposes a mapping
 * of service keys to endpoints.
 */
@managed
@versionClass(version5.class)
@wsdlName("ServiceDirectory")
@Deprecated
public interface ServiceDirectory extends ManagedObject {

   /**
    * The type of the service endpoint.
    */
   @versionClass(version5.class)
   @wsdlName("ServiceProtocol")
   @Deprecated
   public enum ServiceProtocol {
      /**
       * protocol in ServiceEndpoint is a String, not this enum, so an endpoint can carry a value
       * that matches none of these constants.
       */
      vimApi,
      vimWebServices,
      viImageLibrary,
      unknown
   }

   /**
    * The ServiceDirectory.ServiceEndpoint data object represents a
    * single service endpoint.
    */
   @versionClass(version5.class)
   @wsdlName("ServiceEndpoint")
   @data
   @propertyOrder({
      "key",
      "instanceUuid",
      "instanceName",
      "vcInstanceId",
      "protocol",
      "url",
      "sslThumbprint",
      "certificate" })
   public static class ServiceEndpoint extends DynamicDataImpl {
      // Kept at 1 so serialized instances stay compatible; changing it breaks deserialization of
      // data written with the current value.
      private static final long serialVersionUID = 1L;

      // registerService rejects a second endpoint with an existing key by raising AlreadyExists.
      // unregisterService raises NotFound for a key it does not have.
      public String key;

      public String instanceUuid;

      public String instanceName;

      // Boxed Integer: null means no identifier is given, which differs from 0.
      public Integer vcInstanceId;

      // Plain String rather than ServiceProtocol, so any text is kept as is.
      public String protocol;

      public String url;

      public String sslThumbprint;

      // Only this member is tagged version7; the rest are version5. It and registerService exist
      // only at that version and later.
      public String certificate;

      public ServiceEndpoint() { }

      // Parameter order follows @propertyOrder. Most parameters are Strings, so swapping two still
      // compiles but puts values in the wrong members.
      public ServiceEndpoint(
            String key,
            String instanceUuid,
            String instanceName,
            Integer vcInstanceId,
            String protocol,
            String url,
            String sslThumbprint,
            String certificate) {
         // Every argument is stored as given; none is checked for null, format or uniqueness here.
         this.key = key;
         this.instanceUuid = instanceUuid;
         this.instanceName = instanceName;
         this.vcInstanceId = vcInstanceId;
         this.protocol = protocol;
         this.url = url;
         this.sslThumbprint = sslThumbprint;
         this.certificate = certificate;
      }

      /**
       * Key uniquely identifying the service in the service directory.
       */
      @versionClass(version5.class)
      @Deprecated
      public String getKey() {
         return this.key;
      }

      /**
       * Key uniquely identifying the service in the service directory.
       */
      @versionClass(version5.class)
      @Deprecated
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * ID of the vCenter Server instance exposing this endpoint.
       */
      @versionClass(version5.class)
      @Deprecated
      public String getInstanceUuid() {
         return this.instanceUuid;
      }

      /**
       * ID of the vCenter Server instance exposing this endpoint.
       */
      @versionClass(version5.class)
      @Deprecated
      public void setInstanceUuid(String instanceUuid) {
         this.instanceUuid = instanceUuid;
      }

      /**
       * Name of the vCenter Server instance exposing this endpoint.
       */
      @versionClass(version5.class)
      @Deprecated
      public String getInstanceName() {
         return this.instanceName;
      }

      /**
       * Name of the vCenter Server instance exposing this endpoint.
       */
      @versionClass(version5.class)
      @Deprecated
      public void setInstanceName(String instanceName) {
         this.instanceName = instanceName;
      }

      /**
       * Unique integer identifier for the vCenter Server instance exposing
       * this endpoint.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Integer getVcInstanceId() {
         return this.vcInstanceId;
      }

      /**
       * Unique integer identifier for the vCenter Server instance exposing
       * this endpoint.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setVcInstanceId(Integer vcInstanceId) {
         this.vcInstanceId = vcInstanceId;
      }

      /**
       * Type of the service endpoint.
       */
      @versionClass(version5.class)
      @Deprecated
      public String getProtocol() {
         return this.protocol;
      }

      /**
       * Type of the service endpoint.
       */
      @versionClass(version5.class)
      @Deprecated
      public void setProtocol(String protocol) {
         this.protocol = protocol;
      }

      /**
       * URL of the service endpoint.
       */
      @versionClass(version5.class)
      @Deprecated
      public String getUrl() {
         return this.url;
      }

      /**
       * URL of the service endpoint.
       */
      @versionClass(version5.class)
      @Deprecated
      public void setUrl(String url) {
         this.url = url;
      }

      /**
       * SSL thumbprint of the endpoint certificate.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public String getSslThumbprint() {
         return this.sslThumbprint;
      }

      /**
       * SSL thumbprint of the endpoint certificate.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setSslThumbprint(String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }

      /**
       * Certificate of the endpoint.
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      public String getCertificate() {
         return this.certificate;
      }

      /**
       * Certificate of the endpoint.
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      public void setCertificate(String certificate) {
         this.certificate = certificate;
      }

      // Members print in @propertyOrder order after the dynamicType and dynamicProperty header,
      // the same layout as the other data objects.
      @Override
      public String toString() {
         // 400 is only a starting capacity; a long certificate makes the builder grow past it.
         final StringBuilder sb = new StringBuilder(400);
         sb.append("(vim.ServiceEndpoint) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("key = ").append(getKey()).append(",\n");
         sb.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append(",\n");
         sb.append("   ").append("instanceName = ").append(getInstanceName()).append(",\n");
         // A null vcInstanceId prints as the word null via StringBuilder.append(Object).
         sb.append("   ").append("vcInstanceId = ").append(getVcInstanceId()).append(",\n");
         sb.append("   ").append("protocol = ").append(getProtocol()).append(",\n");
         sb.append("   ").append("url = ").append(getUrl()).append(",\n");
         // The thumbprint and full certificate text go into the string unchanged, so anything that
         // logs this object writes both out.
         sb.append("   ").append("sslThumbprint = ").append(getSslThumbprint()).append(",\n");
         // The last member ends with a newline and no comma; a member added after it must carry
         // the comma.
         sb.append("   ").append("certificate = ").append(getCertificate()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * List of service endpoints.
    */
   @name("service")
   @privilege("System.Anonymous")
   @readonly
   @versionClass(version5.class)
   @Deprecated
   @map @optional
   void getService(@optional Future<ServiceDirectory.ServiceEndpoint[]> __future);

   /**
    * List of service endpoints.
    */
   @name("service")
   ServiceDirectory.ServiceEndpoint[] getService();

   /**
    * Returns a mapping of the service keys to endpoints.
    */
   @versionClass(version5.class)
   @wsdlName("QueryServiceEndpointList")
   @privilege("System.Anonymous")
   @map
   @Deprecated
   void queryServiceEndpointList(@optional @map Future<ServiceDirectory.ServiceEndpoint[]> __future);

   /**
    * Returns a mapping of the service keys to endpoints.
    * @return List of ServiceEndpoint.
    */
   @wsdlName("QueryServiceEndpointList")
   @Deprecated
   @optional
   ServiceDirectory.ServiceEndpoint[] queryServiceEndpointList();

   /**
    * The method registers a service with the service directory.
    * @param endpoint Endpoint to add.
    * @throws AlreadyExists If a service with the same key already exists
    * in the directory.
    */
   @versionClass(version7.class)
   @wsdlName("RegisterService")
   @privilege("Extension.Register")
   @faults("AlreadyExists")
   @Deprecated
   void registerService(@name("endpoint") @versionClass(version7.class) ServiceDirectory.ServiceEndpoint endpoint,
      Future<Void> __future);

   /**
    * The method registers a service with the service directory.
    * @param endpoint Endpoint to add.
    * @throws AlreadyExists If a service with the same key already exists
    * in the directory.
    */
   @wsdlName("RegisterService")
   @Deprecated
   void registerService(ServiceDirectory.ServiceEndpoint endpoint) throws AlreadyExists;

   /**
    * The method removes a service from the service directory.
    * @param serviceKey Key of the service to remove from the service
    * directory.
    * @throws NotFound If no such service exists in the directory.
    */
   @versionClass(version7.class)
   @wsdlName("UnregisterService")
   @privilege("Extension.Unregister")
   @faults("NotFound")
   @Deprecated
   void unregisterService(@name("serviceKey") @versionClass(version7.class) String serviceKey, Future<Void> __future);

   /**
    * The method removes a service from the service directory.
    * @param serviceKey Key of the service to remove from the service
    * directory.
    * @throws NotFound If no such service exists in the directory.
    */
   @wsdlName("UnregisterService")
   @Deprecated
   void unregisterService(String serviceKey) throws NotFound;
}
