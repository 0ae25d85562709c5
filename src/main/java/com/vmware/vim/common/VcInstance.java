package com.vmware.vim.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A management-server instance as the directory records it (entry {@code CN=<id>,OU=Instances}):
 * its id, name and URL, and the service endpoints below it.
 */
public class VcInstance {

   /** A service endpoint of the instance (a child entry of the instance's entry). */
   public class ServiceEndpoint {
      private final String _name;
      private final String _url;
      private final String _serviceTypeRef;
      private final String _thumbprint;

      public ServiceEndpoint(String name, String url, String serviceTypeRef, String thumbprint) {
         _name = name;
         _url = url;
         _serviceTypeRef = serviceTypeRef;
         _thumbprint = thumbprint;
      }

      public String getName() {
         return _name;
      }

      public String getUrl() {
         return _url;
      }

      public String getServiceTypeRef() {
         return _serviceTypeRef;
      }

      public String getThumbprint() {
         return _thumbprint;
      }

      /** The instance this endpoint belongs to. */
      public VcInstance getInstance() {
         return VcInstance.this;
      }
   }

   private final String _instanceId;
   private final String _name;
   private final String _url;
   private List<ServiceEndpoint> _serviceEndpoints = new ArrayList<ServiceEndpoint>();

   public VcInstance(String instanceId, String name, String url) {
      _instanceId = instanceId;
      _name = name;
      _url = url;
   }

   public String getInstanceId() {
      return _instanceId;
   }

   public String getName() {
      return _name;
   }

   public String getUrl() {
      return _url;
   }

   public List<ServiceEndpoint> getServiceEndpoints() {
      return _serviceEndpoints;
   }

   public void setServiceEndpoints(List<ServiceEndpoint> serviceEndpoints) {
      _serviceEndpoints = serviceEndpoints;
   }
}
