/*
 * Gives a report's unit label from VC metadata, but only while the report descriptor leaves the
 * unit at DEFAULT. Otherwise it returns MISSING, which leaves non-default units to
 * UnitResourceProvider, whose key is built only for those.
 */
package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.stats.impl.exporter.chart.VcMetaDataRetriever;

/**
 * {@link ReportTextProvider} implementation that resolves the unit from VC.
 * 
 */
public class UnitVCProvider implements ReportTextProvider {

	private final VcMetaDataRetriever unitProvider;
	
	public UnitVCProvider(StatsDefinition sd) {
		this.unitProvider = new VcMetaDataRetriever(sd);
	}

	public String getText(Report report) {
		String result = TextSource.MISSING;

		ReportDescriptor reportDescriptor = report.getQuery().getReportDescriptor();
		// Both conditions must hold; an explicit unit or a report without VC metric descriptors
		// returns MISSING.
		if (reportDescriptor.getUnit() == ReportDescriptor.StatUnit.DEFAULT
				&& !reportDescriptor.getVcMetricDescriptors().isEmpty()) {
			// Only the first VC descriptor's stat decides the unit for the whole report.
			VcStatDescriptor statDesc = reportDescriptor
					.getVcMetricDescriptors().get(0).getStatDescriptor();
			result = unitProvider.getVcStatUnitLabel(statDesc);
		}

		return result;
	}

}
