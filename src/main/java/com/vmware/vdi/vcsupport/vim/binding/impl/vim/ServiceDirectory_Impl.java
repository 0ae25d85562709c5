/*
 * Holds one service endpoint record as a subclass of ServiceDirectory.ServiceEndpoint, with eight
 * fields set together through the full constructor or one at a time through setters and read back
 * through getters. No field is checked, parsed or derived from another, so url, protocol,
 * thumbprint and certificate stay exactly the strings that were stored. toString lists all eight
 * fields and then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceDirectory;

/**
 * Holds no state and only groups the nested ServiceEndpointImpl, reached as
 * ServiceDirectory_Impl.ServiceEndpointImpl.
 */
public class ServiceDirectory_Impl {

   // ---------------------------------------------------------------------------
   // start of ServiceEndpointImpl
   public static class ServiceEndpointImpl extends ServiceDirectory.ServiceEndpoint {

      private static final long serialVersionUID = 1L;
      private String key;
      private String instanceUuid;
      private String instanceName;
      /**
       * The only field that is not a String, boxed so it may be null when no id was given.
       */
      private Integer vcInstanceId;
      private String protocol;
      private String url;
      private String sslThumbprint;
      private String certificate;

      /**
       * Leaves all eight fields null.
       */
      public ServiceEndpointImpl() {
      } // end of ctor

      /**
       * Seven of the eight parameters are Strings, so arguments passed in the wrong order still
       * compile; the order matches the field declarations.
       */
      public ServiceEndpointImpl(String key, String instanceUuid, String instanceName, Integer vcInstanceId,
         String protocol, String url, String sslThumbprint, String certificate) {
         this.key = key;
         this.instanceUuid = instanceUuid;
         this.instanceName = instanceName;
         this.vcInstanceId = vcInstanceId;
         this.protocol = protocol;
         this.url = url;
         this.sslThumbprint = sslThumbprint;
         this.certificate = certificate;
      } // end of ctor

      public String getKey() {
         return key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getInstanceUuid() {
         return instanceUuid;
      }

      public void setInstanceUuid(String instanceUuid) {
         this.instanceUuid = instanceUuid;
      }

      public String getInstanceName() {
         return instanceName;
      }

      public void setInstanceName(String instanceName) {
         this.instanceName = instanceName;
      }

      public Integer getVcInstanceId() {
         return vcInstanceId;
      }

      public void setVcInstanceId(Integer vcInstanceId) {
         this.vcInstanceId = vcInstanceId;
      }

      public String getProtocol() {
         return protocol;
      }

      public void setProtocol(String protocol) {
         this.protocol = protocol;
      }

      public String getUrl() {
         return url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String getSslThumbprint() {
         return sslThumbprint;
      }

      public void setSslThumbprint(String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }

      public String getCertificate() {
         return certificate;
      }

      public void setCertificate(String certificate) {
         this.certificate = certificate;
      }

      /**
       * Every field, certificate included, is appended in full as stored, so a long certificate
       * makes the text long; the 320 sets only the starting capacity. Null fields print as "null".
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(320);
         sb.append(ServiceEndpointImpl.class.getCanonicalName()).append(":\n");
         sb.append("key = ").append(key).append(",\n");
         sb.append("instanceUuid = ").append(instanceUuid).append(",\n");
         sb.append("instanceName = ").append(instanceName).append(",\n");
         sb.append("vcInstanceId = ").append(vcInstanceId).append(",\n");
         sb.append("protocol = ").append(protocol).append(",\n");
         sb.append("url = ").append(url).append(",\n");
         sb.append("sslThumbprint = ").append(sslThumbprint).append(",\n");
         sb.append("certificate = ").append(certificate).append("\ninherited from ").append(super.toString());
         return sb.toString();
      }

   } // end of ServiceEndpointImpl
   // ---------------------------------------------------------------------------

} // end of ServiceDirectory_Impl
