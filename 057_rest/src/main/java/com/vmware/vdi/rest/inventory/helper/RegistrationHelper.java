/*
 * Registers a physical desktop machine or an RDS server as an entry in the data layer and returns
 * the entry's GUID with a pairing token for the agent. Both public entry points check their inputs
 * and then call registerServer. That method makes a random machine id and a key pair, then builds
 * the token and creates the machine entry. When a farm is given, it also writes the new machine's
 * DN to the farm, and it finally reads the entry back for its GUID. The token wraps a registry
 * file rendered from a classpath FreeMarker template. That file is filled from common config, the
 * connection server DNS names and the agent's private key.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.config.entity.GatewayEntityDefinition;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.FarmEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.InventoryEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.MachineEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.PhysicalMachineEntityDefinition;
import com.vmware.vdi.rest.inventory.model.FarmEnums;
import com.vmware.vdi.rest.inventory.model.PhysicalMachineRegisterInfo;
import com.vmware.vdi.rest.inventory.model.RDSServerRegisterInfo;

import freemarker.template.Configuration;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registers physical machines and RDS servers and produces the pairing
 * token used by the agent.
 */
@Component
public class RegistrationHelper {

   // Log message for when a template cannot be encoded as expected
   private static final String REGISTRY_FILE_ERROR =
      "Unable to encode registry file.";

   // Classpath template used to generate the agent registry file.
   private static final String REGISTRY_TEMPLATE_NAME = "registry.template";

   // Log message for when a keypair cannot be created.
   private static final String KEY_PAIR_ERROR =
      "Failed to create key pair";

   // Log message for when a machine specifies an invalid farm id.
   private static final String FARM_NOT_FOUND_ERROR =
      "Unable to find the specified Farm";

   // Log message for an unexpected read error while fetching a farm.
   private static final String FARM_READ_UNEXPECTED_ERROR =
      "An unexpected error occurred while fetching the specified Farm";

   /**
    * One charset is shared by template loading, the registry file writer, the blob's byte encoding
    * and the text form of its Base64 output.
    */
   private static final Charset UTF8 = StandardCharsets.UTF_8;

   private static final Logger LOG =
      Logger.getLogger(RegistrationHelper.class);

   // Log message for an invalid agent configuration entry
   private static final String INVALID_AGENT_CONFIGURATION_ERROR =
      "Error creating agent configuration.";

   /**
    * Every object store opened here is built from this context; settingsHelper is only asked
    * whether server operating systems may register as single-user desktops.
    */
   private final DefaultDALContext context;
   private final SettingsHelper settingsHelper;

   @Autowired
   public RegistrationHelper(DefaultDALContext context,
      SettingsHelper settingsHelper)
   {
      this.context = context;
      this.settingsHelper = settingsHelper;
   }

   /**
    * A terminal services OS is accepted only when the global setting allows it, and the machine is
    * then flagged as server desktop mode. Otherwise the flag stays null. No farm or folder is
    * attached, and the description travels to the agent as its "source".
    */
   public PhysicalMachineRegisterInfo registerMachine(String dnsName,
      OperatingSystemEnums.VMOperatingSystem operatingSystem, String description)
   {
      // Boxed so that a non-server OS writes null, not false, to the server desktop mode
      // attribute.
      Boolean serverOSAsDesktop = null;
      if (operatingSystem.isTerminalServicesOS()) {
         if (!settingsHelper.getEnableServerInSingleUserMode()) {
            String errorMessage =
               "Unable to register machine as the specified operating "
                  + "system is not a valid machine operating system as "
                  + "configured in Global Settings.";
            LOG.debug(errorMessage);
            throw new BadPayloadException(
               "inventory.physical-machine.register.os.invalid.error", (Object[]) null);
         }
         // A server OS registered as a desktop machine runs in server
         // desktop mode.
         serverOSAsDesktop = true;
      }
      RegistrationResult result = registerServer(dnsName, operatingSystem,
                                                  serverOSAsDesktop, null, null,
                                                  description);
      return new PhysicalMachineRegisterInfo(result.getMachineId(),
         result.getPairingToken());
   }

