/*
 * Extends the V1 write with certificate authentication mapping. After the parent's empty hook, it
 * validates each submitted mapping string, normalises its prefix to upper-case X509:, stores the
 * resulting set, and rejects a CUSTOM control sent without any mapping. The event step adds a
 * separate change event for the mapping and its control. Field names inside %...% must appear in
 * SecuritySettingsReadOperationV3.CERT_AUTH_MAPPING_NAMES, which ties both the read and write
 * sides to one list.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.ChangeDescription;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsEnums;
import com.vmware.vdi.rest.config.model.SettingsInfoV4;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpecV4;
import com.vmware.vdi.rest.config.util.SettingsUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Concrete implementation for V3 of SS
 *
 * @param <U> The type of the SS update spec
 * @param <I> The type of the SS info
 */
public class SecuritySettingsWriteOperationV3<U extends SettingsUpdateSpecV4.SecuritySettingsUpdateSpecV3, I extends SettingsInfoV4.SecuritySettingsV3>
      extends SecuritySettingsWriteOperationV1<U, I> {

   private static final Logger LOGGER = Logger.getLogger(SecuritySettingsWriteOperationV3.class);

   /**
    * The canonical upper-case prefix that every stored mapping carries.
    */
   private static final String X509_PREFIX = "X509:";

   public SecuritySettingsWriteOperationV3(DefaultDALContext dalContext, PermissionHelper permissionHelper,
                                           RestEventLogger eventLogger, KeyAgreementService keyAgreementService) {
      super(dalContext, permissionHelper, eventLogger, keyAgreementService);
   }

   @Override
   protected void postProcessForUpdateSecuritySettings(U securitySettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      super.postProcessForUpdateSecuritySettings(securitySettingsUpdateSpec, po);

      // Ensure Cert Auth Mapping string contain the PRE-FIX
      final Set<String> certAuthMappings = securitySettingsUpdateSpec.getCertAuthMapping();
      // A HashSet, so two inputs that differ only in prefix case collapse into one entry after
      // normalisation.
      final Set<String> resultSet = new HashSet<String>();
      // A null mapping leaves the stored value untouched, while an empty set is written as an
      // empty set. Format checks run on the raw strings before any prefix is changed.
      if (certAuthMappings != null) {

         //Check the input values from user
         checkCertAuthMappingFormat(certAuthMappings);

         for (String certAuthMapping : certAuthMappings) {
            // %serial% becomes X509:%serial%, x509:%serial% becomes X509:%serial%, and
            // X509:%serial% is kept as it is.
            if (!certAuthMapping.startsWith(X509_PREFIX)) {
               if (!certAuthMapping.startsWith("x509:")) {
                  certAuthMapping = X509_PREFIX + certAuthMapping;
               } else {
                  certAuthMapping = certAuthMapping.replaceFirst("(?i)^x509:", X509_PREFIX);
               }
            }
            resultSet.add(certAuthMapping);
         }
         // The mapping is written before the CUSTOM check below, which can still throw.
         po.set(SettingsEntityDefinition.CERT_AUTH_MAPPING, resultSet);
      }

      Set<SettingsEnums.CertAuthMappingControlEnum> certAuthMappingControl =
            securitySettingsUpdateSpec.getCertAuthMappingControl();

      // Only the update spec is consulted: CUSTOM sent with a null or empty mapping is rejected
      // even if a mapping is already stored.
      if ((certAuthMappingControl != null)
            && certAuthMappingControl.contains(SettingsEnums.CertAuthMappingControlEnum.CUSTOM)
            && ((certAuthMappings == null) || certAuthMappings.isEmpty())) {
         LOGGER.debug(
               "Certificate authentication mapping should not be null if CUSTOM is selected for certificate authentication control");
         throw new BadPayloadException("attr.config.settings.security.cert_auth_mapping.null",
            new Object[]{"cert_auth_mapping"});
      }
      // A null control leaves the stored control untouched.
      if (certAuthMappingControl != null) {
         po.set(SettingsEntityDefinition.CERT_AUTH_MAPPING_CONTROL, certAuthMappingControl);
      }
   }

   /**
    * Method is used to determine whether the cert auth mapping strings in the input set
    * has correct format or not
    */
   private static void checkCertAuthMappingFormat(final Set<String> certAuthMappings) {
      Pattern pattern1;
      Pattern pattern2;
      Matcher matcher1;
      Matcher matcher2;

      // A string with no %...% pair passes with no field-name check, and pattern 1 rejects bare
      // prefixes such as X509: or x509::.
      for (String certAuthMapping : certAuthMappings) {
         // patten 1: a mapping made only of the X509 certificate prefix is rejected
         pattern1 = Pattern.compile("^[xX]509:+$");
         matcher1 = pattern1.matcher(certAuthMapping);

         if (!matcher1.matches()) {

            // patten 2: to capture certificate field and introduce it with % and %
            pattern2 = Pattern.compile("%([^%]*)%");
            matcher2 = pattern2.matcher(certAuthMapping);

            // find walks every %...% span in turn; in X509:%subject_dn%-%serial% it yields
            // subject_dn and then serial.
            while (matcher2.find()) {
               // For oid:1.2.3 the split gives oid: and 1.2.3, so oid: is checked and accepted.
               // For subject_dn:x it gives subject_dn:, which is not in the list and is rejected.
               // An empty %% gives an empty name, which is also rejected.
               String mappingString = matcher2.group(1);

               // patten 3: split after ':' so the certificate field keeps its trailing colon
               String[] mappingNames = mappingString.split("(?<=:)");

               // verify the certificate field
               verifyCertAuthMappingName(mappingNames[0]);
            }
         } else {
            LOGGER.debug("Certificate authentication mapping is not in correct format");
            throw new BadPayloadException(
                  "attr.config.settings.security.cert_auth_mapping.pattern.error", null);
         }
      }
   }


   /**
    * Method is used to verify the certificate field of cert auth mapping string
    */
   private static void verifyCertAuthMappingName(final String certAuthMappingName) {

      // Exact, case-sensitive match against the shared list, so SUBJECT_DN or a bare oid without
      // its colon fails.
      if (!SecuritySettingsReadOperationV3.CERT_AUTH_MAPPING_NAMES.contains(certAuthMappingName)) {
         LOGGER.debug("Certificate authentication mapping name is incorrect");
         throw new BadPayloadException("attr.config.settings.security.cert_auth_mapping_name.invalid.error", null);

      }
   }

   @Override
   protected void sendSecuritySettingsUpdateEvent(RestEventLogger restEventLogger, I securitySettingsInfo,
         U securitySettingsUpdateSpec) {
      super.sendSecuritySettingsUpdateEvent(restEventLogger, securitySettingsInfo, securitySettingsUpdateSpec);

      // This change list is separate from the event sent by super, so these two fields produce
      // their own event.
      final List<ChangeDescription> changes = new ArrayList<>();
      SettingsUtil.addChangeEvent("securitySettings.certAuthMapping", securitySettingsInfo.getCertAuthMapping(),
            securitySettingsUpdateSpec.getCertAuthMapping(), changes);
      SettingsUtil.addChangeEvent("securitySettings.certAuthMappingControl", securitySettingsInfo
            .getCertAuthMappingControl(), securitySettingsUpdateSpec.getCertAuthMappingControl(), changes);
      // No event is sent unless addChangeEvent added at least one entry.
      if (!changes.isEmpty()) {
         restEventLogger.createAndSendEvents(EventType.VLSI_GLOBAL_SETTINGS_UPDATED, changes);
      }
   }

}
