/*
 * Gives each child entity a color that stays stable across reports for the same parent entity. A
 * single process-wide instance keeps, per parent id, a map from child id to an index in the
 * complementary paint sequence, plus a next-index counter. Indices are handed out in order of
 * first appearance and reused in later reports, so an entity keeps its color between charts. Past
 * the sequence length, the first color not yet used in the current report is taken. A lock guards
 * the shared maps across the whole assignment loop.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;
import com.vmware.vim.stats.impl.cil.jfreechart.ComplementaryColorDrawingSupplier;

import java.awt.Color;
import java.awt.Paint;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * Assigns colors per entity from the complementary paint sequence, remembered per parent entity.
 * Once more than 300 parent entities are tracked, the cache is reset.
 * 
 */
public class EntitiesChartColorProvider implements ChartColor {

   private EntitiesChartColorProvider() {
   }
   
   /**
    * The synchronized lazy check ensures concurrent first calls create only one instance.
    */
   public static synchronized EntitiesChartColorProvider getInstance() {
      if(_instance == null) {
         _instance = new EntitiesChartColorProvider();
      }
      return _instance;
   }

   @Override
   public <M extends StatMetric> Map<M, Integer> getMetricColors(StatsReport<M> report) {
      Map<M, Integer> colorsMap = new HashMap<M, Integer>();
      ManagedEntityProperties chartEntity = report.getQuery().getManagedEntityProperties();
      // Without a report entity, every metric gets AUTO_COLOR and the shared maps are left
      // untouched.
      if (chartEntity == null) {
         _logger.error("The report doesn't have entity.");
         for (M metric : report.getData()) {
            colorsMap.put(metric, BaseChartColorProvider.AUTO_COLOR);
         }
         return colorsMap;
      }
      // Both parents and children are identified by their managed object reference value.
      String chartEntityId = chartEntity.getManagedObjectReference().getValue();
      
      _lock.lock();
      try {
         // get the map with colors assigned based on the statsReport entity
         Map<String, Integer> colorMap = null;
         colorMap = _parentChildColorMap.get(chartEntityId);
         if (colorMap == null) {
            // The reset only happens when a new parent is added. With 301 parents tracked, the
            // next unseen parent clears both maps, and all earlier assignments are lost.
            if (_parentChildColorMap.size() > NUMBER_OF_ENTITIES_TRESHOLD) {
               _parentChildColorMap = new HashMap<String, Map<String, Integer>>();
               _parentEntityColorCounter = new HashMap<String, Integer>();
            }
            colorMap = new HashMap<String, Integer>();
            _parentChildColorMap.put(chartEntityId, colorMap);
         }
   
         // This set holds the RGB values given out in this call only; the overflow branch reads it
         // to avoid repeating a color within one report.
         Set<Integer> colorsPerReportSet = new HashSet<Integer>();
         // for each metric assign a color
         for (M metric : report.getData()) {
            ManagedEntityProperties metricEntity = metric.getManagedEntityProperties();
            if (metricEntity == null) {
               _logger.warn("This color provider should be used only for charts that has entity");
               colorsMap.put(metric, BaseChartColorProvider.AUTO_COLOR);
               // A metric without an entity neither takes an index nor reserves a color in
               // colorsPerReportSet.
               continue;
            }
            String metricEntityId = metricEntity.getManagedObjectReference().getValue();
            int LEGEND_COLOR = BaseChartColorProvider.AUTO_COLOR;
   
            // get the color for this metric
            Integer colorIndex = colorMap.get(metricEntityId);
            if (colorIndex == null) {
               // The counter is per parent and only grows. For example, the first new child gets 0
               // (counter becomes 1), the second gets 1 (counter 2), and a child seen in an
               // earlier report keeps its stored index.
               colorIndex = _parentEntityColorCounter.get(chartEntityId);
               if (colorIndex == null) {
                  colorIndex = 0;
               }
               _parentEntityColorCounter.put(chartEntityId, colorIndex+1);
               colorMap.put(metricEntityId, colorIndex);
            }
            
            // resolve the color
            if (colorIndex.intValue() >= ComplementaryColorDrawingSupplier.COMPLEMENTARY_PAINT_SEQUENCE.length) {
               // more entities than colors: take the first color not yet used in this report
               _logger.warn("There are more than " + ComplementaryColorDrawingSupplier.COMPLEMENTARY_PAINT_SEQUENCE.length
                     + " entities with assigned colors for parent: " + chartEntityId);
               // The scan returns the first sequence color not yet used in this report. If all are
               // used, LEGEND_COLOR stays AUTO_COLOR.
               for (Paint p : ComplementaryColorDrawingSupplier.COMPLEMENTARY_PAINT_SEQUENCE) {
                  int rgbColor = ((Color)p).getRGB();
                  if (!colorsPerReportSet.contains(rgbColor)) {
                     LEGEND_COLOR = rgbColor;
                     break;
                  }
               }
            } else {
               LEGEND_COLOR = ((Color)ComplementaryColorDrawingSupplier.COMPLEMENTARY_PAINT_SEQUENCE[colorIndex.intValue()]).getRGB();
            }
            // The overflow scan leaves -1 here when every sequence color was already taken in this
            // report.
            if (LEGEND_COLOR == BaseChartColorProvider.AUTO_COLOR.intValue()) {
               _logger.error("There are more than "
                     + ComplementaryColorDrawingSupplier.COMPLEMENTARY_PAINT_SEQUENCE.length
                     + " colors for the current report.");
            }
            // The color is recorded even when it is AUTO_COLOR, so later overflow scans in this
            // call skip it.
            colorsPerReportSet.add(LEGEND_COLOR);
            colorsMap.put(metric, LEGEND_COLOR);
         }
         return colorsMap;
      } finally {
         _lock.unlock();
      }
   }
   
   /**
    * Maps each parent id to a map from child id to palette index; it is replaced as a whole on
    * reset.
    */
   public Map<String, Map<String, Integer>> _parentChildColorMap = new HashMap<String, Map<String, Integer>>();
   /**
    * Maps each parent id to the next palette index to hand out; it is reset together with
    * _parentChildColorMap.
    */
   public Map<String, Integer> _parentEntityColorCounter = new HashMap<String, Integer>();

   /**
    * The limit applies to the number of parent entries, not to children.
    */
   private static final int NUMBER_OF_ENTITIES_TRESHOLD = 300;
   private static final Logger _logger = Logger.getLogger(EntitiesChartColorProvider.class);
   private final Lock _lock = new ReentrantLock();
   private static EntitiesChartColorProvider _instance;
}
