/*
 * Contract for listing all global user or group summaries or fetching one.
 */
package com.vmware.vdi.rest.config.helper;

import java.util.List;

public interface UserOrGroupGlobalSummaryReadOperation<T> {
   List<T> listUserOrGroupGlobalSummary();
   T getUserOrGroupGlobalSummary(String username);
}
