package com.vmware.srm.client.topology.impl.lspp;

import com.vmware.vim.binding.lookup.ServiceRegistration;

/**
 * The kinds of registration the topology reads from the lookup service.
 */
public final class Types {
   private Types() {
   }

   public enum LsppType {
      /** The single sign-on server; its token service endpoint issues the tokens. */
      Sso("com.vmware.cis", "cs.identity", "wsTrust", "com.vmware.cis.cs.identity.sso"),
      /** A management server's API endpoint. */
      Vc("com.vmware.cis", "vcenterserver", "vmomi", "com.vmware.vim"),
      /** A management server's storage-policy endpoint. */
      Spbm("com.vmware.vim.sms", "sms", "vmomi", "com.vmware.vim.pbm"),
      /** A replication server's API endpoint. */
      Hms("com.vmware.vr", "vrms", "vmomi", "com.vmware.vr.vrms");

      private final String _product;
      private final String _type;
      private final String _endpointProtocol;
      private final String _endpointType;

      LsppType(String product, String type, String endpointProtocol, String endpointType) {
         _product = product;
         _type = type;
         _endpointProtocol = endpointProtocol;
         _endpointType = endpointType;
      }

      /** The service type the registrations of this kind carry. */
      public ServiceRegistration.ServiceType getEvdatixType() {
         return new ServiceRegistration.ServiceType(_product, _type);
      }

      /** The endpoint type of the endpoint clients connect to. */
      public ServiceRegistration.EndpointType getEndpointType() {
         return new ServiceRegistration.EndpointType(_endpointProtocol, _endpointType);
      }
   }
}
