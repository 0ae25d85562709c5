/*
 * Draws horizontal date-axis ticks at points computed from a given array of sample times instead
 * of the standard tick units. The number of ticks comes from how many estimated label widths fit
 * in the data area. The ticks are then spread from the first to the last sample time, snapped to
 * five-minute multiples when the span exceeds five minutes. Each label is formatted with the axis
 * date format override and anchored according to the edge and the label orientation.
 */
package com.vmware.vim.stats.impl.cil.jfreechart.customization;

import com.vmware.vim.common.util.MathUtil;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTick;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.data.time.DateRange;
import org.jfree.chart.ui.RectangleEdge;
import org.jfree.chart.ui.RectangleInsets;
import org.jfree.chart.ui.TextAnchor;

/**
 * DateTimeAxis
 * 
 * The class provide custom labeling for the X axes of JFreeChart.
 */
public class DateTimeAxis extends DateAxis {
   private static final long serialVersionUID = -2381255067339494441L;

   /**
    * Only the first entry, the last entry and the length are read; the first is taken as the
    * earliest time and the last as the latest.
    */
   private final Date[] samples;
   private final DateFormat dateFormatter;
   private final DateFormat timeFormatter;

   /**
    * 300,000 ms.
    */
   private final static long FIVE_MINUTES_IN_MILLIS = 1000 * 60 * 5;

   /**
    * Constructs dates axis.
    * 
    * @param samples
    *           All available samples. They will be used to align the start of the axes and to
    *           calculate unit tick for the labels.
    */
   public DateTimeAxis(final Date[] samples, final DateFormat dateFormatter, 
         final DateFormat timeFormatter) {
      super();
      this.samples = samples;
      this.dateFormatter = dateFormatter;
      this.timeFormatter = timeFormatter;
   }

   @Override
   protected List<DateTick> refreshTicksHorizontal(final Graphics2D g2, final Rectangle2D dataArea,
         final RectangleEdge edge) {
      List<DateTick> ticks = new LinkedList<DateTick>();
      g2.setFont(getTickLabelFont());

      double tickLabelWidth = estimateMaximumTickLabelWidth(g2, getTickUnit());

      // Example: a 600 px wide area with 80 px labels gives 7 ticks.
      final int tickCount = (int) (dataArea.getWidth() / tickLabelWidth);

      // Two or more samples give a spread of ticks, one sample gives a single tick at its time,
      // and an empty array gives no ticks.
      if (samples.length >= 2) {
         arrangeTicksOnFiveMinutesRoundedPoints(edge, ticks, tickCount);
      } else if (samples.length == 1) {
         ticks.add(createTick(edge, samples[0]));
      }

      return ticks;
   }

   /*
    * Spreads ticks evenly between the first and the last sample; when the
    * total time span is more than 5 minutes, the start and the tick interval
    * are rounded to 5 minutes.
    */
   private void arrangeTicksOnFiveMinutesRoundedPoints(RectangleEdge edge, 
         List<DateTick> ticks, final int tickCount) {
      long start = samples[0].getTime();
      final long end = samples[samples.length - 1].getTime();
      // The interval is rounded up, so tickCount intervals cover the span. Example: a span of
      // 3,600,000 ms over 7 ticks gives 514,286 ms, which the next step snaps to a five-minute
      // multiple.
      long tickInterval = (long) Math.ceil((double) (end - start) / tickCount);
      if (end - start > FIVE_MINUTES_IN_MILLIS) {
         start = round(start, FIVE_MINUTES_IN_MILLIS);
         tickInterval = round(tickInterval, FIVE_MINUTES_IN_MILLIS);
      }
      // Ticks stop short of the end, so no tick is placed within half an interval of the last
      // sample.
      final long lastTick = end - tickInterval / 2;
      for (long value = start; value < lastTick; value += tickInterval) {
         ticks.add(createTick(edge, new Date(value)));
      }
   }

   /**
    * Values under five minutes are returned unchanged; larger ones go through
    * MathUtil.roundToDivisible with five minutes as the divisor.
    */
   private long round(long nearestTo, final long five_minutes_in_millis) {
      return nearestTo / five_minutes_in_millis == 0 ? 
            nearestTo : MathUtil.roundToDivisible(nearestTo, five_minutes_in_millis, true);
   }

   private DateTick createTick(final RectangleEdge edge, final Date date) {
      // The axis must have a date format override set, because the label is produced from it.
      final String label = getDateFormatOverride().format(date);

      TextAnchor anchor = null;
      TextAnchor rotationAnchor = null;
      double angle = 0.0;
      // Vertical labels hang from their right centre and turn a quarter turn, one way at the top
      // edge and the other way elsewhere. Horizontal labels sit under the tick, or above it at the
      // top edge.
      if (isVerticalTickLabels()) {
         anchor = TextAnchor.CENTER_RIGHT;
         rotationAnchor = TextAnchor.CENTER_RIGHT;
         if (edge == RectangleEdge.TOP) {
            angle = Math.PI / 2.0;
         } else {
            angle = -Math.PI / 2.0;
         }
      } else {
         if (edge == RectangleEdge.TOP) {
            anchor = TextAnchor.BOTTOM_CENTER;
            rotationAnchor = TextAnchor.BOTTOM_CENTER;
         } else {
            anchor = TextAnchor.TOP_CENTER;
            rotationAnchor = TextAnchor.TOP_CENTER;
         }
      }

      return new DateTick(date, label, anchor, rotationAnchor, angle);
   }

   /**
    * The width is the left and right tick label insets plus one more term. For vertical labels
    * that term is the font line height. Otherwise it is the widest of the axis range's lower and
    * upper dates written with both the date and the time formatter.
    */
   private double estimateMaximumTickLabelWidth(final Graphics2D g2, final DateTickUnit unit) {
      RectangleInsets tickLabelInsets = getTickLabelInsets();
      double result = tickLabelInsets.getLeft() + tickLabelInsets.getRight();

      Font tickLabelFont = getTickLabelFont();
      FontRenderContext frc = g2.getFontRenderContext();
      LineMetrics lm = tickLabelFont.getLineMetrics("ABCxyz", frc);
      if (isVerticalTickLabels()) {
         result += lm.getHeight();
      } else {
         DateRange axisRange = (DateRange) getRange();
         Date lowerDate = axisRange.getLowerDate();
         Date upperDate = axisRange.getUpperDate();
         FontMetrics fm = g2.getFontMetrics(tickLabelFont);
         double max = Math.max(fm.stringWidth(dateFormatter.format(lowerDate)), fm
            .stringWidth(dateFormatter.format(upperDate)));
         max = Math.max(max, fm.stringWidth(timeFormatter.format(lowerDate)));
         max = Math.max(max, fm.stringWidth(timeFormatter.format(upperDate)));
         result += max;
      }

      return result;
   }

}
