package com.vmware.vim.binding.integrity.va;

import com.vmware.vim.binding.integrity.BaselineSpec;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents an Upgrade baseline spec, extends BaselineSpec adding
 * new property that holds the list of upgrade baseline selectors
 */
@versionClass(version1.class)
@wsdlName("VaUpgradeBaselineSpec")
@data
@propertyOrder("selectors")
public interface UpgradeBaselineSpec extends BaselineSpec {
  /**
   * Get selectors.
   *
   * @return The selectors
   */
  @list
  @versionClass(version1.class)
  public UpgradeBaselineSelector[] getSelectors();

  /**
   * Set selectors.
   *
   * <p>The selectors is required property.
   *
   * @param selectors the selectors to set
   */
  @list
  @versionClass(version1.class)
  public void setSelectors(UpgradeBaselineSelector[] selectors);

}
