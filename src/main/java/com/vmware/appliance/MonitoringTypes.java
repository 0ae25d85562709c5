package com.vmware.appliance;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * The types of the Monitoring service.
 */
public interface MonitoringTypes {

    /**
     * How the samples of an interval are aggregated.
     */
    public static final class FunctionType extends ApiEnumeration<FunctionType> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            AVG, MAX,
            _UNKNOWN;
        }

        public static final FunctionType AVG = new FunctionType("AVG");
        public static final FunctionType MAX = new FunctionType("MAX");

        private static final long serialVersionUID = 1L;
        private static final Map<String, FunctionType> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(new FunctionType[] { AVG, MAX });

        private FunctionType(String name) {
            super(name);
        }

        public static FunctionType valueOf(String name) {
            if (name == null) { throw new NullPointerException(); }
            FunctionType result = $NAME_TO_VALUE_MAP.get(name);
            return result != null ? result : new FunctionType(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * The length of an aggregation interval.
     */
    public static final class IntervalType extends ApiEnumeration<IntervalType> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            MINUTES5, MINUTES30,
            _UNKNOWN;
        }

        public static final IntervalType MINUTES5 = new IntervalType("MINUTES5");
        public static final IntervalType MINUTES30 = new IntervalType("MINUTES30");

        private static final long serialVersionUID = 1L;
        private static final Map<String, IntervalType> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(new IntervalType[] { MINUTES5, MINUTES30 });

        private IntervalType(String name) {
            super(name);
        }

        public static IntervalType valueOf(String name) {
            if (name == null) { throw new NullPointerException(); }
            IntervalType result = $NAME_TO_VALUE_MAP.get(name);
            return result != null ? result : new IntervalType(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * A metric the appliance collects: its id, units, category and the instance it measures.
     */
    public static final class MonitoredItem extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        private String units;
        private String category;
        private String instance;

        public MonitoredItem() {
            this(new StructValue(MonitoringDefinitions.monitoredItem.getName()));
        }

        protected MonitoredItem(StructValue structValue) {
            super(structValue);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getInstance() {
            return instance;
        }

        public void setInstance(String instance) {
            this.instance = instance;
        }

        public StructType _getType() {
            return MonitoringDefinitions.monitoredItem;
        }

        public static StructType _getClassType() {
            return MonitoringDefinitions.monitoredItem;
        }
    }

    /**
     * Which metrics to read, over which time range, aggregated how.
     */
    public static final class MonitoredItemDataRequest extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private java.util.List<String> names;
        private IntervalType interval;
        private FunctionType function;
        private java.util.Calendar startTime;
        private java.util.Calendar endTime;

        public MonitoredItemDataRequest() {
            this(new StructValue(MonitoringDefinitions.monitoredItemDataRequest.getName()));
        }

        protected MonitoredItemDataRequest(StructValue structValue) {
            super(structValue);
        }

        public java.util.List<String> getNames() {
            return names;
        }

        public void setNames(java.util.List<String> names) {
            this.names = names;
        }

        public IntervalType getInterval() {
            return interval;
        }

        public void setInterval(IntervalType interval) {
            this.interval = interval;
        }

        public FunctionType getFunction() {
            return function;
        }

        public void setFunction(FunctionType function) {
            this.function = function;
        }

        public java.util.Calendar getStartTime() {
            return startTime;
        }

        public void setStartTime(java.util.Calendar startTime) {
            this.startTime = startTime;
        }

        public java.util.Calendar getEndTime() {
            return endTime;
        }

        public void setEndTime(java.util.Calendar endTime) {
            this.endTime = endTime;
        }

        public StructType _getType() {
            return MonitoringDefinitions.monitoredItemDataRequest;
        }

        public static StructType _getClassType() {
            return MonitoringDefinitions.monitoredItemDataRequest;
        }
    }

    /**
     * The aggregated values of one metric.
     */
    public static final class MonitoredItemData extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private String name;
        private IntervalType interval;
        private FunctionType function;
        private java.util.Calendar startTime;
        private java.util.Calendar endTime;
        private java.util.List<String> data;

        public MonitoredItemData() {
            this(new StructValue(MonitoringDefinitions.monitoredItemData.getName()));
        }

        protected MonitoredItemData(StructValue structValue) {
            super(structValue);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public IntervalType getInterval() {
            return interval;
        }

        public void setInterval(IntervalType interval) {
            this.interval = interval;
        }

        public FunctionType getFunction() {
            return function;
        }

        public void setFunction(FunctionType function) {
            this.function = function;
        }

        public java.util.Calendar getStartTime() {
            return startTime;
        }

        public void setStartTime(java.util.Calendar startTime) {
            this.startTime = startTime;
        }

        public java.util.Calendar getEndTime() {
            return endTime;
        }

        public void setEndTime(java.util.Calendar endTime) {
            this.endTime = endTime;
        }

        public java.util.List<String> getData() {
            return data;
        }

        public void setData(java.util.List<String> data) {
            this.data = data;
        }

        public StructType _getType() {
            return MonitoringDefinitions.monitoredItemData;
        }

        public static StructType _getClassType() {
            return MonitoringDefinitions.monitoredItemData;
        }
    }
}
