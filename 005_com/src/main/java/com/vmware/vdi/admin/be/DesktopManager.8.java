package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamEndpointManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamEndpoint;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.admindatacache.AdminDataCache;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.common.TimespanReporter;
import com.vmware.vdi.admin.be.common.VirtualCenterVmInfo;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.winauthutils.GetUserInformationFromSid;
import com.vmware.vdi.domainauth.winauthutils.UsernameToSid;
import com.vmware.vdi.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Manages desktops, pools and their virtual machines.
 */
public class DesktopManager {

   private static Logger logger = Logger.getLogger(DesktopManager.class);
   private static final String className = DesktopManager.class.getSimpleName();
   private static AdminEventLogger eventLogger = new AdminEventLogger();

   private static DesktopManager instance = new DesktopManager();

   private final AdminInventoryManager inventoryManager;

   /**
    * The cache flag is pushed and then popped in finally, so it is restored even if loading
    * throws. Desktops are always loaded for every pool, and VMs tied to a terminal server are
    * dropped.
    */
   public List getVirtualCenterVmInfo(VDIContext ctx, String parentPoolOrDesktopDN) {
      TimespanReporter reporter = new TimespanReporter(logger, "Loading virtual center vm parameters");
      AdminDataCache.pushUseCache(true);
      try {
         DesktopManager desktopManager = DesktopManager.getInstance();
         Map vmDNToTerminalPool = desktopManager.getVmDnsToPools(ctx, parentPoolOrDesktopDN);
         reporter.reportResetTime("pools");
         Map poolDNToDesktop = desktopManager.getPoolDnsToDesktops(ctx, null);
         reporter.reportResetTime("desktops");
         UserManager userManager = UserManager.Factory.getInstance();
         Map sidToPrincipal = userManager.getAllSidToSecurityPrincipalLimited(ctx);
         reporter.reportCreateTime();
         List<VirtualCenterVmInfo> vmInfo = getVirtualCenterVmInfo(ctx, parentPoolOrDesktopDN, vmDNToTerminalPool, poolDNToDesktop, sidToPrincipal);
         List retval = new ArrayList();
         for (VirtualCenterVmInfo currentInfo : vmInfo) {
            if (!currentInfo.isAssociatedWithTerminalServer()) {
               retval.add(currentInfo);
            }
         }
         return retval;
      } finally {
         AdminDataCache.popUseCache();
      }
   }

