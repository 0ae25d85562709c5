/*
 * Carries an array of container ids, which is stored and returned by reference.
 */
package com.vmware.vim.sms.domain.storage;

import java.util.Arrays;

public class StorageContainerSpec {
   private String[] containerId;

   public String[] getContainerId() {
      return containerId;
   }

   public void setContainerId(String[] containerId) {
      this.containerId = containerId;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StorageContainerSpec [containerId=");
      // For ids a and b this gives StorageContainerSpec [containerId=[a, b]]; an unset array gives
      // containerId=null.
      builder.append(Arrays.toString(containerId));
      builder.append("]");
      return builder.toString();
   }
}
