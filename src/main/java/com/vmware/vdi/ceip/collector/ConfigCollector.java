/*
 * Gathers connection broker, desktop pool, desktop VM, vCenter and ThinApp configuration into CEIP
 * records on a low-frequency schedule. sample gets the default VDIContext and runs the five
 * collect steps in that order, each turning objects into property maps and appending them to one
 * shared list through enqueue. A step that fails to read its objects logs the error and returns
 * false, but sample ignores these results, so later steps still run. A Throwable thrown from any
 * step stops the remaining steps, and the records gathered so far are still returned. The context
 * is released in finally on every path.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationGroupManager;
import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplicationGroup;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.RemoteApplicationUtil;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ConfigCollector extends CollectorBase {
   private static final Logger log = Logger.getLogger(ConfigCollector.class);

   /**
    * The error line carries only the exception's toString appended to the message; the full stack
    * trace is logged only at debug level.
    */
   private void logError(String msg, Throwable th) {
      log.error(msg + th);
      if (log.isDebugEnabled()) {
         log.debug(msg, th);
      }
   }

   private boolean collectBrokers(VDIContext ctx, IRecordList list) {
      log.trace("Collecting broker configuration");
      IRecord.EntityType type = IRecord.EntityType.CONNECTION_BROKER;
      List<ConnectionBroker> brokers = null;

      try {
         brokers = ADAMConnectionBrokerManager.Factory.getInstance().getAll(ctx);
      } catch (ADAMServerException e) {
         logError("Failed to get all broker instances for CEIP config collector", e);
         return false;
      }

      BrokerScrubbedProperty scrubber = new BrokerScrubbedProperty();
      for (ConnectionBroker broker : brokers) {
         Map<String, Object> props = scrubber.getProps(broker);
         // The record id is a hash of the upper-cased CN, so CNs that differ only in case map to
         // the same id.
         enqueue(props
            ,type
            ,ScrubUtil.getHashScrubber().scrub(broker.getCN().toUpperCase()).toString()
            ,list);
      }

      log.trace("Broker configuration collection done");

      return true;
   }

   private boolean collectPools(VDIContext ctx, IRecordList list) {
      log.trace("Collecting pool configuration");
      IRecord.EntityType type = IRecord.EntityType.DESKTOP_POOL;
      List<DesktopPool> pools = null;

      try {
         pools = AdamPoolManager.getInstance().getAll(ctx);
      } catch (ADAMServerException e) {
         logError("Failed to get all pool instances for CEIP config collector", e);
         return false;
      }

      PoolScrubbedProperty scrubber = new PoolScrubbedProperty(ctx);
      for (DesktopPool pool : pools) {
         Map<String, Object> props = scrubber.getProps(pool);
         // Hashed from the upper-cased id, while the DN below is built from the id as stored.
         String hashId = ScrubUtil.getHashScrubber().scrub(pool.getId().toUpperCase()).toString();
         String poolDN = Util.dnFromName(pool.getId(), ctx.getDesktopPoolBaseDN());
         // Counts are added to props before enqueue so they end up in the same pool record.
         addUsageCounts(ctx, props, poolDN);
         enqueue(props, type, hashId, list);
      }

      log.trace("Pool configuration collection done");

      return true;
   }

   private void addUsageCounts(VDIContext ctx, Map<String, Object> props, String poolDN) {
        String[] classes = new String[] { "pae-RDSApplication", "pae-DesktopApplication" };
        try {
            // The returned map is keyed by object class name. If either class has no entry, get
            // returns null and toString throws; the catch below logs this and the pool is still
            // enqueued, possibly with desktopCount only.
            Map<String, Integer> counts = RemoteApplicationUtil.countObjectsBackedByServerPool(ctx.getDirContext(), ctx.getDesktopBaseDN(), poolDN, classes);
            props.put("desktopCount", counts.get("pae-DesktopApplication").toString());
            props.put("applicationCount", counts.get("pae-RDSApplication").toString());
        } catch(Exception e) {
            logError("Failed to get applications and desktops for server pool: " + poolDN, e);
        }
   }

   private boolean collectVms(IRecordList list) {
      log.trace("Collecting vm configuration");
      IRecord.EntityType type = IRecord.EntityType.DESKTOP;
      Collection<MachineInformation> machines = DesktopTracker.getInstance().getAllMachines();

      VmScrubbedProperty vmScrubber = new VmScrubbedProperty();
      MachineScrubbedProperty machineScrubber = new MachineScrubbedProperty();
      for (MachineInformation machine : machines) {
         Map<String, Object> props = null;

         // Instrument still-scrubbable data
         if ((Object) machine instanceof VmInformation) {
            props = vmScrubber.getProps((VmInformation) (Object) machine);
         } else {
            props = machineScrubber.getProps(machine);
         }

         // Add pool info
         PoolInformation pool = machine.getPoolInformation();
         if (pool != null) {
            // The pool CN is upper-cased and hashed before being stored as desktopPoolId; machines
            // with no pool get no desktopPoolId.
            ScrubUtil.addProp(props, pool.getCn().toUpperCase(), "desktopPoolId", ScrubUtil.getHashScrubber());
         }

         // Unlike brokers and pools, the record id is the upper-cased normalized DN, not a hash.
         enqueue(props, type, machine.getNormalizedItemDn().toUpperCase(), list);
      }

      log.trace("Vm configuration collection done");

      return true;
   }

   private boolean collectVcs(VDIContext ctx, IRecordList list) {
      log.trace("Collecting VC configuration");
      IRecord.EntityType type = IRecord.EntityType.VIRTUAL_CENTER;
      List<VC> vcs = null;

      VCScrubbedProperty scrubber = new VCScrubbedProperty();

      try {
         vcs = AdamVCManager.getInstance().getAll(ctx);
      } catch (ADAMServerException e) {
         logError("Failed to get all pool instances for CEIP config collector", e);
         return false;
      }

      for (VC vc : vcs) {
         // The VC id is used as the record id without hashing.
         enqueue(scrubber.getProps(vc), type, vc.getId(), list);
      }

      log.trace("VC configuration collection done");

      return true;
   }

   private boolean collectThinApps(VDIContext ctx, IRecordList list) {
      log.trace("Collecting ThinApp configuration");
      List<ThinAppApplication> thinApps = null;

      ThinAppScrubbedProperty thinAppScrubber = new ThinAppScrubbedProperty();
      try {
         thinApps = AdamThinAppApplicationManager.getInstance().getAll(ctx);
      } catch (ADAMServerException e) {
         logError("Failed to get all ThinAppApplication instances for CEIP config collector", e);
         return false;
      }

      for (ThinAppApplication thinApp : thinApps) {
         enqueue(thinAppScrubber.getProps(thinApp), IRecord.EntityType.THINAPP, thinApp.getId(), list);
      }

      List<ThinAppApplicationGroup> thinAppGroups = null;
      ThinAppGroupScrubbedProperty thinAppGroupScrubber = new ThinAppGroupScrubbedProperty();
      try {
         thinAppGroups = AdamThinAppApplicationGroupManager.getInstance().getAll(ctx);
      } catch (ADAMServerException e) {
         logError("Failed to get all ThinAppApplication group instances for CEIP config collector", e);
         // If the group lookup fails, the ThinApp records already enqueued stay in the list.
         return false;
      }

      for (ThinAppApplicationGroup thinAppGroup : thinAppGroups) {
         enqueue(thinAppGroupScrubber.getProps(thinAppGroup), IRecord.EntityType.THINAPPGROUP,
            thinAppGroup.getId(), list);
      }

      log.trace("ThinApp configuration collection done");

      return true;
   }

   @Override
   public Frequency getFrequency() {
      return Frequency.LOW;
   }

   @Override
   public IRecordList sample() {
      IRecordList list = RecordFactory.getInstance().getRecordList();
      VDIContext ctx = null;

      try {
         try {
            ctx = VDIContext.getDefaultContext();
         } catch (ADAMServerException e) {
            logError("Failed to get default context for CEIP config collector", e);
            // Returns null rather than an empty list when no context can be obtained; the finally
            // block still runs.
            return null;
         }
   
         collectBrokers(ctx, list);
         collectPools(ctx, list);
         collectVms(list);
         collectVcs(ctx, list);
         collectThinApps(ctx, list);
      } catch (Throwable th) {
         log.error("Failure during CEIP collection.");
         if (log.isDebugEnabled()) {
            log.debug("Failure during CEIP collection.", th);
         }
      } finally {
         VDIContext.release(ctx);
         ctx = null;
      }

      return list;
   }
}
