/*
 * Mutable bean that holds one storage container id and an array of vvol ids, with no validation.
 * toString lists the array's elements through Arrays.toString and prints null for an unset array.
 */
package com.vmware.vim.sms.domain.storage;

import java.util.Arrays;

public class VvolRebindSpec {

  private String   storageContainerId;
  private String[] vvolId;

  public VvolRebindSpec() {
  }

  public String getStorageContainerId() {
    return storageContainerId;
  }

  public void setStorageContainerId(String storageContainerId) {
    this.storageContainerId = storageContainerId;
  }

  public String[] getVvolId() {
    return vvolId;
  }

  public void setVvolId(String[] vvolId) {
    // Keeps the caller's array reference, not a copy, so later edits to that array show through
    // getVvolId and toString.
    this.vvolId = vvolId;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("VvolRebindSpec [storageContainerId=");
    builder.append(storageContainerId);
    builder.append(", vvolId=");
    builder.append(Arrays.toString(vvolId));
    builder.append("]");
    return builder.toString();
  }

}
