/*
 * Base class for entity ids that belong to the local cluster. Every subclass reports that it has a
 * cluster id, and that id is the broker GUID read from the common configuration entry. The GUID is
 * read once, on first use, and then cached in a static field shared by all subclasses.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;

import java.util.List;

public abstract class LocalEntityIdX extends EntityIdX {
   private static final Logger log = Logger.getLogger(LocalEntityIdX.class);

   private static final long serialVersionUID = 1L;

   /**
    * Shared by every subclass; stays null until a lookup succeeds or falls back to the
    * placeholder.
    */
   private static String clusterGuid = null;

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

   protected LocalEntityIdX(EntityId id) {
      super(id);
   }

   /**
    * Final, so no subclass can drop the local cluster id.
    */
   @Override
   protected final boolean hasClusterId() {
      return true;
   }

   @Override
   protected final String getClusterId() {
      return getClusterGuid();
   }

   public static String getClusterGuid() {
      if (clusterGuid != null) {
         return clusterGuid;
      }

      // The field is checked again under the lock, so threads that were waiting do not repeat the
      // directory lookup after another thread has stored the GUID.
      synchronized (LocalEntityIdX.class) {
         if (clusterGuid == null) {
            VDIContext ctx = null;

            try {
               ctx = VDIContext.getDefaultContext();
               // Reads the entry named CN=Common under the global configuration base DN of the
               // default context.
               CommonConfiguration cfg =
                     ADAMCommonConfigManager.Factory.getInstance()
                           .getByDN(ctx,
                                 "CN=Common," + ctx.getGlobalConfigurationBaseDN());
               clusterGuid = cfg.getBrokerGUID();
            } catch (LinkageError e) {
               // configuration classes could not be linked; use a placeholder GUID
               clusterGuid = "null";
            } catch (ADAMServerException ase) {
               // The field stays null here, so a later call will try the lookup again instead of
               // caching the failure.
               throw new RuntimeException("Failed to determine local cluster GUID", ase);
            } finally {
               // Runs on every path, including when getDefaultContext itself failed and ctx is
               // still null.
               VDIContext.release(ctx);
            }
            if (log.isDebugEnabled()) {
               log.debug("Determined local cluster GUID to be " + clusterGuid);
            }
         }
      }

      return clusterGuid;
   }
}
