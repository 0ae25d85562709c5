/*
 * Wraps the VC license assignment manager in static helpers that register and unregister
 * licensable assets, upload license files, assign keys and report usage. Each helper first gets
 * the manager through getLicenseAssignmentManager, which opens a VC session, and skips its work
 * when that returns null. Registration, unregistration and file upload log every fault and absorb
 * it. updateUsage absorbs only LicenseEntityNotFound, and updateAssignedLicense passes that fault
 * to the caller.
 */
package com.vmware.openstack.licensing;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.licensing.model.LicensingAsset;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.LicenseEntityAlreadyExists;
import com.vmware.vim.binding.vim.fault.LicenseEntityNotFound;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class LicenseContext extends VcContext {
   private static Logger logger = Logger.getLogger(LicenseContext.class);

   /**
    * Runs inside a VC session. The service instance content gives the LicenseManager reference,
    * and that gives the assignment manager reference; MoUtil turns each reference into a managed
    * object. An AuroraException is logged and becomes null, which every helper below checks for.
    */
   protected static LicenseAssignmentManager getLicenseAssignmentManager() {
      try {
         return inVcSessionDo(new VcSession<LicenseAssignmentManager>() {
            @Override
            protected LicenseAssignmentManager body() throws Exception {
               VcService vcService = getService();
               LicenseManager licenseManager =
                  MoUtil.getManagedObject(vcService.getServiceInstanceContent().getLicenseManager());
               LicenseAssignmentManager lam =
                  MoUtil.getManagedObject(licenseManager.getLicenseAssignmentManager());
               return lam;
            }
         });
      } catch (AuroraException e) {
         logger.error(e);
         return null;
      }
   }

   /**
    * Returns null when the manager can't be obtained. The manager is fetched once for the check
    * and again for the query, and each fetch opens its own session.
    */
   protected static LicenseAssignmentManager.LicenseAssignment[] queryEntityLicenseAssignment(String assetID) {
      LicenseAssignmentManager.LicenseAssignment[] licenseAssignment = null;
      if (null != getLicenseAssignmentManager()) {
         licenseAssignment = getLicenseAssignmentManager().queryAssignedLicenses(assetID);
      }
      return licenseAssignment;
   }

   /**
    * Does nothing when the manager is unavailable, and lets LicenseEntityNotFound reach the
    * caller.
    */
   protected static void updateAssignedLicense(String entity, String licenseKey,
         String entityDisplayName) throws LicenseEntityNotFound {
      if (null != getLicenseAssignmentManager()) {
         getLicenseAssignmentManager().updateAssignedLicense(entity, licenseKey,
               entityDisplayName);
      }
   }

   /**
    * An asset that is already registered is logged at info level and treated as success. Any other
    * failure is logged as an error and not rethrown, including a null expiry reaching getTime in
    * the log line.
    */
   protected static void registerEntity(LicensingAsset asset) {
      try {
         Calendar calender = asset.getEvaluationExpiry();
         logger.info(String.format("Registering asset %s: %s %s %tc %s",
                                   asset.getAssetId(),
                                   asset.getProductId(),
                                   asset.getProductVersion(),
                                   calender.getTime(),
                                   asset.getLicensekey()));
         if (null != getLicenseAssignmentManager()) {
            getLicenseAssignmentManager().registerEntity(asset.getAssetId(),
                                                         asset.getProductId(),
                                                         asset.getProductVersion(),
                                                         asset.getDisplayName(),
                                                         asset.getCost(),
                                                         calender,
                                                         asset.getEvaluationKey());
         }
      } catch (LicenseEntityAlreadyExists leae) {
         logger.info(String.format("Licensable entity %s already exists.", asset.getAssetId()));
      } catch (Throwable t) {
         logger.error(String.format("Unable to register licensing asset %s", asset.getAssetId()), t);
      }
   }

   /**
    * Unregisters by asset ID alone. An unknown asset is logged at info level, and other failures
    * are logged as errors without being rethrown.
    */
   protected static void unregisterEntity(LicensingAsset asset) {
      try {
         logger.info(String.format("Unregistering asset %s", asset.getAssetId()));
         if (null != getLicenseAssignmentManager()) {
            getLicenseAssignmentManager().unregisterEntity(asset.getAssetId());
         }
      } catch (LicenseEntityNotFound e) {
         logger.info(String.format("Licensable entity %s not found", asset.getAssetId()));
      } catch (Throwable t) {
         logger.error(String.format("Unable to unregister licensing asset %s", asset.getAssetId()), t);
      }
   }

   /**
    * AlreadyExists is caught first. Any other Exception is logged only at info level, because it
    * may also mean the file is already present. Only throwables that are not Exceptions reach the
    * error log.
    */
   protected static void uploadDLF(LicenseAssignmentManager.LicenseFileDescriptor fileDesc) {
      try {
         logger.debug(String.format("Uploading DLF %s", fileDesc.getName()));
         if (null != getLicenseAssignmentManager()) {
            getLicenseAssignmentManager().uploadLicenseFile(fileDesc);
         }
      } catch (AlreadyExists e) {
         logger.info(String.format("VC apparently already has the %s DLF", fileDesc.getName()));
      } catch (Exception e) {
         logger.info("vCenter apparently already has a VIO DLF or uploading of DLF failed");
         logger.info(e);
      } catch (Throwable t) {
         logger.error(t);
      }
   }

   /**
    * Only LicenseEntityNotFound is caught and turned into a warning; other runtime exceptions from
    * the call propagate.
    */
   protected static void updateUsage(String entityID, int count) {
      try {
         if (null != getLicenseAssignmentManager()) {
            getLicenseAssignmentManager().updateUsage(entityID, count);
         }
      } catch (LicenseEntityNotFound e) {
         logger.warn("Invalid License, Please use a valid VIO license");
      }


   }
}
