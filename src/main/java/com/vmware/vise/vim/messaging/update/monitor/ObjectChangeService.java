package com.vmware.vise.vim.messaging.update.monitor;

import com.vmware.vise.core.model.ObjectChangeInfo;

import java.util.List;

/**
 * Service interface for detecting and returning changes for the specified
 * objects.
 */
public interface ObjectChangeService {
   /**
    * Detect and return changes for the specified objects. For example for
    * the objects this could be all the objects that have changed generation.
    * @param monitoredEntities entities to check for changes.
    * @return non-null list of changes. If there are no changes empty list
    * is returned.
    */
   List<ObjectChangeInfo> getChanges(List<MonitoredEntity> monitoredEntities)
         throws Exception;
}
