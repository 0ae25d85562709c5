package com.vmware.vdi.admin.be.service;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

import org.apache.commons.lang3.StringUtils;

/**
 * Business logic for admin backend services.
 */
@MfwService(Name = "AdminBackendService", Desc = "Admin Backend Helper Service", JavaPackage = "com.vmware.vdi.admin.be.service", CppNamespace = "admin_be", CsNamespace = "cs_admin_be")
public class AdminBackendService extends AnnotatedService implements LegacyOperations {

   private static Logger logger = Logger.getLogger(AdminBackendService.class);
   private final AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();
   private final AdamDesktopManager adamDesktopManager = AdamDesktopManager.getInstance();
   private final AdamVCManager adamVCManager = AdamVCManager.getInstance();
   private final AdamPoolManager adamPoolManager = AdamPoolManager.getInstance();
   private final AdamUserManager adamUserManager = AdamUserManager.getInstance();
   private final VCManager vcManager = VCManager.getInstance();
   private final DesktopManager desktopManager = DesktopManager.getInstance();
   private final SessionManager sessionManager = SessionManager.getInstance();
   private final UserManager userManager = UserManager.Factory.getInstance();
   private final AdamVMManager adamVMManager = AdamVMManager.getInstance();

   /**
    * Retrieves the Id of an AdamFolder by its DN
    */
   private String getFolderIdByDN(final VDIContext ctx, final String folderDN) {
      // Any exception, or a DN with no folder, falls back to the root folder id. The lookup error
      // is only logged.
      try {
         AdamFolder af = adamFolderManager.getByDN(ctx, folderDN);
         if (af != null) {
            return af.getOu();
         }
      } catch (Exception e) {
         logger.debug("Could not get folder Id (" + folderDN + "), defaulting to root: " + e.getMessage());
      }

      // default to the root folder id if unable to resolve the provided DN
      return adamFolderManager.getRootFolderId(ctx);
   }

   /**
    * Builds a RemoteUeSetting object based on the set of Ue properties which apply to a
    * remote session in a given property bag. If a Desktop is provided, these values will be
    * overridden based on the values for FlashQuality, FlashThrottling, Default Protocol
    * and Allow Protocol Override on the Desktop, as well as whether HTML Access
    * is enabled for the desktop's pool.
    *
    * @param ctx context for creating the RemoteUeSetting
    * @param requestBag Optional property bag containing the values to possibly override
    *       remote session settings.
    * @param desktop Optional desktop for overriding defaults and for determining whether
    *       a pool's HTML access is enabled.
    * @param desktopProtocols List of available desktop protocols to modify.
    * @return The new RemoteUeSetting.
    */
   private RemoteUeSetting buildRemoteUeSetting(final VDIContext ctx,
         final PropertyBag requestBag, final Desktop desktop,
         final Object[] desktopProtocols) {
      // Default-set everything.
      String defaultProtocol = Desktop.Protocols.PCOIP.name();
      String flashQuality = FlashQuality.NO_CONTROL.name();
      String flashThrottling = FlashThrottling.DISABLED.name();
      boolean appblastAccess = false;

      // Only the pool's HTML access flag is read here; protocol and Flash values come from the
      // desktop in buildRemoteUeSettingFromBag.
      if (desktop != null) {
         try {
            DesktopPool pool =
                  adamPoolManager.getByDN(ctx, desktop.getPoolDN());
            if (pool != null) {
               appblastAccess = pool.isHtmlAccessEnabled();
            }
         } catch (ADAMServerException e) {
            // A failed pool lookup is only logged and leaves HTML access disabled.
            logger.warn("Could not find pool with DN: " + desktop.getPoolDN()
                  + " for desktop " + desktop.getId());
         }
      }

      // allowOverride may still be replaced by the desktop or the bag; collaboration is not
      // applied downstream.
      boolean allowOverride = true;
      boolean collaboration = false;

      return buildRemoteUeSettingFromBag(requestBag, desktop, defaultProtocol,
            desktopProtocols, allowOverride, flashQuality, flashThrottling, appblastAccess,
            collaboration);
   }