   /**
    * The farm is optional. When farmId is given, the farm is looked up and checked before anything
    * is created, so an unknown or typeless farm leaves no machine entry behind. Its name becomes
    * the server group CN and its folder DN becomes the machine's folder.
    */
   public RDSServerRegisterInfo registerRDSServer(String dnsName,
      OperatingSystemEnums.RDSServerOS operatingSystem, String farmId, String description)
   {
      String serverGroupCN = null;
      String accessGroupDN = null;
      if (farmId != null) {
         DALObjectStore.DALPartialObject farmPO = getFarmPo(farmId);
         validateFarm(farmPO);
         serverGroupCN = (String) farmPO.get(FarmEntityDefinition.FARM_NAME);
         accessGroupDN = (String) farmPO.get(InventoryEntityDefinition.FOLDER_DN);
      }
      // The RDS OS is converted by looking up its internal name as a VM OS LDAP value, because
      // registerServer only takes the VM OS type.
      OperatingSystemEnums.VMOperatingSystem vmOS =
         OperatingSystemEnums.VMOperatingSystem.getVMOSFromLdapValue(
            operatingSystem.getInternalName());
      RegistrationResult result = registerServer(dnsName, vmOS,
                                                  null, serverGroupCN,
                                                  accessGroupDN, description);
      return new RDSServerRegisterInfo(result.getMachineId(),
         result.getPairingToken());
   }

   /**
    * An unknown farm GUID is reported as a client payload error. Any other data layer failure
    * becomes an unexpected server error. Both keep the original exception as cause.
    */
   private DALObjectStore.DALPartialObject getFarmPo(String farmId) {
      DALObjectStore farmObjectStore =
         FarmEntityDefinition.FARM_ENTITY_READ.getObjectStore(context);
      try {
         DALObjectStore.DALPartialObject farmPO = farmObjectStore.getByObjectGUID(farmId);
         return farmPO;
      } catch (ObjectNotFound e) {
         LOG.debug(RegistrationHelper.FARM_NOT_FOUND_ERROR, e);
         throw new BadPayloadException(
            "inventory.farm.find.error", null, e);
      } catch (DataLayerException e) {
         LOG.debug(RegistrationHelper.FARM_READ_UNEXPECTED_ERROR, e);
         throw new UnexpectedServerException(
            "inventory.farm.read.unexpected.error", null, e);
      }
   }

   /**
    * A farm whose type attribute reads as null is rejected as a bad payload that names the "type"
    * field.
    */
   private void validateFarm(DALObjectStore.DALPartialObject farmPO) {
      FarmEnums.FarmType farmType =
         (FarmEnums.FarmType) farmPO.get(FarmEntityDefinition.FARM_TYPE);
      if (farmType == null) {
         throw new BadPayloadException(
            "inventory.farm.type.invalid.error", new Object[] { "type" });
      }
   }

   /**
    * Key/value metadata handed to the agent, serialized as a version, the
    * Base64 encoded entries and their MD5 checksum.
    */
   private static class AgentConfigurationBlob {

      /**
       * Keys are one or more letters, digits, underscores, hyphens or dots. This keeps out ':' and
       * newline, which delimit entries in the serialized form.
       */
      public static final String ALPHA_NUMERIC_REGEX =
         "[A-Za-z0-9_\\-\\.]+";

      /**
       * Values may be empty and may hold any visible character, including ':', plus spaces and
       * tabs. Newlines are excluded, so each entry stays on one line.
       */
      public static final String PRINTABLE_VISIBLE_REGEX =
         "[\\p{Graph}\\p{Blank}]*";

      /**
       * Adding the same key again overwrites the earlier value. HashMap gives no iteration order,
       * so the line order in the serialized text is not fixed.
       */
      private final Map<String, String> values = new HashMap<>();

