package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.PerfCounterInfo;
import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;

/**
 * This class is used to resolve descriptions of vc counterIds during
 * exporting the charts.
 */
public class VcMetaDataRetriever {
    
    private interface VcLabelExtractor {
        String extractLabel(PerfCounterInfo perfCounterInfo);
    }
    
    private final StatsDefinition statsDefinition;
    
    private static VcLabelExtractor nameInfoStrategy = new VcLabelExtractor() {
        public String extractLabel(PerfCounterInfo perfCounterInfo) {
            return perfCounterInfo.getNameInfo().getLabel();
        }
    };
    
    private static VcLabelExtractor unitInfoStrategy = new VcLabelExtractor() {
        public String extractLabel(PerfCounterInfo perfCounterInfo) {
            return perfCounterInfo.getUnitInfo().getLabel();
        }
    };
    
    public VcMetaDataRetriever(StatsDefinition statsDefinition) {
        this.statsDefinition = statsDefinition;
    }

    /**
     * Returns the unit label of the metric's perf counter
     * @param descriptor statDescription of the statMetric
     * @return String presenting the unit for the current metric
     */
    public String getVcStatUnitLabel(VcStatDescriptor descriptor) {
        return getLabel(descriptor, unitInfoStrategy);
    }
    
    /**
     * Returns the metric label
     * @param descriptor stat description of the statMetric
     * @return metric label
     */
    public String getVcStatLabel(VcStatDescriptor descriptor) {
        return getLabel(descriptor, nameInfoStrategy);
    }
    
    private String getLabel(VcStatDescriptor descriptor, VcLabelExtractor labelExtractor) {
        String label = TextSource.MISSING;
        try {
            PerfCounterInfo perfCounterInfo = getPerfCounterInfo(descriptor);
            label = labelExtractor.extractLabel(perfCounterInfo);
        } catch (IllegalArgumentException e) {
            // Returns default value of the label.
        }
        return label;
    }

    /**
     * @return perf counter info matching the descriptor
     * @throws IllegalArgumentException throws when perf counter can not be
     * returned from perf manager
     */
    private PerfCounterInfo getPerfCounterInfo(VcStatDescriptor descriptor) throws IllegalArgumentException {
        String group = descriptor.getStatGroup().toString();
        String name = descriptor.getStatName();
        String rollupType = descriptor.getRollupType().getValue();
        return statsDefinition.getPerfCounter(group, name, rollupType);
    }
}