   /**
    * All maps are keyed by lower-case DN. VMs with no pool, or whose pool has no desktop, are left
    * out of the result.
    */
   public List getVirtualCenterVmInfo(VDIContext ctx, 
                                      String parentPoolOrDesktopDN,
                                      Map vmDNToTerminalPool,
                                      Map poolDNToDesktop,
                                      Map sidToPrincipal) {
      TimespanReporter reporter = new TimespanReporter(logger, "Loading virtual center vm information");
      Map vmDNToSession = new HashMap();
      AdamVMManager adamMan = AdamVMManager.getInstance();
      List<Session> sessions = parentPoolOrDesktopDN == null ? 
              SessionManager.getInstance().getAllSessions(ctx) : 
              SessionManager.getInstance().getActiveSessionsForDesktop(parentPoolOrDesktopDN, ctx);
      for (Session session : sessions) {
         Session currentSession = session;
         String vmDN = adamMan.getDN(ctx, currentSession.getGuestCN());
         // Keyed by lower-case DN so the lookup per VM below matches regardless of case. If a VM
         // has several sessions, the last one wins.
         vmDNToSession.put(vmDN.toLowerCase(), currentSession);
      }
      reporter.reportResetTime("sessions");
      Map vmDNToEndpoint = getVmDnsToEndpoints(ctx, parentPoolOrDesktopDN);
      reporter.reportResetTime("endpoints");
      List vmList = parentPoolOrDesktopDN == null ? 
              inventoryManager.getAllVms(ctx) : inventoryManager.getVmsForDesktop(ctx, parentPoolOrDesktopDN);
      reporter.reportResetTime("vms");
      AdamPoolManager poolManager = AdamPoolManager.getInstance();
      AdamVCManager vcManager = AdamVCManager.getInstance();
      List retval = new ArrayList();
      for (Iterator i = vmList.iterator(); i.hasNext();) {
         VM vm = (VM) i.next();
         String vmDN = adamMan.getDN(ctx, vm.getId());
         vmDN = vmDN.toLowerCase();
         DesktopPool pool = (DesktopPool) vmDNToTerminalPool.get(vmDN);
         if (null == pool) {
            continue;
         }
         Desktop desktop = (Desktop) poolDNToDesktop.get(poolManager.getDN(ctx, pool.getId()).toLowerCase());
         if (desktop == null) {
            continue;
         }
         Session session = (Session) vmDNToSession.get(vmDN);
         AdamEndpoint endpoint = (AdamEndpoint) vmDNToEndpoint.get(vmDN);
         SecurityPrincipal principal = null;
         if (session != null) {
            String u = session.getUsername();
            vm.setUser(u);
         }
         if (vm.getSid() != null) {
            String sid = vm.getSid().toLowerCase();
            if (sidToPrincipal.containsKey(sid)) {
               principal = (SecurityPrincipal) sidToPrincipal.get(sid);
            }
            
            // The principal's display name overrides the session user name set just above.
            if ((principal != null) && principal.isInitialized()) {
               vm.setUser(principal.getDisplayName());
            } else {
               saveUserNameInVM(ctx, vm);        
            }
            
            // This writes into the caller's map, including a null principal when none was found. A
            // later VM with the same SID then finds the key with a null value and falls back to
            // saveUserNameInVM again.
            sidToPrincipal.put(sid, principal);
         }
         String esxHost = null;
         List osDiskDatastores = null;
         String vcCN = vcManager.getCN(ctx, pool.getVcDN());
         // Each VM is looked up in the cache of its own pool's vCenter. If the VM is not cached,
         // host and datastores stay null; if it is cached, datastores missing from the cache are
         // skipped.
         VcCachingManager vccm = new VcCachingManager(vcCN);
         CachedVirtualMachine cm = vccm.getVirtualMachine(vm.getMoid());
         if (cm != null) {
            String esxHostMoid = cm.getSummaryRuntimeHost();
            if (esxHostMoid != null) {
               CachedHostSystem esxHostObj = vccm.getHostSystem(esxHostMoid);
               if (esxHostObj != null) {
                  esxHost = esxHostObj.getName();
               }
            }
            
            List datastoreMorefs = cm.getDatastoreMoids();
            if (datastoreMorefs != null) {
               osDiskDatastores = new ArrayList();
               for (Object datastoreMoid1 : datastoreMorefs) {
                  String datastoreMoid = (String) datastoreMoid1;
                  CachedDatastore cd = vccm.getDatastore(datastoreMoid);
                  if (cd != null) {
                     osDiskDatastores.add(cd.getSummaryName());
                  }
               }
            }
         }
         
         // Agent queries take the normalised DN, while the map lookups above use the lower-case
         // DN.
         String normalisedVmDN = com.vmware.vdi.ldapcontextpool.Util.normaliseDN(vmDN);
         String agentVersion = getAgentVersion(ctx, normalisedVmDN);
         String agentVersionWithBuild = getAgentVersionWithBuild(ctx, normalisedVmDN);
         boolean isAgentAvailable = isAgentAvailable(ctx, normalisedVmDN);

         VirtualCenterVmInfo info = new VirtualCenterVmInfo();
         info.setVm(vm);
         info.setDesktop(desktop);
         info.setPool(pool);
         info.setEndpoint(endpoint);
         info.setSession(session);
         info.setPrincipal(principal);
         info.setEsxHost(esxHost);
         info.setOsDiskDatastores(osDiskDatastores);
         info.setAgentVersion(agentVersion);
         info.setAgentVersionWithBuild(agentVersionWithBuild);
         info.setAgentAvailable(isAgentAvailable);
         
         retval.add(info);
      }

      reporter.reportResetTime("building " + retval.size() + " vms");
      reporter.reportCreateTime();
      return retval;
   }

   /**
    * SIDs are matched case-insensitively, and VMs without a SID are never included.
    */
   public List getChildOwnedVmInfo(VDIContext ctx, String domainSid) {
      // get the set of all user principals that are children
      // of the specified domainSid.
      UserManager userManager = UserManager.Factory.getInstance();
      List qul = userManager.getChildUserPrincipals(ctx, domainSid, true);

      Set objSidSet = new HashSet();
      for (Object aQul : qul) {
         SecurityPrincipal principal = (SecurityPrincipal) aQul;
         objSidSet.add(principal.getObjectSid().toLowerCase());
      }

      List list = getVirtualCenterVmInfo(ctx, null);
      List retval = new ArrayList();
      for (Object aList : list) {
         VirtualCenterVmInfo info = (VirtualCenterVmInfo) aList;
         String sid = info.getVm().getSid();
         if ((sid != null) && objSidSet.contains(sid.toLowerCase())) {
            retval.add(info);
         }
      }

      return retval;
   }