      /**
       * An invalid or null key always throws. A null value is dropped without error, so that key
       * simply does not appear in the blob.
       */
      public void add(String key, String value) {
         // Key comes from internal code and must only contain alpha-numeric or
         // certain special characters, especially not : or \n.
         if (key == null || ! key.matches(ALPHA_NUMERIC_REGEX)) {
            LOG.debug(INVALID_AGENT_CONFIGURATION_ERROR
               + " Invalid key: " + key);
            throw new BadPayloadException(
               "inventory.physical-machine.agent.config.create.unexpected.error",
               (Object[]) null);
         }
         // Skip adding a null value
         if (value == null) {
           return;
         }
         // Value should only contain graphical characters or white-spaces
         if (! value.matches(PRINTABLE_VISIBLE_REGEX)) {
            LOG.debug(INVALID_AGENT_CONFIGURATION_ERROR
               + " Invalid value: " + value);
            throw new BadPayloadException(
               "inventory.physical-machine.agent.config.create.unexpected.error",
               (Object[]) null);
         }
         values.put(key, value);
      }

      /**
       * Each entry becomes "key:value\n" and the lines are joined, then UTF-8 encoded. Only the
       * buffer's remaining bytes are copied, because its backing array can be larger than the
       * content. For example, source "lab" gives "source:lab\n", which is 11 bytes.
       */
      private byte[] getBytes() {
         String map = values.entrySet().stream()
            .map(entry -> entry.getKey() + ":" + entry.getValue() + "\n")
            .collect(Collectors.joining());
         ByteBuffer buf = UTF8.encode(map);
         byte[] bytes = new byte[buf.remaining()];
         buf.get(bytes, 0, bytes.length);
         return bytes;
      }

      /**
       * The format is "1:<Base64 of the entry bytes>:<MD5 hex of the same bytes>". The checksum is
       * taken over the raw bytes, not over their Base64 text.
       */
      @Override
      public String toString() {
         byte[] bytes = getBytes();
         String encodedBytes = new String(Base64.encode(bytes), UTF8);
         String md5 = DigestUtils.md5Hex(bytes);
         return "1" + ":" + encodedBytes + ":" + md5;
      }

   }

   /**
    * Renders the registry template with the agent id, the private key, the broker settings and the
    * broker DNS names, and returns the UTF-8 output as Base64. ServerGroupID is present only for
    * farm members. Any failure while loading or processing the template becomes an
    * UnexpectedServerException.
    */
   private String generateRegfile(String machineId, String serverGroupCN,
      String agentPrivKey) {
      Map<String, String> params = new HashMap<>();
      params.put("AgentID", machineId);
      params.put("AgentPrivateKey", agentPrivKey);
      if (serverGroupCN != null) {
         params.put("ServerGroupID", serverGroupCN);
      }
      // A single common-config read supplies the broker public key, the async session interval and
      // the message security mode.
      final DALObjectStore.DALPartialObject commonConfigPO = getCommonConfigPo();
      params.put("BrokerPublicKey", (String) commonConfigPO
         .get(PhysicalMachineEntityDefinition.BROKER_PUBLIC_KEY));
      // The registry template takes the interval as a string.
      final String asyncSessionSeconds = Integer.toString(((Integer) commonConfigPO.get(
         PhysicalMachineEntityDefinition.AGENT_ASYNC_SESSION_INTERVAL)).intValue());
      params.put("AsyncSessionSeconds", asyncSessionSeconds);
      params.put("MSMode", (String) commonConfigPO
         .get(PhysicalMachineEntityDefinition.MSG_SEC_POLICY));
      params.put("BrokerDNSNames", getConnectionServerDNSNames());
      // A fresh FreeMarker configuration is built on each call. It loads templates from the
      // classpath root relative to this class, so registry.template must sit at that root.
      Configuration fileConfig = new Configuration();
      fileConfig.setClassForTemplateLoading(RegistrationHelper.class, "/");
      fileConfig.setDefaultEncoding(UTF8.name());
      try (ByteArrayOutputStream stream = new ByteArrayOutputStream();
         Writer writer = new OutputStreamWriter(stream, UTF8);)
      {
         fileConfig.getTemplate(REGISTRY_TEMPLATE_NAME).process(params, writer);
         stream.flush();
         return Base64.encodeToString(stream.toByteArray());
      } catch (Exception e) {
         LOG.debug(REGISTRY_FILE_ERROR, e);
         throw new UnexpectedServerException(
            "inventory.physical-machine.registry.file.encode.unexpected.error", null);
      }
   }

