package com.vmware.vim.stats.impl.cil.jfreechart;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.stats.cil.Chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Stroke;
import java.text.NumberFormat;
import java.util.Iterator;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.LegendItemSource;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.block.BlockBorder;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.Dataset;
import org.jfree.chart.ui.HorizontalAlignment;
import org.jfree.chart.ui.RectangleEdge;
import org.jfree.chart.ui.VerticalAlignment;

/*
 * A baseclass for all charts which is mostly responsible for the configuration of the chart and to assemble the
 * components needed to present a chart.
 */
abstract class AbstractJFreeChartBuilder<T extends Chart<?>> implements JFreeChartChartBuilder<T> {

   /*
    * Assemble the chart in the order the components need to be created. This is responsability of the specific chart type implementation. Each
    * assembly step is followed by step to "finish" the chart JFreeChart instance. Typically those concern the look'n'feel.
    */
   public JFreeChart buildJFreeChart(final BuildContext buildContext, final T toBeDrawn) {
      // The dataset comes first because the chart instance is created from it.
      final Dataset dataset = createDataset(buildContext, toBeDrawn);
      final JFreeChart result = createJFreeChart(buildContext, toBeDrawn, dataset);

      // Runs before configureLegend, which copies this background paint onto the legend.
      configureJFreeChart(buildContext, toBeDrawn, result);

      configureTitle(buildContext, toBeDrawn, result);
      configurePlot(buildContext, toBeDrawn, result);
      configureRenderer(buildContext, toBeDrawn, result);
      // The legend comes last: the bar builder snapshots the plot's legend items, whose paints and
      // labels come from the renderer configured just before.
      configureLegend(buildContext, toBeDrawn, result);

      return result;
   }

   /** A specific chart implementation may create a dataset. The responsibility is up to the implementation. */
   protected abstract Dataset createDataset(BuildContext buildContext, T toBeDrawn);

   /** A specific chart implementation should create jfreechart instance based on the dataset provided. */
   protected abstract JFreeChart createJFreeChart(BuildContext buildContext, T toBeDrawn,
         Dataset dataset);

   /** Additional jfreechart specific configuration which is not directly associated the title, plot, or renderer component.*/
   protected void configureJFreeChart(final BuildContext buildContext, final T toBeDrawn,
         final JFreeChart jFreeChart) {
      jFreeChart.setBackgroundPaint(CHART_BACKGROUND_PAINT);
   }

   /** Setting for the title of the jfreechart. */
   protected void configureTitle(final BuildContext buildContext, final T toBeDrawn,
         final JFreeChart jFreeChart) {
      // Null when the chart was created without a title, e.g. bar thumbnails.
      final TextTitle title = jFreeChart.getTitle();
      if (title != null) {
         title.setFont(FONT_TITLE);

         title.setPosition(RectangleEdge.TOP);
         title.setVerticalAlignment(VerticalAlignment.CENTER);
         title.setHorizontalAlignment(HorizontalAlignment.CENTER);
      }
   }

   protected void configureLegend(final BuildContext buildContext, final T toBeDrawn,
         final JFreeChart jFreeChart) {

      // Null when the chart was created without a legend.
      final LegendTitle legendTitle = jFreeChart.getLegend();
      if (legendTitle != null) {

         legendTitle.setBackgroundPaint(jFreeChart.getBackgroundPaint());
         legendTitle.setItemFont(FONT_LEGEND);
         legendTitle.setFrame(BlockBorder.NONE);
         legendTitle.setPosition(RectangleEdge.BOTTOM);
         legendTitle.setVerticalAlignment(VerticalAlignment.CENTER);
         legendTitle.setHorizontalAlignment(HorizontalAlignment.CENTER);
      }
   }

