/*
 * Serves log collection requests by forwarding each one to a V1 read operation or a V1 write
 * operation, both built once in the constructor from the injected dependencies. Task listing and
 * log level lookup go to the reader. Collecting, purging, cleaning, setting log levels and
 * producing download URLs go to the writer. Both objects share the data-layer context, permission
 * helper, collector helper and the agent and CS log level handlers. The service keeps no state of
 * its own beyond the two final references.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.LocaleMessageHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.AgentLogLevelHandler;
import com.vmware.vdi.rest.config.helper.CSLogLevelHandler;
import com.vmware.vdi.rest.config.helper.LogCollectorHelper;
import com.vmware.vdi.rest.config.helper.LogCollectorReadOperation;
import com.vmware.vdi.rest.config.helper.LogCollectorReadOperationV1;
import com.vmware.vdi.rest.config.helper.LogCollectorWriteOperation;
import com.vmware.vdi.rest.config.helper.LogCollectorWriteOperationV1;
import com.vmware.vdi.rest.config.model.LogCollectorCollectSpec;
import com.vmware.vdi.rest.config.model.LogCollectorDownloadURLInfo;
import com.vmware.vdi.rest.config.model.LogCollectorEnums;
import com.vmware.vdi.rest.config.model.LogCollectorLogLevelInfo;
import com.vmware.vdi.rest.config.model.LogCollectorLogLevelSpec;
import com.vmware.vdi.rest.config.model.LogCollectorTaskInfo;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LogCollectorService {
   /**
    * Typed to the task list element and the log level result, the two things the reader returns.
    */
   private final LogCollectorReadOperation<LogCollectorTaskInfo, LogCollectorLogLevelInfo> logCollectorReadOperationV1;
   /**
    * Writer generic over the collect spec, the log level spec and the download URL result type.
    */
   private final LogCollectorWriteOperation<LogCollectorCollectSpec, LogCollectorLogLevelSpec, LogCollectorDownloadURLInfo> logCollectorWriteOperationV1;

   @Autowired
   public LogCollectorService(DefaultDALContext dalContext, PermissionHelper permissionHelper,
                              RestEventLogger restEventLogger,
                              FilterHelper<LogCollectorTaskInfo> filterHelper,
                              SortingHelper<LogCollectorTaskInfo> sortingHelper,
                              LogCollectorHelper logCollectorHelper,
                              AgentLogLevelHandler agentLogLevelHandler,
                              CSLogLevelHandler csLogLevelHandler,
                              LocaleMessageHelper localeMessageHelper) {
      // Only the reader gets the filter and sorting helpers typed to LogCollectorTaskInfo, which
      // matches its role of producing the task list.
      logCollectorReadOperationV1 = new LogCollectorReadOperationV1<>(dalContext,
                                                                      permissionHelper,
                                                                      filterHelper,
                                                                      sortingHelper,
                                                                      logCollectorHelper,
                                                                      agentLogLevelHandler,
                                                                      csLogLevelHandler);
      // Only the writer receives the event logger and the locale message helper. The data-layer
      // context and both log level handlers are the same instances the reader got.
      logCollectorWriteOperationV1 = new LogCollectorWriteOperationV1<>(dalContext,
                                                                        permissionHelper,
                                                                        restEventLogger,
                                                                        logCollectorHelper,
                                                                        agentLogLevelHandler,
                                                                        csLogLevelHandler,
                                                                        localeMessageHelper);
   }

   /**
    * The list is returned unchanged from the reader.
    */
   public List<LogCollectorTaskInfo> listTasks() {
      return logCollectorReadOperationV1.listTasks();
   }

   /**
    * Bulk call: the per-item outcomes come back as BulkItemResponseInfo entries built by the
    * writer.
    */
   public List<BulkItemResponseInfo> collect(List<LogCollectorCollectSpec> collectSpecs) {
      return logCollectorWriteOperationV1.collect(collectSpecs);
   }

   /**
    * Takes a Set, so duplicate task ids in a request collapse before they reach the writer.
    */
   public List<BulkItemResponseInfo> purge(Set<String> ids) {
      return logCollectorWriteOperationV1.purge(ids);
   }

   /**
    * Same Set-based id handling as purge, with its own writer call.
    */
   public List<BulkItemResponseInfo> clean(Set<String> ids) {
      return logCollectorWriteOperationV1.clean(ids);
   }

   /**
    * The component is named by an id plus a component type, and both are passed unchanged to the
    * reader.
    */
   public LogCollectorLogLevelInfo getLogLevel(String componentId,
                                               LogCollectorEnums.LogCollectorComponentType componentType) {
      return logCollectorReadOperationV1.getLogLevel(componentId, componentType);
   }

   /**
    * Returns nothing, so a failure can surface only as an exception from the writer.
    */
   public void setLogLevel(LogCollectorLogLevelSpec logLevelSpec) {
      logCollectorWriteOperationV1.setLogLevel(logLevelSpec);
   }

   /**
    * Routed to the writer rather than the reader even though it returns data; the ids are again a
    * Set.
    */
   public List<LogCollectorDownloadURLInfo> getDownloadUrls(Set<String> ids) {
      return logCollectorWriteOperationV1.getDownloadUrls(ids);
   }
}
