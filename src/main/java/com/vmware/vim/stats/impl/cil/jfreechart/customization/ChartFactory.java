package com.vmware.vim.stats.impl.cil.jfreechart.customization;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.common.util.EmptyUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.labels.StandardPieToolTipGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.chart.urls.StandardPieURLGenerator;
import org.jfree.data.general.PieDataset;
import org.jfree.chart.ui.RectangleInsets;

/**
 * ChartFactory
 * 
 * Chart factory class for pie charts with dataset summary.
 * 
 */
public class ChartFactory {

   /**
    * Pie chart with an optional extra legend line for the total, and a chart border drawn only
    * below the title.
    */
   public static JFreeChart createPieChart(final String title, final PieDataset dataset,
         final boolean legend, final boolean tooltips, final boolean hyperlinks,
         final String total) {
      final PiePlot plot = new PiePlot(dataset) {
         // Placeholders that give the extra legend item non-null strokes, shapes and paints. Its
         // box is neither filled nor outlined, and its line is hidden, so only the text shows.
         private final Shape UNUSED_SHAPE = new Line2D.Float();
         private final Stroke UNUSED_STROKE = new BasicStroke(0.0f);
         private final Color UNUSED_COLOR = Color.BLACK;

         private static final long serialVersionUID = 6465697023707489510L;

         @Override
         public LegendItemCollection getLegendItems() {
            final LegendItemCollection tmp = super.getLegendItems();
            Pair fakeLegendElements = AbbreviationUtil.separateAbbreviatedAndOriginal(total);
            // Added only for a non-empty total, after the dataset's own items, so it is always
            // last. The first part of the split total is the label and the second is the tool tip
            // text.
            if (!EmptyUtil.isEmpty(total)) {
               tmp.add(new LegendItem((String) fakeLegendElements.getFirst(), null,
                  (String) fakeLegendElements.getSecond(), null, true, DEFAULT_LEGEND_ITEM_BOX,
                  false, UNUSED_COLOR, false,
                  UNUSED_COLOR, UNUSED_STROKE, false, UNUSED_SHAPE, UNUSED_STROKE, UNUSED_COLOR));
            }

            return tmp;
         }
      };
      plot.setLabelGenerator(new StandardPieSectionLabelGenerator());
      // No top inset, 5 on the other sides.
      plot.setInsets(new RectangleInsets(0.0, 5.0, 5.0, 5.0));
      if (tooltips) {
         plot.setToolTipGenerator(new StandardPieToolTipGenerator());
      }
      if (hyperlinks) {
         plot.setURLGenerator(new StandardPieURLGenerator());
      }
      return new JFreeChart(title, JFreeChart.DEFAULT_TITLE_FONT, plot, legend) {
         private static final long serialVersionUID = 7300103425888445135L;

         /**
          * Overwritten draw method with border drawing. During chart
          * rendering the border is hidden - after chart rendering it is
          * drawn excluding the area of the rendered title.
          */
         @Override
         public void draw(
               final Graphics2D g2,
               final Rectangle2D area,
               final Point2D anchor,
               final ChartRenderingInfo info) {
            // The border is hidden while the chart draws and the flag is restored before drawing,
            // so the chart's own setting is unchanged afterwards.
            final boolean borderVisible = isBorderVisible();
            this.setBorderVisible(false);
            super.draw(g2, area, anchor, info);
            this.setBorderVisible(borderVisible);
            if (borderVisible) {
               final Paint paint = this.getBorderPaint();
               final Stroke stroke = this.getBorderStroke();
               if ((paint != null) && (stroke != null)) {
                  // Width and height are reduced by 1 so the right and bottom edges of the stroke
                  // stay inside the area.
                  final Rectangle2D.Double bounds =
                     new Rectangle2D.Double(
                        area.getX(),
                        area.getY(),
                        area.getWidth() - 1.,
                        area.getHeight() - 1.);
                  /*
                   * Render border below the title.
                   */
                  double titleHeight = this.calculateTitleHeight(this.getTitle(), g2);
                  // Moves the top edge down by the title height, so the border starts below the
                  // title.
                  new RectangleInsets(titleHeight, 0, 0, 0).trim(bounds);
                  g2.setPaint(paint);
                  g2.setStroke(stroke);
                  g2.draw(bounds);
               }
            }
         }

         // Line height of the title text, widened by padding, then frame insets, then margin. A
         // null title gives 0, and the border then covers the whole area.
         private double calculateTitleHeight(TextTitle title, Graphics2D g2) {
            if (title == null) {
               return 0;
            }
            final Font titleFont = title.getFont();
            final FontRenderContext frc = g2.getFontRenderContext();
            final LineMetrics titleLineMetrics = titleFont.getLineMetrics(title.getText(), frc);
            final double titleContentHeight = titleLineMetrics.getHeight();
            final double titleHeightWithPadding =
               title.getPadding().extendHeight(titleContentHeight);
            final double titleHeightWithFrameInsets =
               title.getFrame().getInsets().extendHeight(titleHeightWithPadding);
            final double titleHeightWithMargin =
               title.getMargin().extendHeight(titleHeightWithFrameInsets);
            return titleHeightWithMargin;
         }
      };
   }
}