   public List getVmInfoForEndpoint(VDIContext ctx, String endpointName) {
      List retval = new ArrayList();
      List list = getVirtualCenterVmInfo(ctx, null);
      for (Object aList : list) {
         VirtualCenterVmInfo info = (VirtualCenterVmInfo) aList;
         // Endpoint DNs are compared case-insensitively, and VMs with no offline endpoint are
         // skipped.
         if ((info.getVm().getOfflineEndpointDN() != null)
                 && (info.getVm().getOfflineEndpointDN().equalsIgnoreCase(
                         AdamEndpointManager.getInstance().getDN(ctx, endpointName)))) {
            retval.add(info);
         }
      }

      return retval;
   }

   /**
    * With a DN, the map holds at most that one desktop under its pool DN. Desktops without a pool
    * DN are omitted, and an unknown desktop gives an empty map.
    */
   public Map getPoolDnsToDesktops(VDIContext ctx, String vmOrPoolDN) {
      Map retval = new HashMap();
      List desktopList = null;
      if (vmOrPoolDN == null) {
         desktopList = inventoryManager.getAllDesktops(ctx);
      } else {
         Desktop desktop = inventoryManager.getDesktop(ctx, vmOrPoolDN);
         if (desktop != null) {
            desktopList = new ArrayList();
            desktopList.add(desktop);
         }
      }

      if (desktopList != null) {
         for (Object aDesktopList : desktopList) {
            Desktop d = (Desktop) aDesktopList;
            if (d.getPoolDN() != null) {
               retval.put(d.getPoolDN().toLowerCase(), d);
            }
         }
      }
      return retval;
   }

   /**
    * Returns null if the VM is unknown or is not in the cache of the given vCenter.
    */
   public CachedVirtualMachine getVirtualMachineInfo(VDIContext ctx, 
                                                     String vcCN, 
                                                     String vmIDOrDN) {
      CachedVirtualMachine retval = null;
      com.vmware.vdi.adamwrapper.objects.VM vm = inventoryManager.getVm(ctx, vmIDOrDN);
      if (vm != null) {
         VcCachingManager vccm = 
            new VcCachingManager(vcCN);
         retval = vccm.getVirtualMachine(vm.getMoid());
      }
      return retval;
   }
   
   /**
    * Returns null when the VM, its runtime host or the cached host is missing.
    */
   public CachedHostSystem getVirtualMachineHost(VDIContext ctx,
                                               String vcCN,
                                               String vmIdOrDN) {
      CachedHostSystem retval = null;
      CachedVirtualMachine cvm = getVirtualMachineInfo(ctx, vcCN, vmIdOrDN);
      if (cvm != null) {
         VcCachingManager vccm = new VcCachingManager(vcCN);
         String summaryRuntimeHost = cvm.getSummaryRuntimeHost();
         if (summaryRuntimeHost != null) {
            retval = vccm.getHostSystem(summaryRuntimeHost);
         }
      }
      return retval;
   }

   /**
    * Returns a map with the key the lower-case DN of the VM and the value the DesktopPool which contains it
    * 
    * @return Map<DnString, DesktopPool>
    */
   public Map getVmDnsToPools(VDIContext ctx, String poolIdOrDN) {
      AdminDataCache.pushUseCache(true);
      try {
         Map retval = new HashMap();
         List poolList = null;
         if (poolIdOrDN == null) {
            poolList = inventoryManager.getAllPools(ctx);
         } else {
            // It's the DN of a desktop
            DesktopPool pool = inventoryManager.getPoolForDesktop(ctx, poolIdOrDN);
            if (pool != null) {
               poolList = new ArrayList();
               poolList.add(pool);
            }
         }

         if (poolList != null) {
            for (Object aPoolList : poolList) {
               DesktopPool pool = (DesktopPool) aPoolList;
               if (pool.getVmDNs() != null) {
                  for (Object vm : pool.getVmDNs()) {
                     retval.put(((String) vm).toLowerCase(), pool);
                  }
               }
            }
         }
         return retval;
      } finally {
         AdminDataCache.popUseCache();
      }
   }

