/*
 * Contract for listing local user or group summaries, with a count-filter flag, or fetching one.
 */
package com.vmware.vdi.rest.config.helper;

import java.util.List;

public interface UserOrGroupLocalSummaryReadOperation<T> {
   List<T> listUserOrGroupLocalSummary(boolean applyCountFilter);

   T getUserOrGroupLocalSummary(String username);
}
