package com.vmware.vdi.vlsicli.certsso;

import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.CertificateSSOConnector;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.CertificateSSOConnector.CertificateSSOConnectorGeneral;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.CertificateSSOConnector.CertificateSSOConnectorInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.CertificateSSOEnrollmentServer;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.CertificateSSOEnrollmentServer.CertificateSSOEnrollmentServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator.SAMLAuthenticatorInfo;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsicli.command.CmdLineSwitch;
import com.vmware.vdi.vlsicli.core.Base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The true-SSO (certificate SSO) operations of --certsso: a target (--environment, --connector,
 * --authenticator) and an action on it (--add, --create, --delete, --remove, --list, --edit).
 * Enrollment servers are given by DNS name (--enrollmentServer, or --enrollmentServers comma
 * separated), connectors by --domain, authenticators by --name.
 */
public class CertSsoOps extends Base {

   /** The target and action pairs, with the exit code and error text of each. */
   public enum Operation {
      ENVIRONMENT_ADD, ENVIRONMENT_LIST, ENVIRONMENT_REMOVE,
      CONNECTOR_CREATE, CONNECTOR_EDIT, CONNECTOR_LIST, CONNECTOR_DELETE,
      AUTHENTICATOR_EDIT, AUTHENTICATOR_LIST;

      /** 538 and on, one a pair (537 is left for no operation). */
      public static int getReturnCode(Operation operation) {
         return 538 + operation.ordinal();
      }

      public static String getHighLevelError(Operation operation) {
         String[] words = operation.name().toLowerCase().split("_");
         return "Failed to " + words[1] + " certificate SSO " + words[0];
      }
   }

   private static final CmdLineSwitch[] TARGETS = { CmdLineSwitch.ENVIRONMENT, CmdLineSwitch.CONNECTOR,
         CmdLineSwitch.AUTHENTICATOR };
   private static final CmdLineSwitch[] ACTIONS = { CmdLineSwitch.ADD, CmdLineSwitch.CREATE, CmdLineSwitch.DELETE,
         CmdLineSwitch.REMOVE, CmdLineSwitch.LIST, CmdLineSwitch.EDIT };

   public CertSsoOps(Base base) {
      super(base);
   }

   /** The operation the target and action switches name, or null when they name none. */
   public static Operation determineOperation(Map<CmdLineSwitch, String> params) {
      for (CmdLineSwitch target : TARGETS) {
         for (CmdLineSwitch action : ACTIONS) {
            if (params.containsKey(target) && params.containsKey(action)) {
               for (Operation op : Operation.values()) {
                  if (op.name().equals(target.name() + "_" + action.name())) {
                     return op;
                  }
               }
            }
         }
      }
      return null;
   }

