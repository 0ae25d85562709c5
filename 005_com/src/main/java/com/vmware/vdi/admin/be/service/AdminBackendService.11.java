package com.vmware.vdi.admin.be.service;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIDesktopInfo;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.VCManager.SeSparseValidationStatus;
import com.vmware.vdi.admin.be.VCManager.VsanValidationStatus;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.InvalidStateException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.StringMessageDelegate;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.PropertyItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService.Worker;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

import org.apache.commons.lang3.StringUtils;

@MfwService(
      Name = "AdminBackendService",
      Desc = "Admin Backend Helper Service",
      JavaPackage = "com.vmware.vdi.admin.be.service",
      CppNamespace = "admin_be",
      CsNamespace = "cs_admin_be")
public class AdminBackendService extends AnnotatedService implements
      LegacyOperations {

   private static Logger logger = Logger
         .getLogger(AdminBackendService.class);

   private final AdamFolderManager adamFolderManager = AdamFolderManager
         .getInstance();

   private final ADAMConnectionBrokerManager connectionBrokerManager = ADAMConnectionBrokerManager.Factory
         .getInstance();

   private final AdamVCManager adamVCManager = AdamVCManager.getInstance();

   private final VCManager vcManager = VCManager.getInstance();

   private final DesktopManager desktopManager = DesktopManager.getInstance();

   private final SessionManager sessionManager = SessionManager.getInstance();

   private AdminEventLogger eventLogger = new AdminEventLogger();

   /**
    * Adds or removes the SIDs in entitlementBag on each pool named by its items. Every pool is
    * validated first (SIDs present, SIDs resolve, no active sessions when removing), and only then
    * is any pool changed. So a rejected request leaves every pool as it was.
    */
   private boolean updatePoolEntitlements(VDIContext context,
         PropertyBag in, PropertyBag out) {
      boolean addEntitlement = in.getBool("add",
            false);
      PropertyBag entitlementBag = in.getBag("entitlementBag");
      // Sum of requested SIDs over all pools, e.g. pool A with 2 SIDs and pool B with 3 gives 5.
      // Error messages use it as the "of N" total, and the remove path compares it against the
      // environment-wide count.
      int originalNumEntitlements = 0;

      List<String> principalSids;
      Map<String, List<String>> poolToSidsEntitlementMap = new HashMap<String, List<String>>();
      try {
         if (entitlementBag != null) {
            // Pass 1 : get a list of the SIDs per pool
            for (PropertyItem item : entitlementBag.getElements()) {
               String poolId = item.getName();
               List<String> perPoolSids = new ArrayList<String>();
               // An item that is not a bag contributes no SIDs and so fails the empty check below.
               if (item.isBag()) {
                  perPoolSids.addAll(item.getBag().getAll(
                  "sid"));
                  originalNumEntitlements += perPoolSids.size();
               }
               if (perPoolSids.size() == 0) {
                  out.setError("No SIDs provided for pool: "
                        + item.getName());
                  return false;
               }

               // Pass 1.5 : validate the principal ids are real
               // and exist
               List foundPrincipals = null;
               try {
                  foundPrincipals = AdamUserManager.getInstance().getPrincipalsByIds(
                        context, perPoolSids);
               } catch (ADAMObjectNotFoundException e1) {
                  throw new UnresolvedPrincipalException(
                        "Could not get list of principals: " + e1.getMessage());
               }
               List<String> foundPrincipalIds = com.vmware.vdi.admin.be.common.Util.getPrincipalIds(foundPrincipals);
               // A null id list skips this check. Otherwise, e.g. 3 SIDs sent and 2 found,
               // removeAll leaves only the 1 unresolved SID in perPoolSids, and the exception
               // reports that SID. Any missing SID fails the whole request.
               if (foundPrincipalIds != null
                     && foundPrincipalIds.size() < perPoolSids.size()) {
                  // Even if we have found only 1 of multiple SIDs, we will
                  // still throw an exception.
                  perPoolSids.removeAll(foundPrincipalIds);
                  throw new UnresolvedPrincipalException(perPoolSids);
               }
               // If removing entitlement, ensure that users
               // don't currently have a Session established
               if (!addEntitlement) {
                  // A single SID with an active session on this pool aborts the whole request.
                  // Pools checked earlier have not been changed yet.
                  for (String principal : perPoolSids) {
                     try {
                        List activeSessions = sessionManager
                              .getActiveSessionsForSIDinDesktop(
                              principal, poolId, context);
                        if ((activeSessions != null) && (activeSessions.size() > 0)) {
                           out.setError("User with sid "
                                 + principal
                                 + " has an active View Session on Pool "
                                 + poolId
                                 + ". Entitlement cannot be removed until this session is terminated.");
                           return false;
                        }
                     } catch (SessionReportingException e) {
                        out.setError("Error getting session information: "
                              + e.getMessage());
                        // Log full stack trace because we don't return it to
                        // client:
                        logger.debug(
                              "Error getting session information: "
                                    + e.getMessage(), e);
                        return false;
                     } catch (ADAMServerException e) {
                        out.setError("Error getting session information: "
                              + e.getMessage());
                        // Log full stack trace because we don't return it to
                        // client:
                        logger.debug(
                              "Error getting session information: "
                                    + e.getMessage(), e);
                        return false;
                     }
                  }
               }

               poolToSidsEntitlementMap.put(poolId, perPoolSids);
            }
         }
      } catch (UnresolvedPrincipalException e) {
         out.setError(e.getMessage());
         return false;
      }

      int countEntitlementUpdatesSuccessful = 0;
      if (addEntitlement) {

         try {
            // Counts the net change in each pool's SID list rather than the number of SIDs
            // requested. E.g. 4 before and 6 after adds 2, even if 3 were requested. On an
            // exception, the count covers only the pools finished before it.
            for (String poolId : poolToSidsEntitlementMap.keySet()) {
               Desktop originalState = desktopManager
                     .getDesktopById(context, poolId);
               int originalNumPerPoolEntitlements = originalState
                     .getUserSidDNs().size();

               principalSids = poolToSidsEntitlementMap.get(poolId);
               desktopManager.addDesktopEntitlement(context, poolId, principalSids);

               Desktop newState = desktopManager.getDesktopById(context, poolId);

               int newNumPerPoolEntitlements = newState.getUserSidDNs().size();
               countEntitlementUpdatesSuccessful += (newNumPerPoolEntitlements - originalNumPerPoolEntitlements);
            }
         } catch (ADAMServerException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                     + originalNumEntitlements + " entitlements added): ", e);
            }
            out.setError("Unable to add entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                  + originalNumEntitlements + " entitlements added): " + e.getMessage());
         } catch (DirectoryQueryException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                     + originalNumEntitlements + " entitlements added): ", e);
            }
            out.setError("Unable to add entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                  + originalNumEntitlements + " entitlements added): " + e.getMessage());
            // When the directory failure came from a codified WinAuth error that names a domain,
            // this more specific message replaces the one set just above.
            if (e.getCause() instanceof WinAuthCodifiedException) {
               WinAuthCodifiedException wace = (WinAuthCodifiedException) e
                     .getCause();
               String domainName = wace.getNetbiosDomainName();
               String domain = wace.getDnsDomainName();
               if ((StringUtils.isNotBlank(domainName))
                     || (StringUtils.isNotBlank(domain))) {

                  if (logger.isDebugEnabled()) {
                     logger.debug("There was an error accessing" + domain
                           + " (" + domainName + "). "
                           + "The following error was encountered:"
                           + e.getMessage(), e);
                  }

                  out.setError("There was an error accessing" + domain
                        + " (" + domainName + "). "
                        + "The following error was encountered:"
                        + e.getMessage());
               }
            }
         }
         out.setInt("entitlementsAdded",
               countEntitlementUpdatesSuccessful);
      } else {
         // Zero here means entitlementBag was missing or had no items, because a pool with no SIDs
         // already returned false in the first pass.
         if (originalNumEntitlements == 0) {
            out.setError("This operation would not remove any entitlements.");
            return false;
         } else {
            // True if the entitlement we are removing is equal to or
            // exceeds the total number of entitlements - i.e. all entitlements
            // will be removed by cmdlet.
            boolean doneWithLoop = false;
            // forceRemove skips the whole-environment guard. Without it, a request is refused when
            // it would remove at least as many entitlements as exist across all desktops, e.g. 5
            // requested out of 5 in total.
            boolean removeWholeConfig = in.getBool("forceRemove", false);
            if (!removeWholeConfig) {
               // countEntitlements returns 0 when the desktop list cannot be read. Any non-empty
               // removal then meets the guard and is refused unless forceRemove is set.
               int numTotalEntitlements = countEntitlements(context);
               if (numTotalEntitlements <= originalNumEntitlements) {
                  doneWithLoop = true;
               }
            }
            if (doneWithLoop) {
               out.setError("This operation would remove all " + "entitlements in your environment. "
                     + "If you are sure you wish to do this, re-run "
                     + "this cmdlet with the forceRemove parameter set to true.");
               return false;
            } else {
               try {
                  for (String poolId : poolToSidsEntitlementMap.keySet()) {
                     Desktop originalState = desktopManager.getDesktopById(context, poolId);
                     int originalNumPerPoolEntitlements =
                        originalState.getUserSidDNs().size();

                     principalSids = poolToSidsEntitlementMap.get(poolId);
                     desktopManager.removedDesktopEntitlement(context, poolId, principalSids);

                     Desktop newState = desktopManager.getDesktopById(context, poolId);

                     int newNumPerPoolEntitlements = newState.getUserSidDNs().size();
                     // Removal count is before minus after per pool, so SIDs not entitled on that
                     // pool add nothing.
                     countEntitlementUpdatesSuccessful +=
                        (originalNumPerPoolEntitlements - newNumPerPoolEntitlements);
                  }
               } catch (DirectoryQueryException e) {
                  if (logger.isDebugEnabled()) {
                    logger.debug("Unable to remove entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                       + originalNumEntitlements + " entitlements removed): ", e);
                  }
                  out.setError("Unable to remove entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                        + originalNumEntitlements + " entitlements removed): " + e.getMessage());
                  if (e.getCause() instanceof WinAuthCodifiedException) {
                     WinAuthCodifiedException wace = (WinAuthCodifiedException) e
                        .getCause();
                     String domainName = wace.getNetbiosDomainName();
                     String domain = wace.getDnsDomainName();
                        if ((StringUtils.isNotBlank(domainName))
                              || (StringUtils.isNotBlank(domain))) {

                           if (logger.isDebugEnabled()) {
                              logger.debug("There was an error accessing" + domain
                                    + " (" + domainName + "). "
                                    + "The following error was encountered:"
                                    + e.getMessage(), e);
                           }

                           out.setError("There was an error accessing" + domain
                              + " (" + domainName + "). "
                              + "The following error was encountered:"
                              + e.getMessage()
                           );
                        }
                     }
                     out.setInt("entitlementsRemoved",
                           countEntitlementUpdatesSuccessful);
               } catch (ADAMServerException e) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("Unable to remove entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                           + originalNumEntitlements + " entitlements removed): ", e);
                  }
                  out.setError("Unable to remove entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                        + originalNumEntitlements + " entitlements removed): " + e.getMessage());
               }
               out.setInt("entitlementsRemoved", countEntitlementUpdatesSuccessful);
            }
         }
      }
      return true;
   }

   /**
    * Business logic for add license cmdlets.
    *
    * @param context
    *           ADAM ldap context.
    */
   private boolean addLicense(VDIContext context, PropertyBag in,
         PropertyBag out) {

      // A missing key throws before the try block, so no license event is sent for it.
      String licenseKey = in.get("key", null);

      if (licenseKey == null) {
         throw new AdminBackendServiceException(
               "Param key must be provided");
      }

      // Starts as the failure event. It is switched only after the license check passes. The
      // finally block sends whichever type is set at that point, including when an exception is
      // thrown.
      @SuppressWarnings("static-access")
      EventType eventType = EventType.ADMIN_ADD_LICENSE_FAILED;
      try {
         final int LICENSE_SIZE = 29;

         // Length is checked locally before the key is passed to WinAuthLicenseUtils.
         if (licenseKey.length() != LICENSE_SIZE) {
            throw new AdminBackendServiceException("License key, "
                  + licenseKey + " is invalid.");
         }

         LicenseCheckResultCode resultCode = WinAuthLicenseUtils
               .checkLicenseForSet(licenseKey);
         // Any result other than success is reported through out and returns false without storing
         // the key.
         if (resultCode != LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
            String reason;
            if (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL) {
               reason = "Your View license has expired";
            } else if (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_FAILURE) {
               reason = "Failure in checking your View license";
            } else if (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_NONE_FOUND) {
               reason = "No View license found";
            } else {
               reason = "License check failed, unknown error ("
                     + resultCode + "). Your license may be invalid.";
            }
            out.setError(reason);
            return false;
         }
         eventType = EventType.ADMIN_ADD_LICENSE;

         WinAuthLicenseUtils.setLicenseKey(context.getDirContext(),
               "DC=vdi,DC=vmware,DC=int", licenseKey);
      } catch (WinAuthCodifiedException e) {
         throw new AdminBackendServiceException("License key, "
               + licenseKey + " invalid: " + e.getMessage(), e);
      } catch (WinAuthException e) {
         throw new AdminBackendServiceException(
               "Problem adding license key: " + e.getMessage(), e);
      } catch (InvalidStateException e) {
         throw new AdminBackendServiceException(
               "Problem adding license key: " + e.getMessage(), e);
      } finally {
         eventLogger.createAndSend(eventType);
      }

      return true;
   }

   /**
    * Counts the entitlements over all desktops.
    */
   private int countEntitlements(VDIContext context) {
      List<Desktop> desktops;
      try {
         desktops = desktopManager.getDesktops(context);
      } catch (ADAMServerException e) {
         logger.error("Could not get list of desktops: " + e.getMessage());
         return 0;
      }

      int numTotalEntitlements = 0;
      if (desktops != null) {
         for (Desktop desktop : desktops) {
            numTotalEntitlements += desktop.getUserSidDNs().size();
         }
      }

      return numTotalEntitlements;
   }

   /**
    * Starts this service by reference.
    */
   public static boolean Start() {
      boolean status = startServiceByRef("AdminBackendService",
            AdminBackendService.class);
      if (!status) {
         return false;
      }

      return true;
   }

   @Override
   public boolean Init(String taskType) {
      return super.Init(taskType);
   }

   /**
    * Missing key gives defaultAutoLogoff. "Immediately" maps to -1 and "Never" to 0, compared
    * case-insensitively. Any other value must parse as an int of -1 or more, so "-1" and "0" have
    * the same effect as the two words. Anything else throws InvalidPropertyValueException.
    */
   private static int parseAutoLogoffTime(PropertyBag in,
         int defaultAutoLogoff) {
      int autoLogoffMinutes = defaultAutoLogoff;
      String autoLogoffTime = "autoLogoffTime";
      String autoLogoffTimeString = in.get(autoLogoffTime, null);
      if (autoLogoffTimeString == null) {
         return autoLogoffMinutes;
      }

      if ("Immediately"
            .equalsIgnoreCase(autoLogoffTimeString)) {
         autoLogoffMinutes = -1;
      } else if ("Never"
            .equalsIgnoreCase(autoLogoffTimeString)) {
         autoLogoffMinutes = 0;
      } else {
         try {
            autoLogoffMinutes = Integer.parseInt(autoLogoffTimeString);
            if (autoLogoffMinutes < -1) {
               throw new InvalidPropertyValueException(
                     autoLogoffTimeString
                           + " is not a valid value of autoLogoff. Acceptable values are 'Immediately', 'Never' or a positive integer number of minutes.");
            }
         } catch (NumberFormatException e) {
            throw new InvalidPropertyValueException(
                  autoLogoffTimeString
                        + " is not a valid value of autoLogoff. Acceptable values are 'Immediately', 'Never' or a positive integer number of minutes.");
         }
      }
      return autoLogoffMinutes;
   }

   /**
    * Null is rejected before parsing. A false result and a VmNameTemplateException both become
    * AdminBackendServiceException, so callers see a single exception type.
    */
   private static void validateNamePrefix(String namePrefix) {
      // a prefix is required
      if (namePrefix == null) {
         throw new AdminBackendServiceException("A valid namePrefix is required to provision a pool.");
      }

      VmNameTemplateParser parser = new VmNameTemplateParser();

      try {
         boolean isValid = parser.isValidVmName(namePrefix);

         if (!isValid) {
             throw new AdminBackendServiceException(namePrefix + " is not a valid namePrefix. " +
                     "namePrefix can only contain letters, numbers, dashes (-) and underscores (_). " +
                     "It must have at least one non-numeric character. It can also contain special " +
                     "placeholders surrounded by { and }.");
         }
      } catch (VmNameTemplateException e) {
         throw new AdminBackendServiceException(namePrefix + " is not a valid namePrefix. " + e.getMessage());
      }
   }

   /**
    * Paths not in the VC cache are skipped. Returns true on the first datastore whose summary type
    * is "vsan" in any case. An empty list gives false.
    */
   private static boolean hasVsanDatastore(String vcId, List<String> datastores) {
      boolean retVal = false;
      VcCachingManager vcCache = new VcCachingManager(vcId);
      for(String datastorePath : datastores) {
         CachedDatastore ds = vcCache.getDatastoreByPath(datastorePath);
         if(ds != null) {
            if(StringUtils.equalsIgnoreCase("vsan", ds.getSummaryType())) {
               retVal = true;
               break;
            }
         }
      }
      return retVal;
   }

   /**
    * Same as hasVsanDatastore but matches the summary type "vvol".
    */
   private static boolean hasVvolDatastore(String vcId, List<String> datastores) {
      boolean retVal = false;
      VcCachingManager vcCache = new VcCachingManager(vcId);
      for(String datastorePath : datastores) {
         CachedDatastore ds = vcCache.getDatastoreByPath(datastorePath);
         if(ds != null) {
            if(StringUtils.equalsIgnoreCase("vvol", ds.getSummaryType())) {
               retVal = true;
               break;
            }
         }
      }
      return retVal;
   }

   /**
    * Virtual SAN validation requires exactly one datastore and a resolvable host or cluster node.
    * Any exception from the capability check is wrapped with its toString appended. The initial OK
    * status is always overwritten or the method throws.
    */
   private void validateVsanRequirements(VDIContext context,
                  AdminBackendServiceVCHelper vcHelper,
                  String vcId,
                  String parentPath,
                  List<String> datastores,
                  DesktopPool.Type type) {
      // Zero datastores fails here too, not only more than one.
      if(datastores.size() != 1) {
         throw new AdminBackendServiceException("Must have only one datastore for Virtual SAN.");
      }

      InventoryNode node = vcHelper.getHostOrClusterNode(parentPath, type);
      if(node == null) {
         throw new AdminBackendServiceException("Cannot validate requirements for Virtual SAN.");
      }

      VsanValidationStatus status = VsanValidationStatus.VSAN_VALIDATION_OK;
      try {
         String nodePath = node.getPath();
         status = vcManager.checkVSANCapability(context, vcId, nodePath, type);
      } catch (Exception e) {
         throw new AdminBackendServiceException("Cannot validate requirements for Virtual SAN functionality:" + e);
      }

      ValidationResult vsanValidationResult = Util.getVSANValidationResult(status);
      if(!vsanValidationResult.isValid()) {
         throw new AdminBackendServiceException("Virtual SAN functionality is not supported:" + vsanValidationResult.getReason());
      }
   }

   /**
    * The same pattern as validateVsanRequirements, for space reclamation, but with no datastore
    * count rule. sviDesktopInfo is read here, so it must be non-null.
    */
   private void validateSeSparseRequirements(VDIContext context,
                  AdminBackendServiceVCHelper vcHelper,
                  String vcId,
                  String parentPath,
                  SVIDesktopInfo sviDesktopInfo,
                  List<String> datastores,
                  DesktopPool.Type type) {
      InventoryNode node = vcHelper.getHostOrClusterNode(parentPath, type);
      if(node == null) {
         throw new AdminBackendServiceException("Cannot validate requirements for space reclamation.");
      }

      SeSparseValidationStatus status = SeSparseValidationStatus.SE_SPARSE_VALIDATION_OK;
      try {
         status = vcManager.isSeSparseSupported(context, vcId, node.getPath(),
               sviDesktopInfo.getSviParentVMPath(), sviDesktopInfo.getSviParentSnapshotId(), type, datastores);
      } catch (Exception e) {
         throw new AdminBackendServiceException("Cannot validate requirements for space reclamation functionality:" + e);
      }

      ValidationResult seSparseValidationResult = Util.getSeSparseValidationResult(status);
      if(!seSparseValidationResult.isValid()) {
            throw new AdminBackendServiceException("Space reclamation functionality is not supported:" + seSparseValidationResult.getReason());
      }
   }

   /*
    * Uses a forwarded user name when its signature validates as coming from a
    * broker; otherwise falls back to the base class.
    */
   @Override
   public void setUserName(PropertyBag in, Worker worker) {
      String uname = in.get("__FORWARD_UNAME", null);
      if (uname != null) {
         String signature = in.get("__FORWARD_UNAME_SIGNED", null);
         // in enhanced mode, validate with a handler set to ON
         MessageSecurityHandler messageSecHandler = JMSMessageSecurity.getHandler();
         // In ENHANCED mode the check uses a separate handler set to ON. The shared handler
         // returned by getHandler is left as it is.
         if (MessageSecurityHandler.MSSecMode.ENHANCED == messageSecHandler.getMode()) {
            messageSecHandler = new WrappedMessageSecurityHandler(
               MessageSecurityHandler.MSSecMode.ON,
               MessageSecurityHandler.MSSecLevel.NOTSET);
         }
         // The forwarded name is accepted only when its signature validates as coming from a
         // BROKER identity. A null signature is passed through to the validator unchanged.
         boolean isMatch = JMSMessageSecurity
            .validateAndCheckTypeWithHandler(
               new StringMessageDelegate(uname, signature),
               Identity.IdentityType.BROKER, messageSecHandler);
         // On failure the forwarded name is dropped and the base class is not consulted, so this
         // call sets no user name.
         if (!isMatch) {
            logger.warn("Message validation failed, ignoring username param: "
                  + uname);
         } else {
            userName.set(uname);
         }
      } else {
         super.setUserName(in, worker);
      }
      // Both forwarding keys are removed on every path, so later handling of this bag never sees
      // them.
      in.remove("__FORWARD_UNAME", true);
      in.remove("__FORWARD_UNAME_SIGNED", true);
   }

   public boolean MessageHandler(String taskType, PropertyBag in,
         PropertyBag out) {
      boolean needsClear = false;
      // The context class loader is set only when the thread has none, and it is reset to null
      // afterwards. A thread that already had a loader keeps it unchanged.
      if (Thread.currentThread().getContextClassLoader() == null) {
         ClassLoader loader = this.getClass().getClassLoader();
         Thread.currentThread().setContextClassLoader(loader);
         needsClear = true;
      }
      try {
         // The finally block runs even when dispatch throws, so the class loader set above is
         // always cleared.
         return dispatchOperation(taskType, in, out);
      } finally {
         if (needsClear) {
            Thread.currentThread().setContextClassLoader(null);
         }
      }
   }
}
