/*
 * Describes one health test result as a data object exchanged over the wire. Each property is a
 * getter and setter pair, and all of them are marked optional. The propertyOrder list fixes the
 * order in which the eleven properties are serialized, and it must stay in step with the accessor
 * pairs. The nested arrays link this test to detail results, suggested actions, historical runs
 * and a correlation object.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The propertyOrder entries must match the accessor names without their get or set prefix. A
 * renamed accessor that is not updated here drops out of the declared order.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthTest")
@data
@propertyOrder({ "testId", "testName", "testDescription", "testShortDescription", "testHealthyEntities", "testAllEntities", "testHealth", "testDetails", "testActions", "historicalResults", "testCorrelation" })
public interface VsanClusterHealthTest extends DynamicData {
  @optional
  @versionClass(version9.class)
  String getTestId();

  @optional
  @versionClass(version9.class)
  void setTestId(String testId);

  @optional
  @versionClass(version9.class)
  String getTestName();

  @optional
  @versionClass(version9.class)
  void setTestName(String testName);

  @optional
  @versionClass(version9.class)
  String getTestDescription();

  @optional
  @versionClass(version9.class)
  void setTestDescription(String testDescription);

  @optional
  @versionClass(version9.class)
  String getTestShortDescription();

  @optional
  @versionClass(version9.class)
  void setTestShortDescription(String testShortDescription);

  // The entity counts are boxed Integers, so null means unset. Unboxing either count without a
  // null check throws NullPointerException, and a zero total must be checked before dividing.
  @optional
  @versionClass(version7.class)
  Integer getTestHealthyEntities();

  @optional
  @versionClass(version7.class)
  void setTestHealthyEntities(Integer testHealthyEntities);

  @optional
  @versionClass(version7.class)
  Integer getTestAllEntities();

  @optional
  @versionClass(version7.class)
  void setTestAllEntities(Integer testAllEntities);

  @optional
  @versionClass(version9.class)
  String getTestHealth();

  @optional
  @versionClass(version9.class)
  void setTestHealth(String testHealth);

  // Details hold VsanClusterHealthResultBase elements, so concrete subtypes may arrive here. The
  // array may also be null because the property is optional.
  @list
  @optional
  @versionClass(version9.class)
  VsanClusterHealthResultBase[] getTestDetails();

  @list
  @optional
  @versionClass(version9.class)
  void setTestDetails(VsanClusterHealthResultBase[] testDetails);

  @list
  @optional
  @versionClass(version9.class)
  VsanClusterHealthAction[] getTestActions();

  @list
  @optional
  @versionClass(version9.class)
  void setTestActions(VsanClusterHealthAction[] testActions);

  // Historical results are tagged version16, and the correlation below is tagged version18. The
  // other properties are tagged version9 or version7.
  @list
  @optional
  @versionClass(version16.class)
  VsanHistoricalHealthTest[] getHistoricalResults();

  @list
  @optional
  @versionClass(version16.class)
  void setHistoricalResults(VsanHistoricalHealthTest[] historicalResults);

  @optional
  @versionClass(version18.class)
  VsanHealthCorrelation getTestCorrelation();

  @optional
  @versionClass(version18.class)
  void setTestCorrelation(VsanHealthCorrelation testCorrelation);
}
