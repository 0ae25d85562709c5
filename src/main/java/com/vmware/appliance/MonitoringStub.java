package com.vmware.appliance;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Monitoring service (com.vmware.appliance.monitoring).
 */
public class MonitoringStub extends ApplianceStub implements Monitoring {

    public MonitoringStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.monitoring");
    }

    public java.util.List<MonitoringTypes.MonitoredItem> list() {
        return call("list", new ListType(MonitoringDefinitions.monitoredItem));
    }

    public java.util.List<MonitoringTypes.MonitoredItemData> query(MonitoringTypes.MonitoredItemDataRequest item) {
        return call("query", new ListType(MonitoringDefinitions.monitoredItemData), "item", MonitoringDefinitions.monitoredItemDataRequest, item);
    }
}