   /**
    * The store is limited to the three attributes generateRegfile reads, and the object is fetched
    * with a null id.
    */
   private DALObjectStore.DALPartialObject getCommonConfigPo() {
      final DALObjectStore commonConfigStore =
          LocalLDAPObjectStoreFactories.COMMON_CONFIG.createObjectStore(context,
         AttrDefn.asList(PhysicalMachineEntityDefinition.BROKER_PUBLIC_KEY,
            PhysicalMachineEntityDefinition.AGENT_ASYNC_SESSION_INTERVAL,
            PhysicalMachineEntityDefinition.MSG_SEC_POLICY));
      return commonConfigStore.get(null);
   }

   /**
    * Joins each matching server's agent-facing DNS name with single spaces, with no leading or
    * trailing space. For example, "cs1" and "cs2" give "cs1 cs2", and no matches give an empty
    * string. The paged result is closed even if reading fails.
    */
   private String getConnectionServerDNSNames() {
      final DALObjectStore csStore =
         LocalLDAPObjectStoreFactories.SERVER_PROPERTIES.createObjectStore(
            context, AttrDefn.asList(
               PhysicalMachineEntityDefinition.BROKER_DNS_NAME_FOR_AGENT));
      // Skip servers whose connection server or gateway type is 1
      AttrFilter filter = AttrFilter.And(
         AttrFilter.NotEquals(ConnectionServerEntityDefinition.CS_TYPE,
            Integer.valueOf(1)),
         AttrFilter.NotEquals(GatewayEntityDefinition.GATEWAY_TYPE,
            Integer.valueOf(1)));
      StringBuilder serverDNs = new StringBuilder();
      try (DALObjectStore.DALPagedResult pr = csStore.filter(filter)) {
         for (DALObjectStore.DALPartialObject po : pr) {
            if (serverDNs.length() > 0) {
               serverDNs.append(" ");
            }
            serverDNs.append((String)po.get(
               PhysicalMachineEntityDefinition.BROKER_DNS_NAME_FOR_AGENT));
         }
      }
      return serverDNs.toString();
   }

   /**
    * Holds the GUID read back from the stored entry together with the serialized agent
    * configuration blob.
    */
   private class RegistrationResult {

      private final String machineId;
      private final String pairingToken;

      public RegistrationResult(String machineId, String pairingToken) {
         this.machineId = machineId;
         this.pairingToken = pairingToken;
      }

      public String getMachineId() {
         return machineId;
      }

      public String getPairingToken() {
         return pairingToken;
      }

   }

