/*
 * Base for Jarvis operations that finish within a single request. Subclasses implement
 * jarvisSyncCall to do the work and build their own result map, and call() wraps it with logging
 * and error capture. On success the subclass's map is returned as is; on an Exception, a default
 * map with "succeed" false carries the error text.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.service.job.software.ISoftwareManagementTask;
import com.vmware.openstack.service.job.software.ManagementOperation;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.web.client.HttpServerErrorException;

public abstract class JarvisRemoteSyncCallTask
      implements ISoftwareManagementTask {

   private static final Logger logger =
         Logger.getLogger(JarvisRemoteSyncCallTask.class);

   private ManagementOperation clusterOperation;
   /**
    * Protected so subclasses can use the cluster name in their request; it also appears in the
    * failure log.
    */
   protected String targetName;

   public JarvisRemoteSyncCallTask(
         ManagementOperation clusterOperation,
         String targetName) {
      this.clusterOperation = clusterOperation;
      this.targetName = targetName;
   }

   public abstract Map<String, Object> jarvisSyncCall();

   @Override
   public synchronized Map<String, Object> call() throws Exception {
      logger.info(" operation: " + clusterOperation);

      Map<String, Object> result = new HashMap<String, Object>();
      result.put("succeed", false);
      result.put("errorMessage", "");

      // If jarvisSyncCall throws, result still refers to the seeded default map, so the catch
      // below writes the error into that map rather than into a partial one.
      try {
         result = jarvisSyncCall();
         return result;
      } catch (Exception ex) {
         logger.error(" operation : " + clusterOperation
               + " failed on cluster: " + targetName, ex);
         // A 5xx HttpServerErrorException contributes its response body; any other Exception
         // contributes getMessage(), which can be null. Errors are not caught here, unlike in the
         // async base class.
         if (ex instanceof HttpServerErrorException) {
            HttpServerErrorException hsee = (HttpServerErrorException) ex;
            result.put("errorMessage", hsee.getResponseBodyAsString());
         } else {
            result.put("errorMessage", ex.getMessage());
         }
      }
      return result;
   }
}