   /** The plot configuration is a very chart specific part of any chart. */
   protected void configurePlot(final BuildContext buildContext, final T toBeDrawn,
         final JFreeChart jFreeChart) {
      final Plot plot = jFreeChart.getPlot();

      plot.setBackgroundPaint(PLOT_BACKGROUND_PAINT);
      // Alpha 0 makes the plot background fully transparent, so the chart background shows
      // through.
      plot.setBackgroundAlpha(0);
      // Identity check: only the MISSING instance itself falls back to the resource text.
      if (toBeDrawn.getNoDataAvailableMessage() != TextSource.MISSING) {
         plot.setNoDataMessage(toBeDrawn.getNoDataAvailableMessage());
      } else {
         // An absent key makes ResourceBundle.getString throw MissingResourceException.
         plot.setNoDataMessage(buildContext.resource.getString("chart.message.nodata"));
      }
      plot.setNoDataMessageFont(FONT_DATA);

      // A new supplier per chart, so series color assignment always starts at the first color.
      plot.setDrawingSupplier(new ComplementaryColorDrawingSupplier());

      if (plot instanceof XYPlot) {
         final ValueAxis yAxis = ((XYPlot) plot).getRangeAxis();
         if (yAxis instanceof NumberAxis) {
            // Y-axis tick labels follow the build context's locale; category plots do not get
            // this.
            final NumberFormat numberFormat = NumberFormat.getNumberInstance(buildContext.locale);
            ((NumberAxis) yAxis).setNumberFormatOverride(numberFormat);
         }
      }
   }

   /**
    * Setting the renderer is also very chart and plot specific. So in this case this is technically an optional step -
    * but the place we have it is the prefered location.
    */
   protected void configureRenderer(final BuildContext buildContext, final T toBeDrawn,
         final JFreeChart jFreeChart) {
      // nothing to do here; subclasses configure their renderer
   }

   /**
    * Add a border around legend items
    */
   protected static LegendItemCollection decorateLegendItems(final LegendItemSource plot) {
      // Returns a new collection and leaves the plot's own items untouched.
      final LegendItemCollection old = plot.getLegendItems();
      final LegendItemCollection items = new LegendItemCollection();

      for (final Iterator iterator = old.iterator(); iterator
            .hasNext();) {
         final LegendItem item = (LegendItem) iterator.next();
         // Keeps label, texts, fill and line data, but forces a visible filled default box with
         // the shared outline and hides the line.
         items.add(new LegendItem(item.getLabel(),
               item.getDescription(), item.getToolTipText(), item.getURLText(), true,
               org.jfree.chart.plot.Plot.DEFAULT_LEGEND_ITEM_BOX,
               true, item.getFillPaint(), true, AbstractJFreeChartBuilder.OUTLINE_PAINT,
               AbstractJFreeChartBuilder.OUTLINE_STROKE, false,
               item.getLine(), item.getLineStroke(), item.getLinePaint()));
      }

      return items;
   }

   /** The font for the chart title. */
   static final Font FONT_TITLE = new Font("SansSerif", Font.BOLD, 12);

   /** The font for data which is presented in the graph body area - directly or indirectly. */
   static final Font FONT_DATA = new Font("SansSerif", Font.PLAIN, 12);

   /** The font for any kind of legend information from category labels to data set labels to explanatory texts. */
   static final Font FONT_LEGEND = new Font("SansSerif", Font.PLAIN, 12);

   /** The prefered x-axis font. */
   static final Font FONT_X_AXIS = new Font("SansSerif", Font.PLAIN, 12);

   /** The prefered size of the y-axis font. */
   static final Font FONT_Y_AXIS = new Font("SansSerif", Font.BOLD, 12);

   /**
    * The outline paint and stroke are shared by legend boxes and bar outlines.
    */
   static final Color OUTLINE_PAINT = Color.BLACK;

   static final Stroke OUTLINE_STROKE = new BasicStroke(0.5f);

   /** The color used for grid lines. */
   static final Color GRID_PAINT = Color.DARK_GRAY;

   static final Color BORDER_PAINT = new Color(0xbfbfbf);

   static final Stroke BORDER_STROKE = new BasicStroke(1f);

   static final Color CHART_BACKGROUND_PAINT = Color.WHITE;

   static final Color PLOT_BACKGROUND_PAINT = Color.WHITE;
}
