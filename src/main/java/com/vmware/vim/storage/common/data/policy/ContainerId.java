/*
 * Base container identifier whose toString returns only a fixed label; DatastoreId extends it.
 */
package com.vmware.vim.storage.common.data.policy;

public class ContainerId {

		public String toString() {
         return "ContainerId";
      }
}