   /**
    * @return Map<DnString, Endpoint>
    */
   private Map getVmDnsToEndpoints(VDIContext ctx, String vmOrPoolDN) {
      Map retval = new HashMap();
      List endpointList = null;
      if (vmOrPoolDN == null) {
         endpointList = inventoryManager.getAllEndpoints(ctx);
      } else {
         // It's the DN of a desktop
         DesktopPool pool = inventoryManager.getPoolForDesktop(ctx, vmOrPoolDN);
         if (pool != null) {
            String poolDN = AdamPoolManager.getInstance().getDN(ctx, pool.getId());
            endpointList = inventoryManager.getEndpointsByPoolDN(ctx, poolDN);
         }
      }
      if (endpointList != null) {
         for (Object anEndpointList : endpointList) {
            AdamEndpoint endpoint = (AdamEndpoint) anEndpointList;
            List endpointVMs = endpoint.getEndpointVMs();
            for (Object endpointVM : endpointVMs) {
               String epVM = (String) endpointVM;
               retval.put(epVM.toLowerCase(), endpoint);
            }
         }
      }
      return retval;
   }
   
   /**
    * Parse the text of a file containing comma-separated VM names, user names and UDD names, one entry per row.
    * Returns a list of OnRequestVmUserInfos, one per row, each carrying its errors.
    */
   public List parseOnRequestDesktopVmFile(VDIContext ctx,
                                           String uploadedFile,
                                           String poolName,
                                           Boolean skipUserNames) {
      List retval = new ArrayList();
      
      // keep track of all the vmNames, userNames and uddNames parsed from the file,
      // vmNames and uddNames lower-case so that they can be compared case-independently.
      Set vmNames = new HashSet();
      Set userNames = new HashSet();
      Set uddNames = new HashSet();
      
      // Two-character breaks come before single ones in the alternation, so "\r\n" counts as one
      // line break rather than two with an empty line between them.
      String csvLines[] = uploadedFile.split("\r\n|\n\r|\r|\n");
      for (int i = 0; i < csvLines.length; ++i) {
         String csvLine = csvLines[i];
         // split drops trailing empty fields, so "a,b,," yields 2 values and a line of only commas
         // yields 0, while an empty line yields one empty value that is skipped below.
         String vals[] = csvLine.split(",");
         List errors = new ArrayList();
         // A fourth field is accepted only when it is blank after trimming, e.g. "vm1,user,udd, ".
         if(vals.length == 0) {
            // blank line
            continue;
         } else if(vals.length > 4) {
            errors.add(OnRequestVmUserInfo.Error.TOO_MANY_ITEMS);
         } else if(vals.length == 4) {
            // check that extra value is not empty
            String extra = getTrimmedElement(vals, 3);
            if(extra != null) {
               errors.add(OnRequestVmUserInfo.Error.TOO_MANY_ITEMS);
            }
         }

         String vmName = getTrimmedElement(vals, 0);
         try {
            if(vmName == null) {
               // skip this line if it has only one element
               // with a blank first field (e.g. due to trailing line)
               if(vals.length == 1) {
                  continue;
               }
               errors.add(OnRequestVmUserInfo.Error.INVALID_VM_NAME);
            } else if(vmName.getBytes("UTF-8").length > 15) {
               // process VM Name > 15 bytes in length here.
               errors.add(OnRequestVmUserInfo.Error.VM_NAME_TOO_LONG);
            } else if(!validateOnRequestVmName(vmName)) {
               // check won't-do names here also.
               errors.add(OnRequestVmUserInfo.Error.INVALID_VM_NAME);
            } else if(vmNames.contains(vmName.toLowerCase())) {
               // check for duplicate vmnames.
               errors.add(OnRequestVmUserInfo.Error.DUPLICATE_VM_NAME);
            } else {
               // check that the vmname is valid and not already in use.
               try {
                  // Any exception here is reported as DUPLICATE_VM_NAME, whatever its cause. Only
                  // names that pass are recorded, so a rejected name does not mark later rows as
                  // duplicates.
                  validateVmName(ctx, vmName);
                  vmNames.add(vmName.toLowerCase());
               } catch(Exception e) {
                  errors.add(OnRequestVmUserInfo.Error.DUPLICATE_VM_NAME);
               }
            }
         } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the Java platform, so this path is not expected. If it
            // were taken, the row would keep whatever errors it had so far.
            logger.debug("Unsupported encoding for vmname: " + vmName);
         }

         String userName = getTrimmedElement(vals, 1);

         // Set user name as null if skipUserNames boolean is checked
         if(skipUserNames) {
            userName = null;
         }

         String sid = null;
         if(userName != null) {
            // verify and get sid for user name
            sid = getSidForUserName(ctx, userName);
            if(sid == null) {
               errors.add(OnRequestVmUserInfo.Error.INVALID_USER_NAME);
            } else {
               userName = null;
               try {
                  GetUserInformationFromSid userInfoCallback = new GetUserInformationFromSid(ctx, sid);
                  DomainAuthManager.retryWinAuthOperation(ctx, userInfoCallback);
                  WinAuthUserInfo winAuthUserInfo = userInfoCallback.getUserInfo();
                  if(winAuthUserInfo != null) {
                     String domainName = winAuthUserInfo.getDomainName().toLowerCase();
                     userName = domainName + "\\" + winAuthUserInfo.getUserName();
                  }
               } catch (WinAuthException winAuthException) {
                  // A WinAuthException aborts the whole parse. Any other failure only leaves the
                  // user name empty, so the row gets INVALID_USER_NAME.
                  throw winAuthException;
               } catch (Exception e) {
                  logger.debug("Failed to get user info for sid: " + sid);
               }
               if(StringUtils.isEmpty(userName)) {
                  errors.add(OnRequestVmUserInfo.Error.INVALID_USER_NAME);
               } else if(userNames.contains(userName)) {
                  errors.add(OnRequestVmUserInfo.Error.DUPLICATE_USER_NAME);
               } else {
                  // query existing userpool assignments
                  boolean addToUserNames = true;
                  // A user who already has a VM in the named pool is a duplicate and is not
                  // recorded, so later rows for that user hit the same pool check. If the
                  // directory query fails, the row is accepted.
                  if(!StringUtils.isEmpty(poolName)) {
                     try {
                        List existingVmsForUser = AdminInventoryManager_internal.getInstance().
                           getPoolVmsAssignedToUser_internal(ctx, sid, poolName);
                        if(existingVmsForUser != null && existingVmsForUser.size() > 0) {
                           errors.add(OnRequestVmUserInfo.Error.DUPLICATE_USER_NAME);
                           addToUserNames = false;
                        }
                     } catch (ADAMServerException e) {
                        // ignore - defaulting to Ok
                     }
                  }
                  if(addToUserNames) {
                     userNames.add(userName);
                  }
               }
            }
         }

         String udd = getTrimmedElement(vals, 2);
         if(udd != null) {
            // UDD names are compared case-insensitively within the file only.
            if(uddNames.contains(udd.toLowerCase())) {
               errors.add(OnRequestVmUserInfo.Error.DUPLICATE_UDD_NAME);
            } else {
               uddNames.add(udd.toLowerCase());
            }
         }
         // Callers get null, not an empty list, for a row without errors.
         if(errors.size() == 0) {
            errors = null;
         }
         // Row numbers are 1-based and count skipped blank lines too, so they match the line
         // numbers in the uploaded file.
         OnRequestVmUserInfo onRequestVmUserInfo = new OnRequestVmUserInfo(i + 1, csvLine, vmName, userName, udd, sid, errors);
         retval.add(onRequestVmUserInfo);
      }

