/*
 * Holds four collaborators a chart component needs: locale, VIM client, resource model client and
 * stats definition, each set through the ChartContext setters. Each protected getter throws a
 * NullPointerException naming its field when the field is read before it is set, so subclasses
 * rely on the setters being called before they do any work.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.Locale;

public class DefaultChartContext
   implements ChartContext
{
   private VimClient serviceConnection;
   private ResourceModelClient resourceModelClient;
   private StatsDefinition statsDefinition;
   private Locale locale;

   @Override
   public void setLocale(Locale locale)
   {
      this.locale = locale;
   }

   /**
    * Fails at once instead of returning null, which puts a missing setter call at the point of
    * use. The three other getters follow the same rule.
    */
   protected Locale getLocale()
   {
      if (locale == null) {
         throw new NullPointerException("locale is null");
      }

      return locale;
   }

   @Override
   public void setServiceConnection(VimClient serviceConnection)
   {
      this.serviceConnection = serviceConnection;
   }

   protected VimClient getServiceConnection()
   {
      if (serviceConnection == null) {
         throw new NullPointerException("serviceConnection is null");
      }

      return serviceConnection;
   }

   @Override
   public void setResourceModelClient(ResourceModelClient resourceModelClient)
   {
      this.resourceModelClient = resourceModelClient;
   }

   protected ResourceModelClient getResourceModelClient()
   {
      if (resourceModelClient == null) {
         throw new NullPointerException("resourceModelClient is null");
      }

      return resourceModelClient;
   }

   @Override
   public void setStatsDefinition(StatsDefinition statsDefinition)
   {
      this.statsDefinition = statsDefinition;
   }

   protected StatsDefinition getStatsDefinition()
   {
      if (statsDefinition == null) {
         throw new NullPointerException("statsDefinition is null");
      }

      return statsDefinition;
   }
}
