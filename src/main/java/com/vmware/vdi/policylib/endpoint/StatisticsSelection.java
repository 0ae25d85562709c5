/*
 * Records which metrics are collected for statistics, kept without duplicates and sorted in enum
 * declaration order. It converts to and from directory attribute strings: an empty selection is
 * written as "None", and the shared immutable CollectAll instance is written as "All". The
 * big-endian ordinal bytes feed EndpointPolicy's checksum.
 */
package com.vmware.vdi.policylib.endpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StatisticsSelection {

	public static enum Metric {
		/**
		 * Ids match the constant names except DiskIOStat, whose id is "DiskIOStats", and the ids
		 * are the stored strings.
		 */
		CPULoadAverages("CPULoadAverages"), MemoryUtilization("MemoryUtilization"), IOStats(
				"IOStats"), DiskIOStat("DiskIOStats"), NetworkStats("NetworkStats"), SMARTStats(
						"SMARTStats"), Temperatures("Temperatures");

		private String id = null;

		private Metric(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public static Metric valueById(String id) {
			// A linear scan; an unknown id or a null id matches nothing and returns null.
			for (Metric m : Metric.values()) {
				if (m.id.equals(id)) {
					return m;
				}
			}
			return null;
		}

		public String toString() {
			// For example, DiskIOStat prints as "DiskIOStat(DiskIOStats)".
			return super.toString() + "(" + id + ")";
		}
	}

	/**
	 * Protected so that the CollectAll initializer can replace the list.
	 */
	protected List<Metric> metrics = new ArrayList<Metric>();
	
	public List<Metric> getMetrics() {
		// Returns a copy, so callers cannot change the selection through it.
		return new ArrayList<Metric>(metrics);
	}

	public List<String> getMetricIds() {
		List<String> metricIds = new ArrayList<String>(metrics.size());
		for (Metric m : metrics) {
			metricIds.add(m.getId());
		}
		return metricIds;
	}
	
	/**
	 * Returns a byte array where each ordinal occupies 4 bytes.
	 */
	public byte[] getMetricOrdinalsInBytes() {
		// Four big-endian bytes per metric. For [MemoryUtilization, Temperatures], the ordinals 1
		// and 6 give 0,0,0,1,0,0,0,6.
		byte[] ordBytes = new byte[metrics.size() * 4];
		for (int i = 0; i < metrics.size(); i++) {
			int ordinal = metrics.get(i).ordinal();
			ordBytes[i * 4 + 0] = (byte) (ordinal >>> 24); // most significant
			ordBytes[i * 4 + 1] = (byte) (ordinal >>> 16); // 2
			ordBytes[i * 4 + 2] = (byte) (ordinal >>> 8); // 3
			ordBytes[i * 4 + 3] = (byte) (ordinal); // least significant
		}
		return ordBytes;
	}

	public void addMetric(Metric metric) {
		// Duplicates are ignored. Sorting after each add makes equals and hashCode independent of
		// the order metrics were added.
		if (!metrics.contains(metric)) {
			this.metrics.add(metric);
			Collections.sort(this.metrics);
		}
	}

	public boolean isCollectNone() {
		return metrics.isEmpty();
	}

	// --- Attributes serialization support --------------------------

	protected static final String ADAM_ATTR_COLLECT_ALL = "All";
	/**
	 * Attribute value written for an empty selection.
	 */
	protected static final String ADAM_ATTR_COLLECT_NONE = "None";

	List<String> toAttributeValues() {
		List<String> values = new ArrayList<String>(metrics.size());
		// An empty selection is written as "None" rather than omitted, so on reading it comes back
		// as an empty selection instead of null.
		if (this.metrics.isEmpty()) { // No metrics selected -> Collect None
			values.add(ADAM_ATTR_COLLECT_NONE);
		} else { // Some metrics selected
			for (Metric m : this.metrics) {
				values.add(m.getId());
			}
		}
		return values;
	}

	static StatisticsSelection fromAttributeValues(List<String> values) {
		// The checks run in priority order: a null or empty list means unset, and "All" anywhere
		// wins. Otherwise "None" anywhere gives an empty selection even when ids are also present.
		// Unknown ids are dropped, so ["IOStats", "Bogus"] gives [IOStats].
		if (values == null || values.isEmpty()) {
			return null; // unspecified value
		} else if (values.contains(ADAM_ATTR_COLLECT_ALL)) { // All selected
			return CollectAll;
		} else {
			StatisticsSelection ss = new StatisticsSelection();
			if (values.contains(ADAM_ATTR_COLLECT_NONE)) {
				// None selected
				return ss;
			} else {
				// Some metrics selected
				for (String v : values) {
					Metric m = Metric.valueById(v);
					if (m != null) {
						ss.addMetric(m);
					}
				}
				return ss;
			}
		}
	}

	@Override
	public String toString() {
		return metrics.toString();
	}

	/**
	 * This static instance represents All Metrics selection. It is immutable
	 */
	public static StatisticsSelection CollectAll = new StatisticsSelection() {{
			// Arrays.asList gives a fixed-size list of all metrics in declaration order.
			metrics = Arrays.asList(Metric.values());
		}

		public List<Metric> getMetrics() {
			return new ArrayList<Metric>(metrics);
		}
		
		@Override
		public void addMetric(Metric metric) {
			// Keeps the shared instance from being changed.
			throw new IllegalStateException("This instance is immutable");
		}

	    @Override
	    List<String> toAttributeValues() {
            // Writes only "All" instead of listing each metric id.
            List<String> values = new ArrayList<String>(1);
            values.add(ADAM_ATTR_COLLECT_ALL);
            return values;
	    }

	};
	
	/**
	 * Returns a plain selection with its own copy of the metrics list.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Always returns a plain, mutable StatisticsSelection, even when cloning CollectAll.
		StatisticsSelection copy = new StatisticsSelection();
		copy.metrics.addAll(metrics);
		return copy;
	}

    @Override
    public int hashCode() {
        // Agrees with equals, because list hash codes depend only on the elements.
        return metrics.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Because of this class check, CollectAll, an anonymous subclass, never equals a plain
        // selection even when the metrics match.
        if (getClass() != obj.getClass())
            return false;
        StatisticsSelection other = (StatisticsSelection) obj;
        return this.metrics.equals(other.metrics);
    }
}
