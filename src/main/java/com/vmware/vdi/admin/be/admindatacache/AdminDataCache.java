package com.vmware.vdi.admin.be.admindatacache;

import com.vmware.vdi.adamwrapper.adam.IAdminData;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.inventory.AdminDataDirectAdam;
import com.vmware.vdi.desktoptracker.INotify;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The admin data cache: pools, VMs and physical machines read from the configuration store, kept
 * by normalized DN until the desktop tracker reports a change to them. A read the cache cannot
 * answer goes to the configuration store and fills it. Whether a thread's reads may be served
 * from the cache is a per-thread stack ({@link #pushUseCache}/{@link #popUseCache}), so bulk
 * operations switch it on around their loops.
 */
public class AdminDataCache implements IAdminData, INotify {
   private static final AdminDataCache instance = new AdminDataCache();
   private static final ThreadLocal<Deque<Boolean>> useCache = ThreadLocal.withInitial(ArrayDeque::new);

   private final Map<String, DesktopPool> pools = new ConcurrentHashMap<String, DesktopPool>();
   private final Map<String, VM> vms = new ConcurrentHashMap<String, VM>();
   private final Map<String, PM> pms = new ConcurrentHashMap<String, PM>();

   private AdminDataCache() {
   }

   public static AdminDataCache getInstance() {
      return instance;
   }

   public static void pushUseCache(boolean use) {
      useCache.get().push(use);
   }

   public static void popUseCache() {
      useCache.get().poll();
   }

   /** Whether this thread's reads may be served from the cache (off unless pushed on). */
   public static boolean isUseCache() {
      Boolean use = useCache.get().peek();
      return use != null && use;
   }

   private static String key(String dn) {
      return dn == null ? "" : dn.toLowerCase();
   }

   @Override
   public DesktopPool getPool(VDIContext ctx, String poolDn) throws ADAMServerException {
      if (!isUseCache()) {
         return AdminDataDirectAdam.getInstance().getPool(ctx, poolDn);
      }
      DesktopPool cached = pools.get(key(poolDn));
      if (cached == null) {
         cached = AdminDataDirectAdam.getInstance().getPool(ctx, poolDn);
         if (cached != null) {
            pools.put(key(poolDn), cached);
         }
      }
      return cached;
   }

   @Override
   public VM getVm(VDIContext ctx, String vmDn) throws ADAMServerException {
      if (!isUseCache()) {
         return AdminDataDirectAdam.getInstance().getVm(ctx, vmDn);
      }
      VM cached = vms.get(key(vmDn));
      if (cached == null) {
         cached = AdminDataDirectAdam.getInstance().getVm(ctx, vmDn);
         if (cached != null) {
            vms.put(key(vmDn), cached);
         }
      }
      return cached;
   }

   @Override
   public PM getPm(VDIContext ctx, String pmDn) throws ADAMServerException {
      if (!isUseCache()) {
         return AdminDataDirectAdam.getInstance().getPm(ctx, pmDn);
      }
      PM cached = pms.get(key(pmDn));
      if (cached == null) {
         cached = AdminDataDirectAdam.getInstance().getPm(ctx, pmDn);
         if (cached != null) {
            pms.put(key(pmDn), cached);
         }
      }
      return cached;
   }

   @Override
   public void updateMachine(MachineInformation machine) {
      deleteMachine(machine);
   }

   @Override
   public void deleteMachine(MachineInformation machine) {
      String dn = key(machine.getNormalizedItemDn());
      vms.remove(dn);
      pms.remove(dn);
   }

   @Override
   public void updatePool(PoolInformation poolInfo) {
      deletePool(poolInfo);
   }

   @Override
   public void deletePool(PoolInformation poolInfo) {
      pools.remove(key(poolInfo.getNormalizedItemDn()));
   }

   @Override
   public void syncStarted() {
   }

   @Override
   public void syncDone() {
   }
}
