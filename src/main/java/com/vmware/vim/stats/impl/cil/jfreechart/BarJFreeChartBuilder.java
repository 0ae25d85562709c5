/*
 * Turns a bar chart model into a vertical stacked JFreeChart bar chart. createDataset puts each
 * non-empty data set's samples into a category dataset whose row key is that data set's list index
 * as text and whose column keys are the chart's bar labels; the tooltip, legend and color code
 * later parse that row key back to find the data set. The inherited build order runs
 * configurePlot, then configureRenderer, then configureLegend, so the legend items frozen last are
 * built with the renderer's abbreviating label generator. A custom category axis tilts tick labels
 * 45 degrees once one is too wide.
 */
package com.vmware.vim.stats.impl.cil.jfreechart;

import com.vmware.vim.common.date.DateUtil;
import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.stats.cil.chart.BarChart;
import com.vmware.vim.stats.cil.dataset.BarDataSet;
import com.vmware.vim.stats.cil.dataset.Sample;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.LegendItemSource;
import org.jfree.chart.axis.AxisState;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPosition;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.CategoryLabelWidthType;
import org.jfree.chart.axis.CategoryTick;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.CategorySeriesLabelGenerator;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.RangeType;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.Dataset;
import org.jfree.chart.text.TextBlock;
import org.jfree.chart.text.TextUtils;
import org.jfree.chart.ui.RectangleEdge;
import org.jfree.chart.ui.VerticalAlignment;

class BarJFreeChartBuilder extends AbstractJFreeChartBuilder<BarChart> {

   @Override
   protected Dataset createDataset(final BuildContext buildContext, final BarChart toBeDrawn) {
      final DefaultCategoryDataset result = new DefaultCategoryDataset();

      final List<BarDataSet> allSeries = toBeDrawn.getDataSets();
      // A null or empty list yields an empty dataset, which the plot shows with the no-data
      // message set in the base configurePlot.
      if (!EmptyUtil.isEmpty(allSeries) ) {
         final String[] aDataLabels = toBeDrawn.getBarLabels();

         for (int iDataSetIndex = 0; iDataSetIndex < allSeries.size(); iDataSetIndex++) {
            final BarDataSet series = allSeries.get(iDataSetIndex);

            final Sample[] values = series.getData();
            // Data sets with no samples add no row, so row and data set indices can differ: if
            // data set 0 is empty and 1 is not, row 0 has key "1".
            if (!EmptyUtil.isEmpty(values) ) {
               // Each non-empty data set needs exactly one sample per bar label; for example 3
               // labels and 2 samples throws here.
               if (aDataLabels.length != values.length) {
                  throw new IllegalArgumentException("Series values length ("
                        + values.length + ") differs from corresponding labels length ("
                        + aDataLabels.length + ").");
               }

               for (int iDataIndex = 0; iDataIndex < values.length; iDataIndex++) {
                  // Sample i lands in column aDataLabels[i]; repeated labels share a column, so a
                  // later sample with the same label overwrites the earlier one in that row.
                  result.addValue(values[iDataIndex].getValue(), // value
                        String.valueOf(iDataSetIndex), // series (here just using the index)
                        aDataLabels[iDataIndex]);// category
               }
            }
         }
      }

      return result;
   }

   @Override
   protected JFreeChart createJFreeChart(final BuildContext buildContext, final BarChart toBeDrawn,
         final Dataset dataset) {
      // Thumbnails pass a null title and axis labels and no legend, so configureTitle and
      // configureLegend find nothing to style.
      return ChartFactory.createStackedBarChart(
            toBeDrawn.getIsThumbnail() ? null : toBeDrawn.getTitle(), // null => hide the chart title
            toBeDrawn.getIsThumbnail() ? null : toBeDrawn.getDomainAxisLabel(),
            toBeDrawn.getIsThumbnail() ? null : toBeDrawn.getRangeAxisLabel(),
            (CategoryDataset) dataset, PlotOrientation.VERTICAL,
            !toBeDrawn.getIsThumbnail(), false, false);
   }

