package com.vmware.vise.data.updates.monitor;

import com.vmware.vise.core.model.ObjectChangeInfo;

import java.util.List;

/**
 * Basic class which would provide the functionality of
 * detecting changes on the model
 *
 */

public interface ObjectChangeService {
   
   /*
    * This method finds the changes. Returns list of ObjectChangeInfo
    */
   List<ObjectChangeInfo> getChanges(List<Object> changesObjectList) throws Exception;
}