   public void performCertSSOOperation(Map<CmdLineSwitch, String> params, Operation operation) {
      switch (operation) {
         case ENVIRONMENT_ADD:
            for (String server : enrollmentServers(params)) {
               connection.get(CertificateSSOEnrollmentServer.class).create(server);
            }
            break;
         case ENVIRONMENT_REMOVE:
            for (String server : enrollmentServers(params)) {
               connection.get(CertificateSSOEnrollmentServer.class).delete(enrollmentServer(server).id,
                     params.containsKey(CmdLineSwitch.FORCE));
            }
            break;
         case ENVIRONMENT_LIST:
            CertificateSSOEnrollmentServerInfo[] servers = connection.get(CertificateSSOEnrollmentServer.class).list();
            String domain = params.get(CmdLineSwitch.DOMAIN);
            for (CertificateSSOEnrollmentServerInfo s : servers == null ? new CertificateSSOEnrollmentServerInfo[0] : servers) {
               if (domain == null || (s.domains != null && Arrays.asList(s.domains).contains(domain))) {
                  System.out.println("Enrollment server: " + s.dnsName);
                  System.out.println("   Domains: " + (s.domains == null ? "" : String.join(", ", s.domains)));
               }
            }
            break;
         case CONNECTOR_CREATE:
            CertificateSSOConnectorGeneral general = new CertificateSSOConnectorGeneral();
            general.domain = params.get(CmdLineSwitch.DOMAIN);
            general.template = params.get(CmdLineSwitch.TEMPLATE);
            general.primaryEnrollmentServer = params.get(CmdLineSwitch.PRIMARY_ENROLLMENT_SERVER);
            general.secondaryEnrollmentServer = params.get(CmdLineSwitch.SECONDARY_ENROLLMENT_SERVER);
            general.certificateServer = params.get(CmdLineSwitch.CERTIFICATE_SERVER);
            general.mode = params.get(CmdLineSwitch.MODE);
            connection.get(CertificateSSOConnector.class).create(general);
            break;
         case CONNECTOR_EDIT:
            List<MapEntry> updates = new ArrayList<>();
            put(updates, "general.template", params, CmdLineSwitch.TEMPLATE);
            put(updates, "general.primaryEnrollmentServer", params, CmdLineSwitch.PRIMARY_ENROLLMENT_SERVER);
            put(updates, "general.secondaryEnrollmentServer", params, CmdLineSwitch.SECONDARY_ENROLLMENT_SERVER);
            put(updates, "general.certificateServer", params, CmdLineSwitch.CERTIFICATE_SERVER);
            put(updates, "general.mode", params, CmdLineSwitch.MODE);
            connection.get(CertificateSSOConnector.class).update(connector(params.get(CmdLineSwitch.DOMAIN)).id,
                  updates.toArray(new MapEntry[0]));
            break;
         case CONNECTOR_DELETE:
            connection.get(CertificateSSOConnector.class).delete(connector(params.get(CmdLineSwitch.DOMAIN)).id);
            break;
         case CONNECTOR_LIST:
            for (CertificateSSOConnectorInfo c : connectors()) {
               if (!params.containsKey(CmdLineSwitch.DOMAIN) || params.get(CmdLineSwitch.DOMAIN).equalsIgnoreCase(c.general.domain)) {
                  System.out.println("Domain: " + c.general.domain);
                  System.out.println("   Template: " + c.general.template);
                  System.out.println("   Primary enrollment server: " + c.general.primaryEnrollmentServer);
                  System.out.println("   Secondary enrollment server: " + c.general.secondaryEnrollmentServer);
                  System.out.println("   Certificate server: " + c.general.certificateServer);
                  System.out.println("   Mode: " + c.general.mode);
               }
            }
            break;
         case AUTHENTICATOR_EDIT:
            connection.get(SAMLAuthenticator.class).update(authenticator(params.get(CmdLineSwitch.NAME)).id,
                  new MapEntry[] { new MapEntry("certificateSSOMode", params.get(CmdLineSwitch.CERTSSO_MODE)) });
            break;
         case AUTHENTICATOR_LIST:
            SAMLAuthenticatorInfo[] authenticators = connection.get(SAMLAuthenticator.class).list();
            for (SAMLAuthenticatorInfo a : authenticators == null ? new SAMLAuthenticatorInfo[0] : authenticators) {
               if (!params.containsKey(CmdLineSwitch.NAME) || params.get(CmdLineSwitch.NAME).equalsIgnoreCase(a.label)) {
                  System.out.println("Authenticator: " + a.label);
                  System.out.println("   Certificate SSO mode: " + a.certificateSSOMode);
               }
            }
            break;
      }
   }

   private static List<String> enrollmentServers(Map<CmdLineSwitch, String> params) {
      List<String> servers = new ArrayList<>();
      if (params.containsKey(CmdLineSwitch.ENROLLMENT_SERVER)) {
         servers.add(params.get(CmdLineSwitch.ENROLLMENT_SERVER));
      }
      if (params.get(CmdLineSwitch.ENROLLMENT_SERVERS) != null) {
         servers.addAll(Arrays.asList(params.get(CmdLineSwitch.ENROLLMENT_SERVERS).split("\\s*,\\s*")));
      }
      return servers;
   }

   private static void put(List<MapEntry> updates, String member, Map<CmdLineSwitch, String> params, CmdLineSwitch s) {
      if (params.containsKey(s)) {
         updates.add(new MapEntry(member, params.get(s)));
      }
   }

   private CertificateSSOEnrollmentServerInfo enrollmentServer(String dnsName) {
      CertificateSSOEnrollmentServerInfo[] servers = connection.get(CertificateSSOEnrollmentServer.class).list();
      for (CertificateSSOEnrollmentServerInfo s : servers == null ? new CertificateSSOEnrollmentServerInfo[0] : servers) {
         if (s.dnsName.equalsIgnoreCase(dnsName)) {
            return s;
         }
      }
      throw new InvalidRequest("Enrollment server " + dnsName + " not found");
   }

   private CertificateSSOConnectorInfo[] connectors() {
      CertificateSSOConnectorInfo[] connectors = connection.get(CertificateSSOConnector.class).list();
      return connectors == null ? new CertificateSSOConnectorInfo[0] : connectors;
   }

   private CertificateSSOConnectorInfo connector(String domain) {
      for (CertificateSSOConnectorInfo c : connectors()) {
         if (c.general.domain.equalsIgnoreCase(domain)) {
            return c;
         }
      }
      throw new InvalidRequest("Connector for domain " + domain + " not found");
   }

   private SAMLAuthenticatorInfo authenticator(String label) {
      SAMLAuthenticatorInfo[] authenticators = connection.get(SAMLAuthenticator.class).list();
      for (SAMLAuthenticatorInfo a : authenticators == null ? new SAMLAuthenticatorInfo[0] : authenticators) {
         if (a.label.equalsIgnoreCase(label)) {
            return a;
         }
      }
      throw new InvalidRequest("Authenticator " + label + " not found");
   }
}
