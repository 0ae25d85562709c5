package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Base class for local entity ids
 */
public abstract class LocalEntityIdX extends EntityIdX {
   private static final Logger log = Logger.getLogger(LocalEntityIdX.class);

   private static final long serialVersionUID = 1L;

   protected LocalEntityIdX() {
      super();
   }

   protected LocalEntityIdX(List<String> typeHierarchy) {
      super(typeHierarchy);
   }

   protected LocalEntityIdX(List<String> typeHierarchy, String internalId) {
      super(typeHierarchy, internalId);
   }

   protected LocalEntityIdX(String internalId) {
      super(internalId);
   }

   protected LocalEntityIdX(EntityId id){
      super(id);
   }

   /**
    * Final so that no local entity can drop the cluster part of its id.
    */
   @Override
   protected final boolean hasClusterId() {
      // All local entities have a cluster ID
      return true;
   }
   /**
    * The cluster ID used to generate local entity IDs. This is the cluster guid of the local cluster.
    */
   private static String clusterGuid = null;

   @Override
   protected final String getClusterId() {
      return getClusterGuid();
   }

   /**
    * The first successful lookup is cached for the process. An ADAMServerException caches nothing,
    * so the next call retries. A LinkageError caches the string "null", and later calls do not
    * retry.
    */
   public synchronized static String getClusterGuid() {
      if (clusterGuid != null) {
         return clusterGuid;
      }

      VDIContext ctx = null;
      try {
         ctx = VDIContext.getDefaultContext();
         CommonConfiguration cfg = (CommonConfiguration) ADAMCommonConfigManager.Factory.getInstance()
               .getByDN(ctx, "CN=Common," + ctx.getGlobalConfigurationBaseDN());
         clusterGuid = cfg.getBrokerGUID();
      } catch (LinkageError e) {
         // Native library could not be loaded; fall back to a placeholder GUID.
         clusterGuid = "null";
      } catch (ADAMServerException ase) {
         throw new RuntimeException("Failed to determine local cluster GUID", ase);
      } finally {
         // The default context is released on every path, including the failure paths.
         VDIContext.release(ctx);
      }
      if (log.isDebugEnabled()) {
         log.debug("Determined local cluster GUID to be " + clusterGuid);
      }
      return clusterGuid;
   }

}
