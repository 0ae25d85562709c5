package com.vmware.openstack.service.impl;

import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcDatacenter;
import com.vmware.aurora.vc.VcInventory;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;

import org.apache.log4j.Logger;

/**
 * The clustering service: its start opens the management-server context that the cluster work
 * runs in (until that has succeeded, the REST calls that need it answer INIT_VC_FAIL); the cluster
 * jobs' management-server work.
 */
public class ClusteringService implements IClusteringService {
   private static final Logger logger = Logger.getLogger(ClusteringService.class);

   private static volatile boolean initialized = false;

   /** Logs in to the management server the settings name; a failure leaves it uninitialized. */
   @Override
   public synchronized void init() {
      try {
         VcContext.initVcContext();
         initialized = true;
      } catch (RuntimeException e) {
         logger.error("Failed to initialize the management-server context: " + e.getMessage(), e);
      }
   }

   @Override
   public synchronized void destroy() {
      initialized = false;
      VcContext.shutdown();
   }

   public static boolean isInitialized() {
      return initialized;
   }

   @Override
   public String createDvsPortgroup(final String datacenterName, final String dvsName, final String portgroupName,
         final String description, final int numPorts, final boolean autoExpand, final boolean blockOverrideAllowed) {
      return VcContext.inVcSessionDo(new VcSession<String>() {
         @Override
         protected String body() throws Exception {
            VcDatacenter datacenter = VcInventory.findDatacenter(datacenterName);
            if (datacenter == null) {
               throw BddException.NOT_FOUND("datacenter", datacenterName);
            }
            ManagedObjectReference dvsRef = datacenter.findDvs(dvsName);
            if (dvsRef == null) {
               throw BddException.NOT_FOUND("distributed switch", dvsName);
            }
            DistributedVirtualPortgroup.ConfigSpec spec = new DistributedVirtualPortgroup.ConfigSpec();
            spec.setName(portgroupName);
            spec.setDescription(description);
            spec.setNumPorts(numPorts);
            spec.setType("earlyBinding");
            spec.setAutoExpand(autoExpand);
            DistributedVirtualPortgroup.PortgroupPolicy policy = new DistributedVirtualPortgroup.PortgroupPolicy();
            policy.setBlockOverrideAllowed(blockOverrideAllowed);
            spec.setPolicy(policy);
            DistributedVirtualSwitch dvs = MoUtil.getManagedObject(dvsRef);
            Object result = waitForTask(dvs.addPortgroup(spec));
            logger.info("Created port group " + portgroupName + " on " + dvsName + ": " + result);
            ManagedEntity portgroup = MoUtil.getManagedObject((ManagedObjectReference) result);
            return portgroup.getName();
         }
      });
   }

   @Override
   public void deleteDvsPortgroup(final String datacenterName, final String portgroupName) {
      VcContext.inVcSessionDo(new VcSession<Void>() {
         @Override
         protected Void body() throws Exception {
            VcDatacenter datacenter = VcInventory.findDatacenter(datacenterName);
            if (datacenter == null) {
               throw BddException.NOT_FOUND("datacenter", datacenterName);
            }
            ManagedObjectReference portgroupRef = datacenter.findPortgroup(portgroupName);
            if (portgroupRef == null) {
               logger.info("No port group " + portgroupName + " to remove");
               return null;
            }
            ManagedEntity portgroup = MoUtil.getManagedObject(portgroupRef);
            waitForTask(portgroup.destroy());
            logger.info("Removed port group " + portgroupName);
            return null;
         }
      });
   }

   /** Waits until the management-server task has ended; returns its result, or throws its fault. */
   private static Object waitForTask(ManagedObjectReference taskRef) throws Exception {
      Task task = MoUtil.getManagedObject(taskRef);
      while (true) {
         TaskInfo info = task.getInfo();
         if (info.getState() == TaskInfo.State.success) {
            return info.getResult();
         }
         if (info.getState() == TaskInfo.State.error) {
            throw BddException.INTERNAL(info.getError(), "Task " + taskRef.getValue() + " failed");
         }
         Thread.sleep(500);
      }
   }
}