   /**
    * Builds a remote session setting from a bag containing the relevant remote session
    * settings - a set of default values, and a desktop. This is meant to be used by internal
    * methods only. Users should only call buildRemoteUeSetting(VDIContext, PropertyBag,
    * Desktop, Object[]).
    *
    * @param requestBag Required property bag containing the values to possibly override
    *       remote session settings.
    * @param desktop Optional desktop for overriding defaults.
    * @param defaultProtocol The default protocol.
    * @param desktopProtocols List of available desktop protocols to modify.
    * @param allowOverride Whether allow overriding is allowed.
    * @param flashQuality The flash quality.
    * @param flashThrottling The flash throttling.
    * @param appblastAccess Whether Appblast access is allowed.
    * @param collaborationEnabled Not applied; collaboration is always disabled.
    * @return Remote UEs setting.
    */
   private RemoteUeSetting buildRemoteUeSettingFromBag(final PropertyBag requestBag,
         final Desktop desktop, String defaultProtocol,
         final Object[] desktopProtocols, boolean allowOverride, String flashQuality,
         String flashThrottling, final boolean appblastAccess,
         final boolean collaborationEnabled) {
      if (desktop != null) {
         defaultProtocol = desktop.getDefaultProtocol().toString();
         allowOverride = desktop.isAllowOverrideProtocol();
         flashQuality = desktop.getFlashQualityLevel().toString();
         flashThrottling = desktop.getFlashThrottlingLevel().toString();
      }

      // Precedence is fixed defaults, then the desktop's values, then any value in the request
      // bag, so a bag entry always wins.
      defaultProtocol = requestBag.get("defaultProtocol", defaultProtocol);
      allowOverride = requestBag.getBool("allowProtocolOverride", allowOverride);
      flashQuality = requestBag.get("flashQuality", flashQuality);
      flashThrottling = requestBag.get("flashThrottling", flashThrottling);

      RemoteUeSetting ueSettings = new RemoteUeSetting();
      String name = null;
      String value = null;
      Object[] options = null;

      try {
         // name, value and options are set before each conversion so the catch blocks can report
         // which property failed and what choices it had.
         name = "defaultProtocol";
         value = defaultProtocol;
         options = desktopProtocols;
         Desktop.Protocols protocol = Desktop.Protocols.valueOf(findMatchingValue(value,
               options));
         ueSettings.setDefaultProtocol(protocol);

         ueSettings.setAllowProtocolOverride(allowOverride);

         name = "flashQuality";
         value = flashQuality;
         options = FlashQuality.values();
         FlashQuality quality = FlashQuality.valueOf(findMatchingValue(value, options));
         ueSettings.setFlashQualityLevel(quality);

         name = "flashThrottling";
         value = flashThrottling;
         options = FlashThrottling.values();
         FlashThrottling throttling =
               FlashThrottling.valueOf(findMatchingValue(value, options));
         ueSettings.setFlashThrottlingLevel(throttling);

         ueSettings.setAppblastAccess(appblastAccess);
         ueSettings.setCollaborationEnabled(false);

         return ueSettings;
      } catch (IllegalArgumentException e) {
         throw new InvalidPropertyValueException(name, value, Arrays.asList(options));
      } catch (NullPointerException e) {
         // Enum.valueOf throws NullPointerException for a null name, so this branch reports the
         // property and its options without a value.
         throw new InvalidPropertyValueException(name, Arrays.asList(options));
      }
   }

   /**
    * Private method which adds desktop PMs info to the property bag.
    *
    * @param ctx The ADAM connection info
    * @param pbag Property bag
    */
   private boolean addDesktopPmsToBag(final VDIContext ctx, final PropertyBag pbag) {

      // add pm sub-bag
      PropertyBag pmBag = new PropertyBag();

      try {
         List<PM> allPms = desktopManager.getAllDesktopPms(ctx, true);
         int index = 0;

         for (PM pm : allPms) {
            PropertyBag currPmBag = pmToPropertyBag(pm);
            pmBag.addBag("" + index++, currPmBag);
         }

         // The pm bag is added only after every PM has been converted, so on failure pbag carries
         // just the error.
         pbag.addBag("pm", pmBag);
      } catch (ADAMServerException e) {
         pbag.setError("Unable to retrieve list of desktop physical machines: "
               + e.getMessage());
         return false;
      }

      return true;
   }

