/*
 * Read contract for monitor models: one by id, or all.
 */
package com.vmware.vdi.rest.monitor.helper;

import java.util.List;

public interface ConnectionServerMonitorReadOperation<T> {

   public T get(String id);

   public List<T> list();

}
