package com.vmware.vim.stats.cil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.stats.cil.chartbean.AbstractChart;
import com.vmware.vim.stats.cil.chartbean.BaseBarChart;
import com.vmware.vim.stats.cil.chartbean.BasePieChart;
import com.vmware.vim.stats.cil.chartbean.BaseStackedLineChart;
import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.cil.datasetbean.DefaultBarDataSet;
import com.vmware.vim.stats.cil.datasetbean.DefaultPieDataSet;
import com.vmware.vim.stats.cil.datasetbean.DefaultXYDataSet;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/**
 * The chart image library as its callers use it: the stacked, bar and pie charts drawn to images
 * with an HTML image map (the line chart is drawn from a report in PerformanceManagerReportTest).
 */
class ChartImageLibraryTest {

   private static final long T0 = 1_700_000_000_000L;
   private static final long STEP = 300_000L;

   private final ChartImageLibrary cil = ChartImageLibraryFactory.createChartImageLibrary(
         TimeZone.getTimeZone("UTC"), Locale.US);

   private static DefaultXYDataSet series(String name, int color, double... values) {
      List<Sample> samples = new ArrayList<Sample>();
      for (int i = 0; i < values.length; i++) {
         samples.add(new Sample(new Date(T0 + i * STEP), values[i]));
      }
      DefaultXYDataSet set = new DefaultXYDataSet();
      set.setName(name);
      set.setColor(color);
      set.setData(samples);
      return set;
   }

   private static BufferedImage png(ChartImage image) throws Exception {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      image.write(out);
      byte[] bytes = out.toByteArray();
      assertEquals((byte) 0x89, bytes[0]);
      assertEquals('P', bytes[1]);
      return ImageIO.read(new ByteArrayInputStream(bytes));
   }

   private static <T extends AbstractChart<?>> T sized(T chart, String title) {
      chart.setTitle(title);
      chart.setWidth(640);
      chart.setHeight(360);
      return chart;
   }

   @Test
   void stackedBarAndPieChartsDrawWithTheirMaps() throws Exception {
      BaseStackedLineChart stacked = sized(new BaseStackedLineChart(), "Memory");
      stacked.setRangeStart(new Date(T0));
      stacked.setRangeEnd(new Date(T0 + 3 * STEP));
      stacked.addDataSet(series("vm1", 0x3366cc, 1, 2, 3, 4));
      stacked.addDataSet(series("vm2", 0x33cc66, 4, 3, 2, 1));

      BaseBarChart bar = sized(new BaseBarChart(), "Disk");
      bar.setBarLabels(new String[] { "read", "write" });
      DefaultBarDataSet barSet = new DefaultBarDataSet();
      barSet.setName("vm1");
      barSet.setColor(0x996633);
      barSet.setData(new Sample[] { new Sample(new Date(T0), 12.0), new Sample(new Date(T0), 7.0) });
      bar.addDataSet(barSet);

      BasePieChart pie = sized(new BasePieChart(), "Space");
      pie.setTotalLabel("Total");
      for (String name : new String[] { "used", "free" }) {
         DefaultPieDataSet slice = new DefaultPieDataSet();
         slice.setName(name);
         slice.setColor(name.equals("used") ? 0xff0000 : 0x00ff00);
         slice.setData(new Date(T0), name.equals("used") ? 30 : 70);
         pie.addDataSet(slice);
      }

      for (AbstractChart<?> chart : new AbstractChart<?>[] { stacked, bar, pie }) {
         ChartImage image = chart.draw(cil, ChartImageFormat.PNG);
         assertEquals(640, png(image).getWidth(), chart.getTitle());
         assertTrue(image.getImageMap("m").contains("<area"), chart.getTitle());
      }
   }
}
