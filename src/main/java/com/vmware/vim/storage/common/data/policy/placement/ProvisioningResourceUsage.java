/*
 * Plain record of one provisioning resource's id with its total amount and the amounts available
 * before and after provisioning. All numbers are longs defaulting to 0, and no check relates them
 * to each other, e.g. availableAfter may exceed total.
 */
package com.vmware.vim.storage.common.data.policy.placement;

public class ProvisioningResourceUsage {

  private long availableAfter;
  private long availableBefore;
  private String provisioningResourceId;
  private long total;

  public long getAvailableAfter() {
    return availableAfter;
  }

  public void setAvailableAfter(long availableAfter) {
    this.availableAfter = availableAfter;
  }

  public long getAvailableBefore() {
    return availableBefore;
  }

  public void setAvailableBefore(long availableBefore) {
    this.availableBefore = availableBefore;
  }

  public String getProvisioningResourceId() {
    return provisioningResourceId;
  }

  public void setProvisioningResourceId(String provisioningResourceId) {
    this.provisioningResourceId = provisioningResourceId;
  }

  public long getTotal() {
    return total;
  }

  public void setTotal(long total) {
    this.total = total;
  }

}
