/*
 * Static helpers for the cluster service. They read strings from the clusterservice resource
 * bundle, fetch the service content of the vCenter that owns a managed object, and pick out of a
 * data fetch the model that belongs to a given object.
 */
package com.vmware.vsphere.client.cluster.util;

import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Util {

   private static final Log _logger = LogFactory.getLog(Util.class);

   public static String CLUSTER_SERVICE_STRINGS = "clusterservice";
   public static String CLUSTER_RECONFIGURE_TASK_NAME = "ReconfigureComputeResource_Task";

   /**
    * Resolves key in the clusterservice bundle, loaded through this class's class loader.
    */
   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(CLUSTER_SERVICE_STRINGS, key, Util.class.getClassLoader());
   }

   public static ServiceInstanceContent getServiceInstanceContent(ManagedObjectReference moRef)
         throws Exception {

      if (moRef == null) {
         _logger.error("Null moRef encountered.");
         return null;
      }

      // The server GUID on the reference selects which session's VcService answers; a null moRef
      // or a missing service logs and returns null.
      VcService service = VimSessionUtil.getService(moRef.getServerGuid());
      if (service == null) {
         _logger.error("Could not retrieve VcService");
         return null;
      }

      return service.getServiceContent();
   }

   public static <T extends DataModel> T getDataModel(
         Class<T> modelClass, ManagedObjectReference mor, DataFetchCommand dataFetchCommand) {
      ValidationUtil.paramsNotNull(modelClass, mor, dataFetchCommand);

      Collection<T> dataModels = dataFetchCommand.execute(modelClass, mor);

      // The fetch can return models for several objects; only the one whose provider equals mor is
      // returned, otherwise null.
      for (T model : dataModels) {
         if (mor.equals(model.provider)) {
            return model;
         }
      }
      return null;
   }
}
