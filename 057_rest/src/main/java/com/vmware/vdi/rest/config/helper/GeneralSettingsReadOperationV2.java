/*
 * Extends the V1 general settings reader with restricted-client data. createModel switches to
 * GeneralSettingsV2, and postProcessInfo adds the client restriction warning message.
 * populateRestrictedClientSettings turns the stored client restriction policy list into
 * RestrictedClientDataV2 entries plus a block-restricted-clients flag. The stored list has the
 * shape that GeneralSettingsWriteOperationV2.setClientRestrictions writes, and its comma-joined
 * version strings are split back into sets here.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.PreLogonSettingsInfo;
import com.vmware.vdi.rest.config.model.RestrictedClientDataV2;
import com.vmware.vdi.rest.config.model.SettingsEnums;
import com.vmware.vdi.rest.config.model.SettingsInfoV2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class GeneralSettingsReadOperationV2<T extends SettingsInfoV2.GeneralSettingsV2, U extends PreLogonSettingsInfo>
      extends GeneralSettingsReadOperationV1<T, U> {

   public GeneralSettingsReadOperationV2(DefaultDALContext dalContext,
         PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new SettingsInfoV2.GeneralSettingsV2();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      // Calling the parent hook first keeps the chain intact; V3 to V5 follow the same pattern, so
      // each version only adds its own fields.
      super.postProcessInfo(info, po);
      info.setRestrictedClientWarnMessage((String) po
            .get(SettingsEntityDefinition.CLIENT_RESTRICTION_WARN_MESSAGE));
   }

   @Override
   protected void populateRestrictedClientSettings(
         DALObjectStore.DALPartialObject po, T generalSettingsInfo) {
      // The policy list comes back untyped from the partial object, so the unchecked cast relies
      // on the write side having stored ClientRestrictionPolicyData elements.
      @SuppressWarnings("unchecked")
      List<SettingsEntityDefinition.ClientRestrictionPolicyData> clientDataList = (List<SettingsEntityDefinition.ClientRestrictionPolicyData>) po
      .get(SettingsEntityDefinition.CLIENT_RESTRICTIONS_POLICY);

      // On a null or empty policy list the model's restricted client data is left unset rather
      // than set to an empty list.
      if(clientDataList != null && !clientDataList.isEmpty()) {
         // List of restricted clients data
         List<RestrictedClientDataV2> restrictedClientDataInfo = new ArrayList<>();

         // Populate restricted clients data
         for (SettingsEntityDefinition.ClientRestrictionPolicyData clientRestrictionPolicy : clientDataList) {

            // The marker entry written with type blockAdditionalClients carries its flag in the
            // version field as "true". It becomes the block flag and is skipped as a client entry.
            if("blockadditionalclients".contains(clientRestrictionPolicy.getType()
                  .toLowerCase())) {
               generalSettingsInfo.setBlockRestrictedClients(Boolean
                     .parseBoolean(clientRestrictionPolicy.getVersion()));
               continue;
            }
            RestrictedClientDataV2 restrictedClientData = new RestrictedClientDataV2();
            restrictedClientData.setType(SettingsEnums.ClientType
                  .getValueOf(clientRestrictionPolicy.getType()));

            String blockedVersions = clientRestrictionPolicy
                  .getBlockSpecificVersions();
            if (!RestStringUtils.isBlank(blockedVersions)) {
               // Splits the comma-joined string stored by the write side; collecting into a set
               // drops duplicates and order, so "2.1.0,3.0.0" becomes {"2.1.0", "3.0.0"}.
               restrictedClientData.setBlockSpecificVersions(Stream
                     .of(blockedVersions.split(",")).collect(
                           Collectors.toSet()));
            }
            String warnedVersions = clientRestrictionPolicy
                  .getWarnSpecificVersions();
            if (!RestStringUtils.isBlank(warnedVersions)) {
               restrictedClientData.setWarnSpecificVersions(Stream
                     .of(warnedVersions.split(",")).collect(
                           Collectors.toSet()));
            }
            // The minimum version is copied as stored, and may be null when the entry only lists
            // specific versions.
            restrictedClientData.setVersion(clientRestrictionPolicy
                  .getVersion());
            restrictedClientDataInfo.add(restrictedClientData);
         }
         generalSettingsInfo
         .setRestrictedClientDataV2(restrictedClientDataInfo);
      }
   }
}
