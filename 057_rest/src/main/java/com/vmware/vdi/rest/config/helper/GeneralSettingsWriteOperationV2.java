/*
 * Writes restricted-client settings for V2 on top of the V1 general settings writer.
 * setClientRestrictions validates each RestrictedClientDataV2 in the update spec and joins its
 * trimmed block and warn version sets into comma strings. It stores the resulting policy list
 * under the client restrictions policy key, adding a blockAdditionalClients marker entry when
 * blocking is requested. postProcessForUpdateGeneralSettings stores the warning message, and
 * sendGeneralSettingsUpdateEvent adds an audit change for that message after the V1 event.
 * GeneralSettingsReadOperationV2 parses the stored list back.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.ChangeDescription;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.RestrictedClientDataV2;
import com.vmware.vdi.rest.config.model.SettingsEnums;
import com.vmware.vdi.rest.config.model.SettingsInfoV2;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpecV2;
import com.vmware.vdi.rest.config.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;

public class GeneralSettingsWriteOperationV2<U extends SettingsUpdateSpecV2.GeneralSettingsUpdateSpecV2, I extends SettingsInfoV2.GeneralSettingsV2>
extends GeneralSettingsWriteOperationV1<U, I> {

   public GeneralSettingsWriteOperationV2(DefaultDALContext dalContext,
         PermissionHelper permissionHelper, RestEventLogger eventLogger) {
      super(dalContext, permissionHelper, eventLogger);
   }

   @Override
   protected void postProcessForUpdateGeneralSettings(
         U generalSettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      super.postProcessForUpdateGeneralSettings(generalSettingsUpdateSpec, po);
      // The spec value is set as is, with no null check, on every update that reaches this hook.
      po.set(SettingsEntityDefinition.CLIENT_RESTRICTION_WARN_MESSAGE,
            generalSettingsUpdateSpec.getRestrictedClientWarnMessage());

   }

   @Override
   protected void setClientRestrictions(U generalSettingsUpdateSpec,
         DALObjectStore.DALPartialObject po) {
      // The whole policy list is rebuilt from the spec and set at the end, so entries the spec
      // does not repeat are dropped. With no clients and no block flag, an empty list is stored.
      List<SettingsEntityDefinition.ClientRestrictionPolicyData> clientDataList = new ArrayList<>();
      List<RestrictedClientDataV2> restrictedClients = generalSettingsUpdateSpec.getRestrictedClientDataV2();

      // Add entry to set restriction of each client type
      if (!CollectionUtils.isEmpty(restrictedClients)) {
         // Each entry is validated in turn, and the first failing entry throws before the policy
         // key is set, so nothing from this call reaches the partial object.
         for (RestrictedClientDataV2 restrictedClient : restrictedClients) {
            // Validate input
            String clientType = restrictedClient.getType().name();
            String version = restrictedClient.getVersion();
            Set<String> blockedVersions = restrictedClient
                  .getBlockSpecificVersions();
            Set<String> warnedVersions = restrictedClient
                  .getWarnSpecificVersions();

            // Each client entry must restrict something: a minimum version, blocked versions or
            // warned versions.
            if (RestStringUtils.isBlank(version)
                  && CollectionUtils.isEmpty(blockedVersions)
                  && CollectionUtils.isEmpty(warnedVersions)) {

               throw new BadPayloadException(
                     "config.settings.general.update.restricted_client_data.all.versions.unset.error",
                     new Object[] { "version",
                           "block_specific_versions",
                           "warn_specific_versions", "type",
                           clientType }, null);
            }
            // A minimum version and a list of blocked versions cannot be combined for the same
            // client type; warned versions may accompany either.
            if (!RestStringUtils.isBlank(version)
                  && !CollectionUtils.isEmpty(blockedVersions)) {

               throw new BadPayloadException(
                     "config.settings.general.update.restricted_client_data.version.block_specific_versions.set.error",
                     new Object[] { "type", clientType }, null);
            }

            if (!RestStringUtils.isBlank(version)) {
               validateVersionFormat(version, clientType);
            }
            // Runs before the version strings are built, so HTMLACCESS or WINSTORE entries listing
            // specific versions fail before those versions are format-checked.
            validateSpecificVersionsForUnsupportedClients(clientType,
                  blockedVersions, warnedVersions);

            // Generate comma separated list of blocked versions
            String blockSpecificVersions = getBlockSpecificVersionsString(
                  clientType, blockedVersions);

            // Generate comma separated list of warned versions
            String warnSpecificVersions = getWarnSpecificVersionsString(
                  clientType, version, blockedVersions, warnedVersions);

            SettingsEntityDefinition.ClientRestrictionPolicyData clientData = new SettingsEntityDefinition.ClientRestrictionPolicyData();
            clientData.setType(restrictedClient.getType().name());
            // The minimum version is stored untrimmed as given, while the block and warn strings
            // hold trimmed values; a null string means that set was empty.
            clientData.setVersion(restrictedClient.getVersion());
            clientData.setBlockSpecificVersions(blockSpecificVersions);
            clientData.setWarnSpecificVersions(warnSpecificVersions);
            clientDataList.add(clientData);
         }
      }

      // Add entry to set restricted clients to be blocked
      if (BooleanUtils.isTrue(generalSettingsUpdateSpec
            .getBlockRestrictedClients())) {

         // Marker entry that GeneralSettingsReadOperationV2 recognizes by type, parsing the "true"
         // version as the block flag.
         SettingsEntityDefinition.ClientRestrictionPolicyData clientData = new SettingsEntityDefinition.ClientRestrictionPolicyData();
         clientData.setType("blockAdditionalClients");
         clientData.setVersion("true");
         clientDataList.add(clientData);
      }
      po.set(SettingsEntityDefinition.CLIENT_RESTRICTIONS_POLICY,
            clientDataList);
   }

   /**
    * Validates each trimmed warn version for format, against the minimum version and against the
    * blocked set, then joins them; returns null for a null or empty set. With minimum "4.0.0", {"
    * 4.1.0", "4.2.0"} gives "4.1.0,4.2.0", in the set's iteration order.
    */
   private String getWarnSpecificVersionsString(String clientType, String version,
         Set<String> blockedVersions, Set<String> warnedVersions) {

      String warnSpecificVersions = null;
      if (!CollectionUtils.isEmpty(warnedVersions)) {
         // Validation runs over every entry before joining, so one bad version throws and no
         // string is returned.
         warnedVersions.stream().map(String::trim).forEach(p ->
            validateWarningVersions(p, version, blockedVersions, clientType));
         warnSpecificVersions = warnedVersions.stream()
            .map(String::trim).collect(Collectors.joining(","));
      }
      return warnSpecificVersions;
   }

   /**
    * Same pattern for blocked versions: a format check on each trimmed value, then a comma join,
    * or null when the set is null or empty.
    */
   private String getBlockSpecificVersionsString(String clientType, Set<String> blockedVersions) {

      String blockSpecificVersions = null;
      if (!CollectionUtils.isEmpty(blockedVersions)) {
         blockedVersions.stream().map(String::trim)
                     .forEach(v -> super.validateVersionFormat(v, clientType));
         blockSpecificVersions = blockedVersions.stream().map(String::trim)
               .collect(Collectors.joining(","));
      }
      return blockSpecificVersions;
   }

   /**
    * HTMLACCESS and WINSTORE accept only a minimum version, matched against the type name ignoring
    * case; the check is skipped when both version sets are empty.
    */
   private void validateSpecificVersionsForUnsupportedClients(
         String clientType, Set<String> blockedVersions,
         Set<String> warnedVersions) {

      if (!CollectionUtils.isEmpty(blockedVersions)
            || !CollectionUtils.isEmpty(warnedVersions)) {
         List<String> unsupportedClientTypes = new ArrayList<>();
         unsupportedClientTypes.add(SettingsEnums.ClientType.HTMLACCESS.name());
         unsupportedClientTypes.add(SettingsEnums.ClientType.WINSTORE.name());

         if (unsupportedClientTypes.stream()
               .anyMatch(clientType::equalsIgnoreCase)) {

            throw new BadPayloadException(
                  "config.settings.general.update.restricted_client_data.specific.versions.unsupported.error",
                  new Object[] { "block_specific_versions",
                        "warn_specific_versions", "type", clientType },
                  null);
         }
      }
   }

   /**
    * A warn version must pass the format check, and its compareVersions result against the minimum
    * allowed version must not be negative. It must also not compare equal to any blocked version.
    * With minimum "3.0.0", a warn version "2.5.0" gives a negative result and is rejected.
    */
   private void validateWarningVersions(String warnVersion,
         String minVersionAllowed, Set<String> blockedVersions, String clientType) {

      super.validateVersionFormat(warnVersion, clientType);

      // Check if warning versions clash with minVersionAllowed and blocked versions
      if ((!RestStringUtils.isBlank(minVersionAllowed) &&
            SettingsUtil.compareVersions(warnVersion, minVersionAllowed) < 0)
            || (!CollectionUtils.isEmpty(blockedVersions) &&
                  isWarnVersionContainedInBlockedVersions(blockedVersions, warnVersion))) {

         throw new BadPayloadException(
               "config.settings.general.update.restricted_client_data.specific.versions.incompatible.error",
               new Object[] { "type", clientType }, null);
      }
   }

   /**
    * Equality uses compareVersions rather than string equality, and blocked entries are trimmed
    * first, matching the trimmed values that get stored.
    */
   private boolean isWarnVersionContainedInBlockedVersions(
         Set<String> blockedVersions, String warnVersion) {
      return blockedVersions.stream().map(String::trim)
            .anyMatch(p -> SettingsUtil.compareVersions(p, warnVersion) == 0);
   }

   @Override
   protected void sendGeneralSettingsUpdateEvent(
         RestEventLogger restEventLogger, I generalSettingsInfo,
         U generalSettingsUpdateSpec) {

      // The V1 event is sent first; the warning message change goes out as a separate event.
      super.sendGeneralSettingsUpdateEvent(restEventLogger,
            generalSettingsInfo, generalSettingsUpdateSpec);

      // Send audit event for restrictedClientWarningMessage
      List<ChangeDescription> changes = new ArrayList<>();
      // Records a change under generalSettings.restrictedClientMessage from the message in the
      // settings model to the one in the spec.
      SettingsUtil.addChangeEvent("generalSettings.restrictedClientMessage",
            generalSettingsInfo.getRestrictedClientWarnMessage(),
            generalSettingsUpdateSpec.getRestrictedClientWarnMessage(), changes);
      // No event is sent when addChangeEvent added nothing to the list.
      if (!changes.isEmpty()) {
         restEventLogger.createAndSendEvents(
               EventType.VLSI_GLOBAL_SETTINGS_UPDATED, changes);
      }
   }

}