   /**
    * The key pair and the token are built before the entry is created, so a key or template
    * failure leaves nothing stored. The public key is stored on the entry, while the private key
    * only reaches the agent inside the token. The caller's description is passed here as "source"
    * and goes into the token. The DNS name fills the description, IP host number and display name
    * attributes.
    */
   private RegistrationResult registerServer(String dnsname,
      OperatingSystemEnums.VMOperatingSystem operatingSystem, Boolean serverOSAsDesktop,
      String serverGroupCN, String accessGroupDN, String source)
   {
      // This one UUID names the entry, forms the message security id "agent/<id>" and is the
      // AgentID in the registry file.
      String machineid = UUID.randomUUID().toString();
      KeyPair pair = getKeyPair();
      String blobString = getAgentConfiguration(operatingSystem, source,
         machineid, serverGroupCN, pair);
      final DALObjectStore machineStore =
         PhysicalMachineEntityDefinition.MACHINE_CREATE_DEFN
            .getObjectStore(context);
      final DALObjectStore.DALPartialObject machinePO =
         machineStore.createPartialObject(machineid);
      machinePO.set(PhysicalMachineEntityDefinition.MACHINE_DESCRIPTION,
         dnsname);
      machinePO.set(PhysicalMachineEntityDefinition.MACHINE_IPHOSTNUMBER,
         dnsname);
      machinePO.set(PhysicalMachineEntityDefinition.MACHINE_DISPLAY_NAME,
         dnsname);
      machinePO.set(PhysicalMachineEntityDefinition.MACHINE_MSG_SEC_ID,
         "agent/" + machineid);
      machinePO.set(PhysicalMachineEntityDefinition.MACHINE_MSG_SEC_PUB_KEY,
         JMSMessageSecurity.keyToString(pair.getPublic()));
      machinePO.set(PhysicalMachineEntityDefinition.MACHINE_OSVERSION,
         operatingSystem.getInternalName());
      machinePO.set(PhysicalMachineEntityDefinition.MACHINE_PROTOCOL,
         "XP_RDP");
      if (accessGroupDN != null) {
         machinePO.set(MachineEntityDefinition.MACHINE_FOLDER_DN, accessGroupDN);
      }
      // May write null: only registerMachine with a server OS passes true.
      machinePO.set(
         PhysicalMachineEntityDefinition.MACHINE_SERVER_DESKTOP_MODE,
         serverOSAsDesktop);
      // The entry is created before the farm is updated, so the DN added to the farm points at an
      // entry that exists.
      machinePO.create();
      // A farm is written through a partial object named by its CN, carrying a change-tracking set
      // that holds only the new machine's DN.
      if (serverGroupCN != null) {
         final DALObjectStore serverGroupStore =
            LocalLDAPObjectStoreFactories.FARM.createObjectStore(context,
               AttrDefn.emptyCollection());
         DALObjectStore.DALPartialObject serverGroupPO =
            serverGroupStore.createPartialObject(serverGroupCN);
         ChangeTrackingSet<String> newMachines =
            (ChangeTrackingSet) new HashChangeTrackingSet();
         newMachines.add(LocalLDAPObjectStoreFactories.PM.getDN(machineid));
         serverGroupPO.set(DesktopPoolEntityDefinition.MACHINE_DNS, newMachines);
         serverGroupPO.write();
      }
      // The entry is read back through the registered-machine definition, so the returned id is
      // the stored OBJECT_GUID rather than the generated UUID.
      DALObjectStore.DALPartialObject createdMachinePO =
         PhysicalMachineEntityDefinition.LDAP_REGISTERED_PM_ENTITY
            .getObjectStore(context).get(machinePO.getObjectId());
      return new RegistrationResult(
         (String) createdMachinePO.get(PhysicalMachineEntityDefinition.OBJECT_GUID),
         blobString);
   }

   /**
    * A key generation failure becomes an UnexpectedServerException; the original exception is only
    * logged.
    */
   private KeyPair getKeyPair() {
      try {
         KeyPair pair = JMSMessageSecurity.makeKeyPair();
         return pair;
      } catch (MessageSecurityException e) {
         LOG.debug(RegistrationHelper.KEY_PAIR_ERROR, e);
         throw new UnexpectedServerException(
            "inventory.key.pair.create.unexpected.error", null);
      }
   }

   /**
    * The blob holds the Base64 registry file, the caller's source text and the OS internal name. A
    * null source is left out, and any source containing a newline or control character is rejected
    * by add.
    */
   private String getAgentConfiguration(OperatingSystemEnums.VMOperatingSystem operatingSystem,
      String source, String machineid, String serverGroupCN, KeyPair pair)
   {
      AgentConfigurationBlob blob = new AgentConfigurationBlob();
      blob.add("registry", generateRegfile(machineid, serverGroupCN,
         JMSMessageSecurity.keyToString(pair.getPrivate())));
      blob.add("source", source);
      blob.add("osVersion", operatingSystem.getInternalName());
      return blob.toString();
   }

}