   /**
    * Retrieves Server PM data for Add Pool workflow
    *
    * @param ctx
    * @param pbag
    */
   private boolean addServerPmsToBag(final VDIContext ctx, final PropertyBag pbag) {
      PropertyBag pmBag = new PropertyBag();

      try {
         List<PM> pmList = desktopManager.getAllServerPms(ctx, true);
         int index = 0;
         // first stays false until the first id is written, so commas go only between ids. Ids a,
         // b, c give "a,b,c", and an empty PM list gives an empty pm_ids.
         boolean first = false;
         StringBuilder pms = new StringBuilder();

         // Add property bag for each available AdamPM
         for (PM pm : pmList) {
            PropertyBag currPmBag = pmToPropertyBag(pm);
            // Keys are "0", "1", ... in list order.
            pmBag.addBag("" + index++, currPmBag);

            // Create comma separated list of PM IDs (hidden field)
            if (!first) {
               first = true;
            } else {
               pms.append(",");
            }
            pms.append(pm.getId());
         }

         pbag.addBag("pm", pmBag);
         pbag.add("pm_ids", pms.toString());
      } catch (ADAMServerException e) {
         pbag.setError("Unable to retrieve list of Terminal Servers: " + e.getMessage());
         return false;
      }
      return true;
   }

   /**
    * Convert a PM to a property bag.
    *
    * @param pm The PM to be converted
    * @return A property bag with property values from that PM
    */
   private static PropertyBag pmToPropertyBag(final PM pm) {
      PMWrapper pmWrapper = new PMWrapper(pm);
      PropertyBag pmBag = new PropertyBag();

      pmBag.add("pm_id", pmWrapper.getId());
      pmBag.add("displayName", pmWrapper.getDisplayName());
      pmBag.add("description", pmWrapper.getDescription());
      pmBag.add("hostname", pmWrapper.getFqdn());
      pmBag.add("SID", pmWrapper.getSid());
      pmBag.add("State", pmWrapper.getState());
      pmBag.add("os", pmWrapper.getOs());

      return pmBag;
   }

   /**
    * Remove a vCenter Server entry.
    *
    * @param ctx ADAM parameters
    * @param vcBag Property bag containing the key/value pair: vc_id=[VC id]
    * @param returnvals Property bag used to return results.
    */
   private boolean removeVirtualCenter(final VDIContext ctx, final PropertyBag vcBag,
         final PropertyBag returnvals) {
      String idStr = vcBag.get("vc_id", null);
      String vcName = vcBag.get("Name", null);

      // validate name and/or id parameters were provided
      if (idStr == null && vcName == null) {
         throw new AdminBackendServiceException(
               "A vc_id or server name must be provided.");
      }

      VC vcToRemove = null;

      // try to id first
      if (idStr != null) {
         vcToRemove = findVCById(ctx, idStr, true);
      }

      // next if name is specified
      if (vcName != null) {
         vcToRemove = findVCByName(ctx, vcName);
      }

      // A missing entry is raised as an exception, unlike a failed removal, which sets an error
      // and returns false.
      if (vcToRemove == null) {
         throw new AdminBackendServiceException(
               "Could not find specified vCenter Server entry.");
      }

      try {
         vcManager.removeVC(ctx, vcToRemove.getId());
      } catch (ADAMServerException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to remove Virtual Center entry", e);
         }

         returnvals.setError("Unable to remove Virtual Center entry (" + idStr + "): "
               + e.getMessage());

         return false;
      }

