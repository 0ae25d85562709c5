/*
 * Setter-only contract that gives a chart implementation its service connection, stats definition,
 * locale and resource model client.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.Locale;

public interface ChartContext {
   public void setServiceConnection(VimClient vimClient);

   public void setStatsDefinition(StatsDefinition statsDefinition);

   public void setLocale(Locale locale);
   
   public void setResourceModelClient(ResourceModelClient resourceModelClient);
}
