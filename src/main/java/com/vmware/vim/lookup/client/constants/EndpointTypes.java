/*
 * Predefined ServiceRegistration.EndpointType values for building or matching Lookup Service
 * registration descriptions. Each one pairs a protocol constant from EndpointProtocols with a
 * dotted type identifier. The instances are created once, when the class is initialized, and every
 * caller that reads these fields shares them.
 */
package com.vmware.vim.lookup.client.constants;

import com.vmware.vim.binding.lookup.ServiceRegistration;

/**
 * A list of well-known endpoint types that are commonly used in
 * {@link ServiceRegistration} descriptions.
 *
 */
public class EndpointTypes {
   /**
    * Every constructor call here passes the protocol first and the type identifier second.
    */
   public static final ServiceRegistration.EndpointType LSSDK = new ServiceRegistration.EndpointType(EndpointProtocols.VMOMI,
         "com.vmware.cis.lookup");

   public static final ServiceRegistration.EndpointType HEALTH_STATUS = new ServiceRegistration.EndpointType(EndpointProtocols.REST,
   "com.vmware.cis.common.healthstatus");

   public static final ServiceRegistration.EndpointType RESOURCE_BUNDLE = new ServiceRegistration.EndpointType(EndpointProtocols.HTTP,
      "com.vmware.cis.common.resourcebundle");

   public static final ServiceRegistration.EndpointType CMNOTIFICATION = new ServiceRegistration.EndpointType(EndpointProtocols.REST,
         "com.vmware.cis.common.cmnotification");

   public static final ServiceRegistration.EndpointType CMSDK = new ServiceRegistration.EndpointType(EndpointProtocols.VMOMI,
         "com.vmware.cis.cm.componentmanager");

   /**
    * Uses the VAPI protocol constant, whose value is the dotted string "vapi.json.http" rather
    * than a single word like the other protocols.
    */
   public static final ServiceRegistration.EndpointType CMVAPI = new ServiceRegistration.EndpointType(EndpointProtocols.VAPI,
         "com.vmware.cis.cm.vapi");

   public static final ServiceRegistration.EndpointType SERVICE_CONTROL_REQUEST = new ServiceRegistration.EndpointType(EndpointProtocols.HTTP,
         "com.vmware.cis.cs.servicecontrol");

   public static final ServiceRegistration.EndpointType SERVICE_CONFIG_REQUEST = new ServiceRegistration.EndpointType(EndpointProtocols.HTTP,
         "com.vmware.cis.cs.serviceconfig");

   /**
    * This is the only entry built on the WSTRUST protocol.
    */
   public static final ServiceRegistration.EndpointType SSO_STS = new ServiceRegistration.EndpointType(EndpointProtocols.WSTRUST,
         "com.vmware.cis.cs.identity.sso");

   public static final ServiceRegistration.EndpointType SSO_ADMIN = new ServiceRegistration.EndpointType(EndpointProtocols.VMOMI,
         "com.vmware.cis.cs.identity.admin");

   public static final ServiceRegistration.EndpointType WEBSSO = new ServiceRegistration.EndpointType(EndpointProtocols.HTTP,
         "com.vmware.cis.cs.identity.websso");

   public static final ServiceRegistration.EndpointType SSO_OIDC = new ServiceRegistration.EndpointType(EndpointProtocols.HTTP,
         "com.vmware.cis.cs.identity.openidconnect");

   /**
    * Shares the "com.vmware.cis.cs.identity.admin" prefix with SSO_ADMIN but uses REST instead of
    * VMOMI, so the protocol differs even though the type strings overlap.
    */
   public static final ServiceRegistration.EndpointType SSO_ADMIN_IDM_REST = new ServiceRegistration.EndpointType(EndpointProtocols.REST,
         "com.vmware.cis.cs.identity.admin.idm.rest");

}