      // return a list of VmUserInfo results
      return retval;
   }
   
   /**
    * Returns null for a missing position or a blank field, so callers treat absent and
    * whitespace-only values alike.
    */
   private static String getTrimmedElement(String[] vals, int i) {
      String retval = null;
      if(vals.length > i) {
         retval = vals[i];
         if(retval != null) {
            retval = retval.trim();
            if(retval.length() == 0) {
               retval = null;
            }
         }
      }
      return retval;
   }

   /**
    * Rejects names that fail the ADAM name check, contain a reserved character, or are empty,
    * whitespace-only, all digits (e.g. "123") or only dots (e.g. "..").
    */
   public static boolean validateOnRequestVmName(String vmName){
      try {
         Utility.validateAdamNameString(vmName);
         return !StringUtils.isEmpty(vmName) && 
            StringUtils.containsNone(vmName, invalidVmNameChars) && 
            !StringUtils.isWhitespace(vmName) && 
            !StringUtils.isNumeric(vmName) && 
            !vmName.matches("^\\.+$");
      } catch(ADAMServerException e) {
         return false;
      }
   }   
   
   private static final char invalidVmNameChars[] = new char[] {'#', ',', '+', '"', '\\', '/', '<', '>', ';'};
   
   private static String getSidForUserName(VDIContext ctx, String userName) {
      String retval = null;
      try {
         UsernameToSid usernameToSidCallback = new UsernameToSid(ctx, userName);
         DomainAuthManager.retryWinAuthOperation(ctx, usernameToSidCallback);
         retval = usernameToSidCallback.getSid();
         // An empty SID is treated as not found. A swallowed WinAuthException also gives null,
         // which the caller reports as an invalid user name.
         if (null != retval && retval.length() == 0) {
            retval = null;
         }
      } catch (WinAuthException e) {
         // do nothing.
      }
      return retval;
   }

}