   /** Using the super class's ability to configure the chart. */
   @Override
   protected void configureLegend(final BuildContext buildContext, final BarChart toBeDrawn,
         final JFreeChart jFreeChart) {
      // Base styling runs first; the lines below then move the legend from bottom-center to the
      // right side, top-aligned.
      super.configureLegend(buildContext, toBeDrawn, jFreeChart);

      final LegendTitle legendTitle = jFreeChart.getLegend();
      if (legendTitle != null) {
         legendTitle.setPosition(RectangleEdge.RIGHT);
         legendTitle.setVerticalAlignment(VerticalAlignment.TOP);
      }

      // For the bar chart, you must do this to make sure the bar chart legend
      // information is prepared properly by the plot
      final LegendItemCollection decoratedLegendItems = decorateLegendItems(jFreeChart.getPlot());

      // The plot returns these fixed items instead of asking the renderer, so the outlined,
      // reversed entries are what the legend draws; they are computed once here, after
      // configureRenderer installed the abbreviating label generator.
      jFreeChart.getCategoryPlot().setFixedLegendItems(decoratedLegendItems);
   }

   @Override
   protected void configurePlot(final BuildContext buildContext, final BarChart toBeDrawn,
         final JFreeChart jFreeChart) {
      super.configurePlot(buildContext, toBeDrawn, jFreeChart);

      final CategoryPlot plot = jFreeChart.getCategoryPlot();

      plot.setDomainGridlinesVisible(false);
      plot.setRangeGridlinesVisible(true);
      plot.setRangeGridlinePaint(AbstractJFreeChartBuilder.GRID_PAINT);

      plot.setRangeCrosshairVisible(true);

      // Replaces the factory's category axis so tick labels can tilt; the tilt decision is made
      // later, in refreshTicks, when the chart is drawn.
      final CategoryAxis xAxis = new AutoInclineCategoryAxis();
      xAxis.setLabelFont(AbstractJFreeChartBuilder.FONT_X_AXIS);
      plot.setDomainAxis(xAxis);

      final ValueAxis yAxis = plot.getRangeAxis();
      yAxis.setLabelFont(AbstractJFreeChartBuilder.FONT_Y_AXIS);
      // With auto range and a positive range type, the value axis never extends below zero.
      yAxis.setAutoRange(true);
      if (yAxis instanceof NumberAxis) {
         ((NumberAxis) yAxis).setRangeType(RangeType.POSITIVE);
      }

   }

