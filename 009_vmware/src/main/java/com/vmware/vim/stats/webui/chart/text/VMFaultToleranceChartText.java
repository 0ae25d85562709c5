package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.template.VcMetricDescriptorTemplate;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSeries;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.ChartTextFactory;
import com.vmware.vim.stats.exporter.chart.text.LineChartText;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Line chart text for one VM with fault tolerance. Legends are replaced by the primary and
 * secondary texts, and a single-series chart gets a zero-valued series added for the other fault
 * tolerance role.
 */
public class VMFaultToleranceChartText extends DefaultChartContext implements
        LineChartText {
    private static final String RESOURCE_PATH = VMFaultToleranceChartText.class.getPackage()
        .getName() + ".Chart";

    private static final String PRIMARY_LEGEND_TEXT =
        "report.legend.title.faultTolerance.primary";

    private static final String SECONDARY_LEGEND_TEXT =
        "report.legend.title.faultTolerance.secondary";

    private static final Logger logger = Logger.getLogger(VMFaultToleranceChartText.class);

    // Cached instance of chart resources
    private ChartResource chartResource;

    // Cached default text provider
    private LineChartText defaultLineChartText;

    /**
     * Create default text source for report and create resource strings using
     * locale information
     *
     * @return initialized reference to line chart text source
     */
    private LineChartText getChartText() {
        // chartResource and the default text are created together on the first call. getLegends
        // depends on this to find chartResource set.
        if (defaultLineChartText == null) {
            chartResource = new ChartResource(RESOURCE_PATH, getLocale());
            defaultLineChartText = ChartTextFactory.newLineChartText(getStatsDefinition(),
                chartResource);
        }
        return defaultLineChartText;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vim.stats.exporter.chart.text.LineChartText#getDomainAxisLabel
     * (com.vmware.vim.srs.report.MultiplePointsReport)
     */
    @Override
    public String getDomainAxisLabel(final MultiplePointsReport report) {
        return getChartText().getDomainAxisLabel(report);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vim.stats.exporter.chart.text.LineChartText#getRangeAxisLabel
     * (com.vmware.vim.srs.report.MultiplePointsReport)
     */
    @Override
    public String getRangeAxisLabel(final MultiplePointsReport report) {
        return getChartText().getRangeAxisLabel(report);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vim.stats.exporter.chart.text.LineChartText#getTitle(com.vmware
     * .vim.srs.report.Report)
     */
    @Override
    public String getTitle(final Report report) {
        final String title = getChartText().getTitle(report);
        // Only the first metric descriptor's device is used, so the query must have at least one
        // descriptor.
        final VcMetricDescriptor vcMetricDescriptor = (VcMetricDescriptor) report.getQuery()
            .getReportDescriptor().getVcMetricDescriptors().get(0);
        // The device fills placeholder {10} of the title
        final String[] formatArgs = new String[11];
        // Slots 0 to 9 stay null; any placeholder for them left in the title would print as
        // "null".
        formatArgs[10] = vcMetricDescriptor.getDevice();
        // Single quotes are doubled so MessageFormat keeps them as text. Without this, "VM's {10}"
        // would become "VMs {10}", with the placeholder left unfilled.
        return MessageFormat.format(title.replaceAll("'", "''"), formatArgs);
    }

    /**
     * Create a Map of StatSeriesMetric to String(legend). The legend text for
     * VMs on Fault Tolerance is retrieved from the resource bundle.
     *
     * @param report - the SRS report
     * @return a Map of StatSeriesMetric to String(legend)
     */
    @Override
    public Map<StatSeriesMetric, String> getLegends(final MultiplePointsReport report) {
        // create defualt text provider. This provider creates ManagedObject
        // names as legends so we will replace them in this method by specific
        // names for Fault Tolerance VMs
        getChartText();
        // The getChartText() call above only initializes chartResource. Legends here are built
        // from managed object names and are not taken from the default text.
        final Map<StatSeriesMetric, String> moLegends = new HashMap<StatSeriesMetric, String>();
        final String ftPrimaryLegendText = chartResource.getString(PRIMARY_LEGEND_TEXT);
        final String ftSecondaryLegendText = chartResource.getString(SECONDARY_LEGEND_TEXT);
        if (ftPrimaryLegendText == TextSource.MISSING) {
            logger.warn("'legend text' key [" + PRIMARY_LEGEND_TEXT
                + "] is missing. Use ManagedObject name by default.");
        }
        if (ftSecondaryLegendText == TextSource.MISSING) {
            logger.warn("'legend text' key [" + SECONDARY_LEGEND_TEXT
                + "] is missing. Use ManagedObject name by default.");
        }
        final List<StatSeriesMetric> statMetrics = report.getData();

        /*
         * NOTE: Creation of the fake counterpart of FT VM works only for simple
         * chart with only one VM and one instance. For one VM and several
         * instances the current implementation will not work.
         */
        final boolean shouldAddSecondaryCharts = (statMetrics.size() == 1);
        // Set only when the report has exactly one series and that VM is a fault tolerance primary
        // or secondary.
        StatSeriesMetric secondaryForFTVM = null;

        for (final StatSeriesMetric statMetric : statMetrics) {
            final VirtualMachine vmMo = (VirtualMachine) statMetric.getManagedObjectReference();
            String seriesName = ManagedObjectHelper.getManagedObjectName(vmMo);
            // set the series name to FT name if the VM has Fault Tolerance
            // turned on
            if (FaultToleranceHelper.isFTOn(vmMo)) {
                if (FaultToleranceHelper.isFTPrimary(vmMo)) {
                    if (ftPrimaryLegendText != TextSource.MISSING) {
                        seriesName = ftPrimaryLegendText;
                    }
                    // The counterpart's legend is the other role's text, or an empty string when
                    // that key is missing.
                    if (shouldAddSecondaryCharts) {
                        // If the the FT VM is primary the counterpart is
                        // Secondary
                        secondaryForFTVM = createFTSeriesData(statMetric);
                        moLegends.put(secondaryForFTVM, ((ftSecondaryLegendText != TextSource.MISSING) ?
                            ftSecondaryLegendText
                            : ""));
                    }
                } else if (FaultToleranceHelper.isFTSecondary(vmMo)) {
                    if (ftSecondaryLegendText != TextSource.MISSING) {
                        seriesName = ftSecondaryLegendText;
                    }
                    if (shouldAddSecondaryCharts) {
                        // If the the FT VM is secondary the counterpart is
                        // Primary
                        secondaryForFTVM = createFTSeriesData(statMetric);
                        moLegends.put(secondaryForFTVM, ((ftPrimaryLegendText != TextSource.MISSING) ?
                            ftPrimaryLegendText
                            : ""));
                    }
                }
            }
            // legend for the reported series
            moLegends.put(statMetric, seriesName);
        }
        // The counterpart is added to the report's own data list so the chart draws it. It is
        // added after the loop because the loop iterates this same list, which must be modifiable.
        if (secondaryForFTVM != null) {
            statMetrics.add(secondaryForFTVM);
        }
        return moLegends;
    }

    /**
     * Create a completely fictional counterpart for FT VM. The operation is
     * used for visualisation purposes only and does not reflect the real
     * values.
     *
     * @param ftVmStatMetric
     * @return the counterpart series with a single zero sample
     */
    private static StatSeriesMetric createFTSeriesData(final StatSeriesMetric ftVmStatMetric) {
        // The counterpart holds one sample of value 0 at the first sample's timestamp and
        // interval, or no samples if the source has no series. It uses a blank descriptor template
        // and an empty device.
        final VirtualMachine ftVMMo = (VirtualMachine) ftVmStatMetric.getManagedObjectReference();
        final Set<StatSample> statSeries;
        if (ftVmStatMetric.getSeries().isEmpty()) {
            statSeries = Collections.emptySet();
        } else {
            // For simplicity use first sample and its interval
            final StatSample ftSample = (StatSample) ((StatSeries) ftVmStatMetric.getSeries().get(0))
                .getSamples().first();
            // The default statSeries texts is used regardless if it is multiple
            // instances or not.
            statSeries = Collections.singleton(new StatSample(ftSample.getTimestamp(),
                ftSample.getSampleInterval(), 0d));
        }

        final VcMetricDescriptor vcMetricTemplate = new VcMetricDescriptorTemplate();
        // A primary gets the SECONDARY constant as its counterpart, and every other VM gets
        // PRIMARY.
        final VirtualMachine secondaryVirtualMachine = FaultToleranceHelper
            .isFTPrimary(ftVMMo) ? FaultToleranceHelper.SECONDARY
            : FaultToleranceHelper.PRIMARY;
        return new StatSeriesMetric(vcMetricTemplate,
            secondaryVirtualMachine, "", statSeries);
    }
}
