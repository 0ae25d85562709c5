/*
 * Extends the V3 security settings write path with three certificate revocation list settings:
 * distribution point URLs, maximum file size in KB and refresh period in minutes. On update, the
 * inherited post-processing runs first. Each distribution point is then checked before all three
 * values are copied onto the partial object, so a bad entry stops the update with a
 * BadPayloadException. When events are sent, the inherited events go out first and the three CRL
 * changes follow as one separate batch.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.ChangeDescription;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsInfoV5;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpecV5;
import com.vmware.vdi.rest.config.util.SettingsUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Class for writing security setting about General Settings config
 */
public class SecuritySettingsWriteOperationV4<U extends SettingsUpdateSpecV5.SecuritySettingsUpdateSpecV4, I extends SettingsInfoV5.SecuritySettingsV4> extends SecuritySettingsWriteOperationV3<U, I> {

   private static final String HTTP = "http";
   /**
    * Suffixes are checked against the lowercased URI path; both are also passed as arguments of
    * the file-type error message.
    */
   public static final String CRL = ".crl";
   public static final String PEM = ".pem";

   /**
    * Field name passed as the first argument of every distribution point error message.
    */
   public static final String CRL_DISTRIBUTION_POINTS_STRING = "crl_distribution_points";

   public SecuritySettingsWriteOperationV4(DefaultDALContext dalContext,
                                                     PermissionHelper permissionHelper,
                                                     RestEventLogger eventLogger,
                                                     KeyAgreementService keyAgreementService) {
      super(dalContext, permissionHelper, eventLogger, keyAgreementService);
   }

   @Override
   protected void postProcessForUpdateSecuritySettings(U securitySettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      super.postProcessForUpdateSecuritySettings(securitySettingsUpdateSpec, po);
      Set<String> crlDistributionPoints = securitySettingsUpdateSpec.getCrlDistributionPoints();

      // Validation runs before any CRL attribute is set, so a rejected entry leaves the three CRL
      // values unset on po, although the inherited changes from the call above are already applied
      // to it.
      validateCrlDistributionPoints(crlDistributionPoints);

      // A null or empty set skips validation but is still written as given.
      po.set(SettingsEntityDefinition.CRL_DISTRIBUTION_POINTS, crlDistributionPoints);
      po.set(SettingsEntityDefinition.CRL_FILE_MAX_SIZE_KB, securitySettingsUpdateSpec.getCrlFileMaxSizeKb());
      po.set(SettingsEntityDefinition.CRL_REFRESH_PERIOD_MINUTES, securitySettingsUpdateSpec.getCrlRefreshPeriodMinutes());
    }

    //crlDistributionPoints should be http url and ends with .crl or .pem
    private void validateCrlDistributionPoints(Set<String> crlDistributionPoints) {
       if (crlDistributionPoints != null && !crlDistributionPoints.isEmpty()) {
           crlDistributionPoints.forEach(this::validateCrlDistributionPoint);
       }
    }

   private void validateCrlDistributionPoint(String crlDistributionPoint) {
       // Blank entries, such as a string of spaces, get the generic format error without reaching
       // URI parsing.
       if (crlDistributionPoint.isBlank()) {
           throw new BadPayloadException("config.settings.security.crl_distribution_points.format.error", new Object[]{CRL_DISTRIBUTION_POINTS_STRING});
       }
       try {
           URI url = NetworkAddressUtil.getURIWithScheme(crlDistributionPoint);
           if (!HTTP.equalsIgnoreCase(url.getScheme())) {
               throw new BadPayloadException("config.settings.security.crl_distribution_points.scheme.unsupported.error",
                       new Object[]{CRL_DISTRIBUTION_POINTS_STRING, HTTP});
           }
           String file = url.getPath().toLowerCase();
           if (!file.endsWith(CRL) && !file.endsWith(PEM)) {
               throw new BadPayloadException("config.settings.security.crl_distribution_points.file.unsupported.error",
                       new Object[]{CRL_DISTRIBUTION_POINTS_STRING, CRL, PEM});
           }
       } catch (URISyntaxException e) {
           // A URISyntaxException is reported with the same format error key as a blank entry.
           throw new BadPayloadException("config.settings.security.crl_distribution_points.format.error", new Object[]{CRL_DISTRIBUTION_POINTS_STRING});
       }
   }

   @Override
   protected void sendSecuritySettingsUpdateEvent(RestEventLogger restEventLogger, I securitySettingsInfo,
                                                  U securitySettingsUpdateSpec) {
      super.sendSecuritySettingsUpdateEvent(restEventLogger, securitySettingsInfo, securitySettingsUpdateSpec);
      // Kept apart from the list the superclass uses, so the CRL changes are sent as their own
      // event batch.
      List<ChangeDescription> changes = new ArrayList<>();
      SettingsUtil.addChangeEvent("securitySettings.crlDistributionPoints", securitySettingsInfo.getCrlDistributionPoints(),
              securitySettingsUpdateSpec.getCrlDistributionPoints(), changes);
      SettingsUtil.addChangeEvent("securitySettings.crlFileMaxSizeKb", securitySettingsInfo.getCrlFileMaxSizeKb(),
              securitySettingsUpdateSpec.getCrlFileMaxSizeKb(), changes);
      SettingsUtil.addChangeEvent("securitySettings.crlRefreshPeriodMinutes", securitySettingsInfo.getCrlRefreshPeriodMinutes(),
              securitySettingsUpdateSpec.getCrlRefreshPeriodMinutes(), changes);

      // No event is sent when addChangeEvent added nothing to the list.
      if (!changes.isEmpty()) {
         restEventLogger.createAndSendEvents(EventType.VLSI_GLOBAL_SETTINGS_UPDATED, changes);
      }
   }
}