   @Override
   protected void configureRenderer(final BuildContext buildContext, final BarChart toBeDrawn,
         final JFreeChart jFreeChart) {
      final CategoryPlot plot = jFreeChart.getCategoryPlot();
      // createStackedBarChart installs a stacked bar renderer, a BarRenderer subclass, so this
      // cast holds for charts built by createJFreeChart.
      final BarRenderer renderer = (BarRenderer) plot.getRenderer();

      renderer.setDrawBarOutline(true);
      // Caps each bar at 10% of the axis length, so a chart with few categories keeps narrow bars.
      renderer.setMaximumBarWidth(0.1);

      renderer.setDefaultToolTipGenerator(new CategoryToolTipGenerator() {
         // One formatter per generator, built from the context's time zone and locale, is reused
         // for every tooltip.
         final DateFormat dateTimeFormatter = DateUtil.getDateTimeFormatter(buildContext.timezone,
               buildContext.locale);

         public String generateToolTip(final CategoryDataset dataset, final int row, final int column) {
            final Comparable rowK = dataset.getRowKey(row);
            // Parsing the row key instead of using row directly finds the right data set when
            // empty data sets were skipped in createDataset.
            final int iSeriesIndex = Integer.parseInt((String) rowK);

            final List<BarDataSet> allSeries = toBeDrawn.getDataSets();
            final BarDataSet series = allSeries.get(iSeriesIndex);

            final String sSeriesName = series.getName();

            // The column index serves as the sample index; this matches because every non-empty
            // data set adds the same labels in the same order, so column j is label j when labels
            // are distinct.
            final Sample barground = series.getData()[column];

            final String sTS = dateTimeFormatter.format(barground.getTimestamp());
            // The resource text receives the data set name as {0} and the formatted sample
            // timestamp as {1}.
            final String result = buildContext.getResourceText("chart.bar.tooltip", sSeriesName, sTS);

            return result;
         }
      });

      // Maps a dataset row to its data set's name through the row key, the same lookup the tooltip
      // generator uses.
      class BarLegendGenerator implements CategorySeriesLabelGenerator {
         public String generateLabel(final CategoryDataset dataset, final int row) {
            final Comparable rowK = dataset.getRowKey(row);
            final int index = Integer.parseInt((String) rowK);

            final List<BarDataSet> allSeries = toBeDrawn.getDataSets();
            final BarDataSet series = allSeries.get(index);

            return series.getName();
         }
      }

      renderer.setLegendItemLabelGenerator(new BarLegendGenerator() {
         final int LEGEND_TEXT_MAX_WIDTH = 34;

         @Override
         public String generateLabel(final CategoryDataset dataset, final int row) {
            final String sLabel = super.generateLabel(dataset, row);

            // Only legend labels are limited to 34 via AbbreviationUtil; the legend tooltip
            // generator below uses the unabbreviated name, so hovering shows it in full.
            return AbbreviationUtil.abbreviate(sLabel, LEGEND_TEXT_MAX_WIDTH);
         }
      });
      renderer.setLegendItemToolTipGenerator(new BarLegendGenerator());

      final CategoryDataset dataset = plot.getDataset();

      // Iterates dataset rows rather than data sets, because renderer series indices are row
      // indices; with data set 0 empty, row 0 styles data set 1.
      for (int iRow = 0; iRow < dataset.getRowCount(); iRow++) {
         final Comparable rowK = dataset.getRowKey(iRow);
         final int iSeriesIndex = Integer.parseInt((String) rowK);

         final List<BarDataSet> allSeries = toBeDrawn.getDataSets();
         final BarDataSet series = allSeries.get(iSeriesIndex);

         final int iColor = series.getColor();

         // Colors that isAutoColor flags get no series paint and fall back to the
         // ComplementaryColorDrawingSupplier installed by the base configurePlot; others become
         // opaque colors from the int's low 24 RGB bits.
         if (!JFreeChartImageLibrary.isAutoColor(iColor)) {
            renderer.setSeriesPaint(iRow, new Color(iColor));
         }
         // Outline paint and stroke take effect because bar outlines were switched on above; every
         // row gets the same black 0.5 stroke.
         renderer.setSeriesOutlinePaint(iRow, AbstractJFreeChartBuilder.OUTLINE_PAINT);
         renderer.setSeriesOutlineStroke(iRow, AbstractJFreeChartBuilder.OUTLINE_STROKE);
      }
   }

   /**
    * Hides the base static method of the same name, so the unqualified call in configureLegend
    * resolves here: it takes the base's outlined items and returns them reversed, e.g. rows 0, 1,
    * 2 are listed as 2, 1, 0.
    */
   protected static LegendItemCollection decorateLegendItems(final LegendItemSource plot) {
      final LegendItemCollection normal = AbstractJFreeChartBuilder.decorateLegendItems(plot);

      final LegendItemCollection items = new LegendItemCollection();

      for (int i = normal.getItemCount() - 1; i >= 0; i--) {
         items.add(normal.get(i));
      }

      return items;
   }

   /**
    * Category axis that builds its own ticks so it can switch its labels to a 45-degree downward
    * incline when a label exceeds its allowed width.
    */
   private static class AutoInclineCategoryAxis extends CategoryAxis {
      private static final long serialVersionUID = -8877183342339838012L;

