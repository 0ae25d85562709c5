/*
 * Contract for a sink that sends collected data maps and names its configuration file, cron
 * settings and collection switch.
 */
package com.vmware.openstack.datacollector.manager.collection;

import java.util.Map;

public interface CollectionDriver {

   void send(Map<String, Map<String, ?>> data);

   String getConfigurationFilePath();

   String getCronExpressionName();

   String getDefaultCronExpression();

   String getCollectionSwitchName();

   void setInstanceId(String instanceId);
}
