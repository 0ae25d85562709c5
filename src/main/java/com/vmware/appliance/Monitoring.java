package com.vmware.appliance;

/**
 * The metrics the appliance collects, and their values.
 */
public interface Monitoring extends com.vmware.vapi.bindings.Service {

    java.util.List<MonitoringTypes.MonitoredItem> list();

    java.util.List<MonitoringTypes.MonitoredItemData> query(MonitoringTypes.MonitoredItemDataRequest item);
}
