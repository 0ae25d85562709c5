package com.vmware.appliance;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.type.*;

/**
 * The structures of the Monitoring service.
 */
public class MonitoringDefinitions {

    public static final StructType monitoredItem = StaticStructureBase.struct("com.vmware.appliance.monitoring.monitored_item", MonitoringTypes.MonitoredItem.class,
            "id", new StringType(),
            "name", new StringType(),
            "units", new StringType(),
            "category", new StringType(),
            "instance", new StringType());

    public static final StructType monitoredItemDataRequest = StaticStructureBase.struct("com.vmware.appliance.monitoring.monitored_item_data_request", MonitoringTypes.MonitoredItemDataRequest.class,
            "names", new ListType(new StringType()),
            "interval", new EnumType("com.vmware.appliance.monitoring.interval_type", MonitoringTypes.IntervalType.class),
            "function", new EnumType("com.vmware.appliance.monitoring.function_type", MonitoringTypes.FunctionType.class),
            "start_time", new DateTimeType(),
            "end_time", new DateTimeType());

    public static final StructType monitoredItemData = StaticStructureBase.struct("com.vmware.appliance.monitoring.monitored_item_data", MonitoringTypes.MonitoredItemData.class,
            "name", new StringType(),
            "interval", new EnumType("com.vmware.appliance.monitoring.interval_type", MonitoringTypes.IntervalType.class),
            "function", new EnumType("com.vmware.appliance.monitoring.function_type", MonitoringTypes.FunctionType.class),
            "start_time", new DateTimeType(),
            "end_time", new DateTimeType(),
            "data", new ListType(new StringType()));
}