      return true;
   }


   /**
    * Delete a pool.
    *
    * @param ctx ADAM parameters
    * @param poolBag Property bag containing the key/value pair: pool_id=[pool ID]
    * @param returnvals Property bag used to return results.
    */
   private boolean deletePool(final VDIContext ctx, final PropertyBag poolBag,
         final PropertyBag returnvals) {

      String poolIdStr = getPoolId(poolBag, true);
      Boolean deleteViSession = poolBag.getBool("deleteFromDisk", false);
      Boolean terminateSession = poolBag.getBool("terminateSession", false);

      // Retrieve Desktop Object associated with pool
      // this object will give us the desired DN to check if the pool
      // we are deleting is an RDS DN or not.
      try {
         // Validation reads pool_id directly from the bag and uses it as a desktop id, separately
         // from the value returned by getPoolId.
         String desktopId = poolBag.get("pool_id", null);
         Desktop desk = desktopManager.getDesktopById(ctx, desktopId);
         String poolDn = desk.getPoolDN();
         DesktopPool pool = adamPoolManager.getByDN(ctx, poolDn);
         // RDS pools are refused with an exception before any session check or deletion.
         if (pool.isTsPool()) {
            if (logger.isDebugEnabled()) {
               logger.debug("RDS Desktop deletion is not supported.");
            }
            throw new AdminBackendServiceException("RDS Desktop deletion is not supported.");
         }
      } catch (ADAMServerException e) {
         throw new AdminBackendServiceException("Pool validation error.", e);
      }

      // Check for active sessions
      if (!terminateSession) {
         try {
            List results =
                  sessionManager.getActiveSessionsForDesktop(poolIdStr, ctx);

            // A null result counts as no sessions. One or more active sessions make the call
            // return false with the count in the error, e.g. "There are 2 active session(s) on
            // Pool ...".
            if (results != null && results.size() > 0) {
               returnvals.setError("There are " + results.size()
                     + " active session(s) on Pool " + poolIdStr
                     + ". Pool cannot be removed until any sessions are terminated.");
               return false;
            }
         } catch (SessionReportingException e) {
            returnvals.setError("Error getting session information: " + e.getMessage());
            logger.debug("Error getting session information: " + e.getMessage(), e);
            return false;
         } catch (ADAMServerException e) {
            returnvals.setError("Error getting session information: " + e.getMessage());
            logger.debug("Error getting session information: " + e.getMessage(), e);
            return false;
         }
      }

      try {
         // Any failure during deletion is logged at debug level and returned as false with the
         // exception message.
         desktopManager.deleteDesktop(ctx, poolIdStr, deleteViSession, terminateSession);
      } catch (ADAMServerException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to remove Pool: ", e);
         }
         returnvals.setError("Unable to remove Pool: " + e.getMessage());
         return false;
      } catch (SessionReportingException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to remove Pool: ", e);
         }
         returnvals.setError("Unable to remove Pool: " + e.getMessage());
         return false;
      } catch (VCServerException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to remove Pool: ", e);
         }
         returnvals.setError("Unable to remove Pool: " + e.getMessage());
         return false;
      }

      return true;
   }

   /**
    * Retrieves a list of virtual machines based on the requested criteria and builds it
    * into a property bag.
    *
    * @param ctx The ADAM connection info
    * @param request The bag containing the request parameters
    * @param returnvals The bag to which the results should be added
    */
   private boolean listVMs(final VDIContext ctx, final PropertyBag request,
         final PropertyBag returnvals) {
      PropertyBag vms = new PropertyBag();
      String poolTypeStr = request.get("poolType", null);
      boolean getNetworkLabels = request.getBool("getNetworkLabel", false);

      // Both exceptions are caught although addVMsToBag has no throws clause, so they reach here
      // as unchecked exceptions.
      try {
         addVMsToBag(ctx, vms, poolTypeStr, getNetworkLabels);
      } catch (ADAMServerException e) {
         // could not retrieve list of VMs
         throw new AdminBackendServiceException("Could not retrieve list of VMs: "
               + e.getMessage(), e);
      } catch (VcNotInCacheException e) {
         // could not retrieve list of VMs
         throw new AdminBackendServiceException("Could not retrieve list of VMs: "
               + e.getMessage(), e);
      }

      // The vm bag is added even when no VM matched. Errors are thrown rather than returned as
      // false.
      returnvals.addBag("vm", vms);
      return true;
   }

   /**
    * Builds a bag containing each VM with all information connected to possibly
    * assigning it to a desktop.
    *
    * @param ctx Connection info for communicating with ADAM.
    * @param vmBag The bag that the VM information is added to.
    * @param poolTypeStr The type of pool for which the VMs must be compatible.
    * @param getNetworkLabels Set to true if network labels need to be retrieved for each
    *       VM.
    * @throws VcNotInCacheException
    */
   private void addVMsToBag(final VDIContext ctx, final PropertyBag vmBag,
         final String poolTypeStr, final boolean getNetworkLabels) {
      List<VC> virtualCenters = adamVCManager.getAll(ctx);
      // Without a requested type, IndividualVC is still passed to getVMsFromVC, but incompatible
      // VMs are not filtered out.
      Type poolType = Type.IndividualVC;
      boolean checkCompatibility = false;

      if (poolTypeStr != null) {
         checkCompatibility = true;
         try {
            poolType = Type.valueOf(findMatchingValue(poolTypeStr, Type.values()));
         } catch (IllegalArgumentException e) {
            throw new InvalidPropertyValueException("poolType", poolTypeStr,
                  Arrays.asList(Type.values()));
         } catch (NullPointerException e) {
            throw new InvalidPropertyValueException("poolType",
                  Arrays.asList(Type.values()));
         }
      }

      // running index over the VMs of all vCenters
      int i = 0;

      for (VC vc : virtualCenters) {
         // get the list of pools from vCenter (used for compatibility check)
         List<DesktopPool> pools = adamPoolManager.getByVC(ctx, vc.getId());
         List<String> dns = new LinkedList<String>();
         Map<String, DesktopPool> poolMap = new HashMap<String, DesktopPool>();
         Map<String, Desktop> desktopMap = new HashMap<String, Desktop>();

         // get the list of VMs allocated and not allocated to pools for later
         // use
         for (DesktopPool pool : pools) {
            // Only VMs referenced by a pool on this vCenter are collected, so vmMap never holds a
            // VM outside a pool.
            dns.addAll(pool.getVmDNs());
            poolMap.put(pool.getId(), pool);

            Desktop desktop = adamDesktopManager.getByPool(ctx, pool.getId());
            desktopMap.put(pool.getId(), desktop);
         }

         List<VM> vms = adamVMManager.getByDnList(ctx, dns);
         Map<String, VM> vmMap = new HashMap<String, VM>();

         for (VM vm : vms) {
            vmMap.put(vm.getMoid(), vm);
         }

         // get VMs on the VC that are compatible with this pool type
         List<InventoryVMNode> vmList =
               vcManager.getVMsFromVC(ctx, vc.getId(), poolType, null);
         // used to avoid looking up network mappings multiple times for each
         // datacenter (key of this map is datacenter inventory path).
         Map<String, String> networkMappings = null;

         for (InventoryNode node : vmList) {
            InventoryVMNode vm = (InventoryVMNode) node;
            List<String> reasons = vm.getIncompatibleReasons();

            // A non-empty reasons list marks the VM as incompatible with poolType; such VMs are
            // dropped only when a type was requested.
            if (checkCompatibility && reasons.size() != 0) {
               // ignore machines that aren't compatible with the requested pool
               // type
               continue;
            }

            PropertyBag currentBag = new PropertyBag();

            String vcId = vc.getId();
            currentBag.add("ps_object_type", "vc_vm");

            String mOid = vm.getId();
            // The listing id is the managed object id with a "VirtualMachine-" prefix, e.g. moid
            // 42 gives "VirtualMachine-42".
            currentBag.add("id", "VirtualMachine-" + mOid);

            currentBag.add("vc_id", vcId);

            currentBag.add("Name", vm.getName());
            currentBag.add("UnescapedName", vm.getUnescapedName());
            currentBag.add("Path", vm.getPath());
            currentBag.add("GuestFullName", vm.getGuestFullName());
            currentBag.add("GuestID", vm.getGuestId());
            currentBag.add("HostName", vm.getHostName());
            currentBag.add("IPAddress", vm.getIpAddress());

            if (getNetworkLabels) {
               // The mappings are fetched with the path of the first VM that needs labels and then
               // reused for every later VM of the same vCenter. The map starts as null again for
               // each vCenter.
               if (networkMappings == null) {
                  networkMappings =
                        vcManager.getNetworkMappings(ctx, vc.getId(), node.getPath());
               }

               Map<String, String> networkLabelMap =
                     vcManager.getNetworkLabelsFromVM(ctx, vm.getPath(), vc.getId(),
                           networkMappings);
               // A null label map is reported as the text "Error retrieving NICs" rather than
               // leaving the key out.
               currentBag.add(
                     "networkLabels",
                     ((networkLabelMap == null) ? "Error retrieving NICs"
                           : networkLabelMap.toString()));
            }

            VM vmForm = null;
            Desktop desktop = null;

            // vmMap is keyed by the ADAM moid but probed with the inventory node id, so a VM gets
            // ADAM details only when those two ids match. VMs not found keep vmForm and desktop
            // null.
            if (vmMap.containsKey(vm.getId())) {
               vmForm = vmMap.get(vm.getId());
               List<String> dnList = vmForm.getMemberDNOf();
               // Each group DN the VM belongs to is reduced to its CN and compared with the pool
               // ids in desktopMap. If several match, the last one in the list decides the
               // desktop.
               for (String d : dnList) {
                  String cn = adamPoolManager.getCN(ctx, d);
                  if (desktopMap.containsKey(cn)) {
                     desktop = desktopMap.get(cn);
                  }
               }
            }

            addVMDetails(ctx, currentBag, desktop, vmForm);

            // i is not reset per vCenter, so if the first vCenter lists two VMs, the second
            // vCenter's VMs start at key "2".
            vmBag.addBag("" + i++, currentBag);
         }
      }
   }

   /**
    * Adds the properties of a VM to a property bag for use in the Virtual Machines listing.
    *
    * @param ctx The ADAM connection info.
    * @param currentVmBag The bag to which the VM's values will be added.
    * @param desktop The Desktop with which this VM is associated, if any.
    * @param adamVM The AdamVM (from ADAM repository) for this VM
    */
   private void addVMDetails(final VDIContext ctx, final PropertyBag currentVmBag,
         Desktop desktop, VM adamVM) {
      // use empty values if these haven't been set to avoid weird output
      currentVmBag.add("machine_id", "");
      currentVmBag.add("user_sid", "");
      currentVmBag.add("user_displayname", "");
      currentVmBag.addBool("isInPool", false);
      currentVmBag.add("pool_id", "");
      currentVmBag.add("isLinkedClone", "");
      currentVmBag.add("composerTask", "");
      currentVmBag.add("localState", "");

      if (adamVM != null) {
         // Pool fields are filled only when the VM is known to ADAM and a desktop was matched.
         if (desktop != null) {
            currentVmBag.set("pool_id", desktop.getId());
            currentVmBag.setBool("isInPool", true);
         }

         currentVmBag.set("machine_id", adamVM.getId());
         currentVmBag.setBool("isLinkedClone", adamVM.isSviClone());
         currentVmBag.set("localState", adamVM.getOfflineState());

         SVIManager.SviTask task = new SVIManager.SviTask(adamVM, ctx);

         // composerTask keeps its empty value when the task has no type.
         if (task.getType() != null) {
            currentVmBag.set("composerTask", task.getType().toString());
         }

         String sid = adamVM.getSid();
         currentVmBag.set("user_sid", sid);

         // user_sid may be set to null. The display name lookup runs only for a non-null SID, and
         // its failures are only logged.
         if (sid != null) {
            try {
               SecurityPrincipal securityPrincipal =
                     adamUserManager.getUpdatedSecurityPrincipal(sid, ctx);

               if (securityPrincipal != null) {
                  currentVmBag.set("user_displayname",
                        securityPrincipal.getDisplayName());
               } else {
                  logger.debug("No user principal was returned for sid " + sid);
               }
            } catch (ADAMServerException e) {
               logger.debug("Could not find user for sid " + sid);
            }
         }

         // These two keys have no placeholder and are left out when no time is recorded or the
         // amount is zero.
         Date d = adamVM.getLastSpaceReclamationTime();
         if (d != null) {
            currentVmBag.set("lastSpaceReclamationTime", d.toString());
         }

         long l = adamVM.getLastSpaceReclamationAmount();
         if (l != 0) {
            currentVmBag.setLong("lastSpaceReclamationAmount", l);
         }

         Map<String, String> netLabelAutoAssigns = adamVM.getNetworkLabels();
         // A null or empty label map is shown as "disabled".
         if (netLabelAutoAssigns == null || netLabelAutoAssigns.size() == 0) {
            currentVmBag.set("netLabelAutoAssigns", "disabled");
         } else {
            currentVmBag.set("netLabelAutoAssigns", netLabelAutoAssigns.toString());
         }
      }
   }

   /**
    * Disconnects a session by its id.
    *
    * @param ctx ADAM parameters.
    * @param inbag Property bag containing a session_id key.
    * @param outbag Return property bag, used for errors.
    */
   private boolean disconnectSession(final VDIContext ctx, final PropertyBag inbag,
         final PropertyBag outbag) {
      String sessionId = inbag.get("session_id", null);

      try {
         // The session is disconnected with the admin-manual reason. A reporting failure returns
         // false with the session id in the error.
         sessionManager.disconnectSession(ctx, sessionId,
               RemoteSession.SessionDisconnectReason.DISCONNECT_ADMIN_MANUAL);
      } catch (SessionReportingException e) {
         outbag.setError("Unable to disconnect session (" + sessionId + "):"
               + e.getMessage());
         return false;
      }

      return true;
   }

   /**
    * Logs off a session by its id.
    *
    * @param ctx ADAM parameters.
    * @param inbag Property bag containing a session_id key.
    * @param outbag Return property bag, used for errors.
    */
   private boolean logOffSession(final VDIContext ctx, final PropertyBag inbag,
         final PropertyBag outbag) {
      String sessionId = inbag.get("session_id", null);

      try {
         // A reporting failure from killSession returns false with the session id in the error.
         sessionManager.killSession(ctx, sessionId);
      } catch (SessionReportingException e) {
         outbag.setError("Unable to log off session (" + sessionId + "):"
               + e.getMessage());
         return false;
      }

      return true;
   }

   /**
    * Assigns ownership of a machine to a user.
    *
    * @param ctx The ADAM connection.
    * @param inbag The property bag containing the user SID and machine ID.
    * @param outbag A means for returning errors.
    */
   private boolean assignMachineOwnership(final VDIContext ctx, final PropertyBag inbag,
         final PropertyBag outbag) {
      String machineId = inbag.get("machine_id", null);
      String sid = inbag.get("sid", null);

      // A missing machine id or SID is reported in outbag and returns false before any ADAM
      // access.
      if (machineId == null) {
         outbag.setError("No machine specified");
         return false;
      }

      if (sid == null) {
         outbag.setError("No user SID specified");
         return false;
      }

      try {
         VM machine = this.adamVMManager.getById(ctx, machineId);

         // Ownership changes only for a VM that is found in ADAM and is checked in. Otherwise an
         // AdminBackendServiceException is thrown.
         if (machine != null) {
            if (desktopManager.isVMCheckedIn(machine)) {
               userManager.setMachineOwnership(ctx, sid, machineId);
            } else {
               throw new AdminBackendServiceException(
                     "Could not update user ownership of machine as it is not checked in.");
            }
         } else {
            throw new AdminBackendServiceException(
                  "Could not find VM with the machine_id " + machineId);
         }
      } catch (ADAMConnectionFailedException e) {
         outbag.setError("Could not set ownership of machine " + machineId
               + " for user " + sid + " due to ADAM connection failure.");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not set ownership of machine " + machineId + " for user "
                  + sid + " due to ADAM connection failure.", e);
         }

         return false;
      } catch (ADAMObjectNotFoundException e) {
         String objType = e.getObjClass().getSimpleName();
         String idOfObject = e.getObjId();

         outbag.setError("Could not set ownership of machine " + machineId
               + " for user " + sid + " Could not find " + objType + " with id"
               + " " + idOfObject + ".");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not set ownership of machine " + machineId + " for user "
                  + sid + " Could not find " + objType + " with id" + " " + idOfObject
                  + ".", e);
         }

         return false;
      } catch (ADAMServerException e) {
         if (logger.isDebugEnabled()) {
            logger.debug(
                  "Could not set ownership of machine " + machineId + " for user " + sid,
                  e);
         }

         outbag.setError("Could not set ownership: " + e.getMessage());

         return false;
      } catch (AdminException e) {
         if (logger.isDebugEnabled()) {
            logger.debug(
                  "Could not set ownership of machine " + machineId + " for user " + sid,
                  e);
         }

         outbag.setError("Could not set ownership: " + e.getMessage());

         // A WinAuthCodifiedException cause with a domain name adds a second error naming the
         // domain after the generic one.
         if (e.getCause() instanceof WinAuthCodifiedException) {
            WinAuthCodifiedException cause = (WinAuthCodifiedException) e.getCause();
            String netbiosDomainName = cause.getNetbiosDomainName();
            String dnsDomainName = cause.getDnsDomainName();

            if (StringUtils.isNotBlank(netbiosDomainName)
                  || StringUtils.isNotBlank(dnsDomainName)) {
               if (logger.isDebugEnabled()) {
                  logger.debug("There was an error accessing" + dnsDomainName + " ("
                        + netbiosDomainName + "). The following error was encountered:"
                        + e.getMessage(), e);
               }

               outbag.setError("There was an error accessing" + dnsDomainName + " ("
                     + netbiosDomainName + "). The following error was encountered:"
                     + e.getMessage());
            }
         }

         return false;
      }

      return true;
   }
}
