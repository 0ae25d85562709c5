/*
 * Gathers static helpers for working with the VC inventory over a VpxdSSOConnection: building
 * managed object references, mapping type names, tearing down container views and getting an admin
 * connection with retries. The helpers share no state besides the logger. Each call stands alone
 * and takes its connection or retry delay from the caller.
 */
package com.vmware.vim.storage.common.vc;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.view.ContainerView;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.storage.common.fault.VpxdConnectionException;
import com.vmware.vim.storage.common.task.delay.Delay;
import com.vmware.vim.storage.common.task.retry.CallableRetryDecorator;
import com.vmware.vim.storage.common.task.retry.RetryHandler;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods related to VC inventory.
 */
public class VcInventoryUtil {

   private static final Logger logger = LoggerFactory.getLogger(VcInventoryUtil.class);

   //Vpxd managed object reference related
   public static ManagedObjectReference getRootFolder(VpxdSSOConnection vpxdConnection) {
      return vpxdConnection.getServiceContent().getRootFolder();
   }

   public static ManagedObjectReference getMo(String moname, String value) {
      return new ManagedObjectReference(moname, value);
   }

   /**
    * Unlike the two-argument form, this also records the server GUID on the reference.
    */
   public static ManagedObjectReference getMo(String type, String val, String serverGuid) {
      return new ManagedObjectReference(type, val, serverGuid);
   }

   /**
    * Each constant's toString returns the simple class name of its binding type, e.g. "Datastore"
    * for Datastore.
    */
   public enum Type {
      VirtualMachine(VirtualMachine.class.getSimpleName()),
      HostSystem(HostSystem.class.getSimpleName()),
      Datastore(Datastore.class.getSimpleName()),
      StoragePod(StoragePod.class.getSimpleName()),
      ClusterComputeResource(ClusterComputeResource.class.getSimpleName()),
      ComputeResource(ComputeResource.class.getSimpleName());

      private String name;

      Type(String n) {
         name = n;
      }

      public String toString() {
         return name;
      }

   }

   /**
    * Looks the name up in the process-wide Evdatix type map; an unknown name gives null rather
    * than an exception.
    */
   public static TypeName getTypeName(String moType) {
      EvdatixType type = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(moType);
      return (type != null) ? type.getTypeName() : null;
   }

   /**
    * Called to destroy ContainerView Mo
    */
   public static void destroyContainerView(ManagedObjectReference cviewMoref, VpxdSSOConnection vpxdConnection) {
      // Any failure while creating the stub or destroying the view is logged as a warning and
      // swallowed, so this cleanup never throws to the caller.
      try {
         logger.trace("Destroying container view - {}", cviewMoref.getValue());
         ContainerView cView = vpxdConnection.createStub(ContainerView.class, cviewMoref);
         cView.destroy();
      } catch (Exception e) {
         logger.warn("Failed to destory ContainerView - {}", cviewMoref, e);
      }
   }

  /**
   * @param delay
   *          Retry Delay
   */
  public static VpxdSSOConnection getVpxdAdminConnection(Delay delay) {
    // Create new Admin connection to VPXD
    Callable<VpxdSSOConnection> task = new Callable<VpxdSSOConnection>() {

      public VpxdSSOConnection call() throws Exception {
        return VpxdSSOConnectionFactory.getAdminSSOConnection();
      }
    };

    try {
      // The handler answers true only for VpxdConnectionException, so only connection failures are
      // reported as retryable; the delay policy comes from the caller.
      return new CallableRetryDecorator<VpxdSSOConnection>(task, new RetryHandler() {

        public boolean canRetry(Exception ex) {
          return ex instanceof VpxdConnectionException;
        }
      }, delay).call();

    } catch (Exception e) {
      // Whatever escapes the retry decorator is wrapped in an unchecked RuntimeException that
      // keeps the cause, so callers need not handle checked exceptions.
      logger.error("Vpxd connection failed");
      throw new RuntimeException("Vpxd connection failed", e);
    }
  }

}
