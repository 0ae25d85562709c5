/*
 * Renders the four chart kinds (line, stacked line, bar, pie) into images. Each public draw
 * overload picks the shared static builder for its chart type, and that builder turns the chart
 * into a JFreeChart using this instance's build context (resource bundle, time zone, locale). The
 * private draw then renders that chart at the chart's width and height. The returned ChartImage
 * keeps the rendered pixels and the hot-spot info gathered during rendering, encodes on demand and
 * can emit an HTML image map. Rendering happens once inside draw, so later writes only encode.
 */
package com.vmware.vim.stats.impl.cil.jfreechart;

import com.vmware.vim.stats.cil.Chart;
import com.vmware.vim.stats.cil.ChartDrawingException;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageFormat;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.cil.chart.BarChart;
import com.vmware.vim.stats.cil.chart.LineChart;
import com.vmware.vim.stats.cil.chart.PieChart;
import com.vmware.vim.stats.cil.chart.StackedLineChart;
import com.vmware.vim.stats.cil.dataset.DataSet;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TimeZone;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtils;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.encoders.EncoderUtil;
import org.jfree.chart.entity.StandardEntityCollection;

/**
 * JFreeChart implementation of a {@link ChartImageLibrary}.
 */
public class JFreeChartImageLibrary implements ChartImageLibrary {

   /**
    * Filled once by the constructor and passed to every builder call; the builders are static and
    * shared by all instances, so per-locale and per-time-zone settings reach them only through
    * this context.
    */
   private final JFreeChartChartBuilder.BuildContext buildContext = new JFreeChartChartBuilder.BuildContext();

   private static final JFreeChartChartBuilder<LineChart> LINE_CHART_BUILDER =
      new LineJFreeChartBuilder<LineChart>();

   private static final JFreeChartChartBuilder<StackedLineChart> STACKED_LINE_CHART_BUILDER =
      new StackedLineJFreeChartBuilder();

   private static final JFreeChartChartBuilder<BarChart> BAR_CHART_BUILDER =
      new BarJFreeChartBuilder();

   private static final JFreeChartChartBuilder<PieChart> PIE_CHART_BUILDER =
      new PieJFreeChartBuilder();

   /**
    * Maps the public image formats to JFreeChart encoder names; it is read only through
    * getJFreeChartImageFormat, which supplies a default for formats missing from the map.
    */
   private static final Map<ChartImageFormat, String> IMAGEFORMAT_TO_JFCHARTFORMAT = new EnumMap<ChartImageFormat, String>(ChartImageFormat.class);

   static {
      IMAGEFORMAT_TO_JFCHARTFORMAT.put(ChartImageFormat.GIF, "png");
      IMAGEFORMAT_TO_JFCHARTFORMAT.put(ChartImageFormat.JPG, "png");
      IMAGEFORMAT_TO_JFCHARTFORMAT.put(ChartImageFormat.PNG, "png");
   }

   public JFreeChartImageLibrary(TimeZone timezone, Locale locale) {
      // The bundle base name is this package plus ".resources"; ResourceBundle.getBundle throws
      // MissingResourceException when no bundle matches and NullPointerException for a null
      // locale, so construction fails before any chart is drawn.
      this.buildContext.resource = ResourceBundle
         .getBundle(getClass().getPackage().getName() + ".resources", locale );
      this.buildContext.timezone = timezone;
      this.buildContext.locale = locale;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ChartImage draw(LineChart chart, ChartImageFormat format)
      throws ChartDrawingException {
      return draw(chart, format, LINE_CHART_BUILDER);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ChartImage draw(StackedLineChart chart, ChartImageFormat format)
      throws ChartDrawingException {
      return draw(chart, format, STACKED_LINE_CHART_BUILDER);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ChartImage draw(BarChart chart, ChartImageFormat format)
      throws ChartDrawingException {
      return draw(chart, format, BAR_CHART_BUILDER);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ChartImage draw(PieChart chart, ChartImageFormat format)
      throws ChartDrawingException {
      return draw(chart, format, PIE_CHART_BUILDER);
   }

   private <T extends Chart<? extends DataSet>> ChartImage draw(T chart,
                                                             final ChartImageFormat imageFormat,
                                                             JFreeChartChartBuilder<T> builder)
      throws ChartDrawingException {
      // The public overloads pair each chart type with its builder, so the type parameter T
      // guarantees the builder receives the chart kind it expects.
      final JFreeChart jfChart = builder.buildJFreeChart(buildContext, chart);
      // The entity collection must exist before rendering: createBufferedImage fills it with the
      // chart's hot-spot shapes, which getImageMap reads later.
      final ChartRenderingInfo renderingInfo =
         new ChartRenderingInfo(new StandardEntityCollection());
      // Pixels are produced here, once, at the chart's own width and height; the anonymous
      // ChartImage keeps only this image and the rendering info.
      final BufferedImage bufferedImage =
         jfChart.createBufferedImage(chart.getWidth(), chart.getHeight(), renderingInfo);

      return new ChartImage() {
         @Override
         public void write(OutputStream stream) throws ChartDrawingException {
            try {
               // Each call re-encodes the same stored image into the given stream, with the alpha
               // flag set to true.
               EncoderUtil.writeBufferedImage(bufferedImage,
                                              getJFreeChartImageFormat(imageFormat),
                                              stream,
                                              true );
            } catch (IOException ex) {
               // I/O failures are rethrown as ChartDrawingException with the IOException as its
               // cause.
               throw new ChartDrawingException("Error while streaming JFreeChart image.", ex);
            }
         }

         @Override
         public String getImageMap(String name) {
            // The map is built from the entities recorded during the render in draw, so its areas
            // match pixel positions in the written image; name becomes the map's name.
            return ChartUtils.getImageMap(name, renderingInfo);
         }
      };
   }

   private static String getJFreeChartImageFormat(ChartImageFormat format) {
      // EnumMap.get returns null for a null or unmapped format, and either case falls back to
      // "png".
      String jfFormat = IMAGEFORMAT_TO_JFCHARTFORMAT.get(format);
      return jfFormat != null ? jfFormat : "png";
   }

   // -1 marks a color that is chosen automatically
   static final boolean isAutoColor(int color) {
      return color == -1;
   }
}
