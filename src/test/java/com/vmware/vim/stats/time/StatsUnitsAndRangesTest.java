package com.vmware.vim.stats.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo.Unit;
import com.vmware.vim.common.Pair;
import com.vmware.vim.stats.webui.util.MeasuresFormatter;

import java.util.Date;

import org.junit.jupiter.api.Test;

/**
 * The chart pages' time ranges (the predefined ones fixed, the custom one settable) and the unit
 * rescaling of their values.
 */
class StatsUnitsAndRangesTest {

   private static final long DAY = 24L * 60 * 60 * 1000;

   @Test
   void predefinedRangesEndNowAndIgnoreChanges() {
      TimeRange daily = TimeRangeTypeFactory.daily.getTimeRangeType().getTimeRange();
      assertEquals(DAY, daily.getEndDate().getTime() - daily.getStartDate().getTime());
      assertTrue(Math.abs(System.currentTimeMillis() - daily.getEndDate().getTime()) < 60_000);
      daily.setStartDate(new Date(0));
      assertEquals(DAY, daily.getEndDate().getTime() - daily.getStartDate().getTime());

      TimeRange weekly = TimeRangeTypeFactory.weekly.getTimeRangeType().getTimeRange();
      assertEquals(7 * DAY, weekly.getEndDate().getTime() - weekly.getStartDate().getTime());

      TimeRange realtime = TimeRangeTypeFactory.realtime.getTimeRangeType().getTimeRange();
      assertNull(realtime.getEndDate());
      long hourAgo = System.currentTimeMillis() - 3_600_000L;
      assertTrue(Math.abs(realtime.getStartDate().getTime() - hourAgo) < 60_000);

      TimeRange custom = TimeRangeTypeFactory.custom.getTimeRangeType().getTimeRange();
      custom.setStartDate(new Date(1000));
      assertEquals(new Date(1000), custom.getStartDate());
   }

   @Test
   void rescalesBetweenUnitsOfOneKindOnly() {
      assertEquals(1. / 1024., MeasuresFormatter.rescale(new Pair<Unit, String>(Unit.kiloBytes, "MB")));
      assertEquals(1e3, MeasuresFormatter.rescale(new Pair<Unit, String>(Unit.second, "MILLISECOND")));
      assertEquals(1024., MeasuresFormatter.rescale(new Pair<Unit, String>(Unit.megaBytesPerSecond, "KBPS")));
      assertTrue(Double.isNaN(MeasuresFormatter.rescale(new Pair<Unit, String>(Unit.kiloBytes, "SECOND"))));
      assertTrue(Double.isNaN(MeasuresFormatter.rescale(new Pair<Unit, String>(Unit.percent, "MB"))));
      assertTrue(Double.isNaN(MeasuresFormatter.rescale(new Pair<Unit, String>(Unit.kiloBytes, "furlong"))));
      assertTrue(MeasuresFormatter.isTimeUnit(Unit.millisecond));

      assertEquals(0.01, MeasuresFormatter.bytesToGBytes(1));
      assertEquals(1.5, MeasuresFormatter.bytesToGBytes(1610612736L));
   }
}