      /**
       * Refreshes the axis ticks.
       *
       * @param g2
       *           the graphics device.
       * @param state
       *           the axis state.
       * @param dataArea
       *           the data area.
       * @param edge
       *           the edge.
       *
       * @return A list of ticks.
       */
      @Override
      public List refreshTicks(final Graphics2D g2, final AxisState state, final Rectangle2D dataArea,
            final RectangleEdge edge) {

         final List ticks = new java.util.ArrayList();

         // sanity check for data area...
         if (dataArea.getHeight() <= 0.0 || dataArea.getWidth() < 0.0) {
            // A collapsed or negative data area gives no ticks and leaves the axis state's maximum
            // untouched.
            return ticks;
         }

         final CategoryPlot plot = (CategoryPlot) getPlot();
         final List categories = plot.getCategoriesForAxis(this);
         double maxTickSize = 0.0;
         // Null categories yield no ticks and a reserved tick size of zero.
         if (categories != null) {
            CategoryLabelPosition position = getCategoryLabelPositions().getLabelPosition(edge);
            float r = getMaximumCategoryLabelWidthRatio();
            // A non-positive maximum width ratio on the axis defers to the label position's own
            // ratio.
            if (r <= 0.0) {
               r = position.getWidthRatio();
            }

            float l = 0.0f;
            if (position.getWidthType() == CategoryLabelWidthType.CATEGORY) {
               // The width limit is based on the per-category slot for the CATEGORY width type,
               // otherwise on the whole data area: width for left or right edges, height for top
               // or bottom.
               l = (float) calculateCategorySize(categories.size(), dataArea, edge);
            } else {
               if (RectangleEdge.isLeftOrRight(edge)) {
                  l = (float) dataArea.getWidth();
               } else {
                  l = (float) dataArea.getHeight();
               }
            }
            int categoryIndex = 0;
            final Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
               final Comparable category = (Comparable) iterator.next();

               // Allowed label width; e.g. ratio 0.5 and a 60-pixel category slot give 30, so a
               // label measuring 42 pixels triggers the incline.
               final float max = r * l;

               final TextBlock label = createLabel(category, edge, g2);

               // switch to inclined labels once a label does not fit its width
               if (label.calculateDimensions(g2).getWidth() > max) {
                  // The switch is stored on the axis, so it holds for the remaining categories and
                  // for later refreshes; position is re-read so this tick already uses the
                  // inclined anchors and angle.
                  setCategoryLabelPositions(CategoryLabelPositions.DOWN_45);
                  position = getCategoryLabelPositions().getLabelPosition(edge);
               }

               if (edge == RectangleEdge.TOP || edge == RectangleEdge.BOTTOM) {
                  // Measured with the current position, so inclined labels reserve their rotated
                  // extent; the largest value over all categories becomes the space the axis
                  // reserves.
                  maxTickSize = Math.max(maxTickSize, calculateTextBlockHeight(label, position, g2));
               } else if (edge == RectangleEdge.LEFT || edge == RectangleEdge.RIGHT) {
                  maxTickSize = Math.max(maxTickSize, calculateTextBlockWidth(label, position, g2));
               }

               final CategoryTick tick = new CategoryTick(category, label,
                     position.getLabelAnchor(), position.getRotationAnchor(), position.getAngle()
                     );
               ticks.add(tick);
               categoryIndex++;
            }
         }

         state.setMax(maxTickSize);
         return ticks;
      }

      protected TextBlock createLabel(final Comparable category, final RectangleEdge edge,
            final Graphics2D g2) {
         // The text block is built without a width limit, so the width measured in refreshTicks is
         // the label's natural width, which the incline test depends on.
         return TextUtils.createTextBlock(
               category.toString(), getTickLabelFont(category),
               getTickLabelPaint(category)
               );
      }

   }
}
