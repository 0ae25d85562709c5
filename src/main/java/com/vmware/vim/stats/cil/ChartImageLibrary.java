package com.vmware.vim.stats.cil;

import com.vmware.vim.stats.cil.chart.BarChart;
import com.vmware.vim.stats.cil.chart.LineChart;
import com.vmware.vim.stats.cil.chart.PieChart;
import com.vmware.vim.stats.cil.chart.StackedLineChart;

/**
* Draw charts from ChartImageLibrary (cil) Chart objects into
* arbitrary stream formats.
*/
public interface ChartImageLibrary {
    /**
    * Special color signalling automatic color selection
    */
    final static int COLOR_AUTO = -1;

    /**
    * Chart colors as RGB values
    */
    final static int COLOR_BLUE = 0x4870B3;
    /**
     * Values are 24-bit 0xRRGGBB with no alpha byte, so the largest is 0xFFFFFF. They can never
     * equal COLOR_AUTO, which is -1 (0xFFFFFFFF).
     */
    final static int COLOR_ORANGE = 0xFFB859;
    final static int COLOR_GREEN = 0x8FDAF9;
    final static int COLOR_PURPLE = 0x307582;
    final static int COLOR_BLUE_GREEN = 0x3AA3BA;
    final static int COLOR_ORANGE_RED = 0xD88FF9;
    final static int COLOR_YELLOW_ORANGE = 0xFFFB92;
    final static int COLOR_PURPLE_BLUE = 0x9164DC;
    final static int COLOR_YELLOW_GREEN = 0xCCFF6B;
    final static int COLOR_BROWN = 0x649ACF;
    /**
     * COMPLEMENTARY_COLORS lists these eleven in its own order. Reordering or renaming the
     * constants here leaves that sequence as it is, but changing a value changes it.
     */
    final static int COLOR_GRAY = 0x999999;

    /**
    * Special selection of color combinations to contrast
    */
    final static int COMPLEMENTARY_COLORS[] =
    {
        COLOR_BLUE, COLOR_ORANGE, COLOR_BLUE_GREEN, COLOR_ORANGE_RED,
        COLOR_GREEN, COLOR_YELLOW_ORANGE, COLOR_PURPLE_BLUE, COLOR_YELLOW_GREEN,
        COLOR_PURPLE, COLOR_BROWN, COLOR_GRAY
    };

    /**
    * Create a line chart with a ChartImageFormat format
    *
    * @param cart the chart data
    * @param fmt the format of the chart image
    */
    ChartImage draw(LineChart cart, ChartImageFormat fmt) throws ChartDrawingException;

    /**
    * Create a stacked line chart with a ChartImageFormat format
    *
    * @param cart the chart data
    * @param fmt the format of the chart image
    */
    ChartImage draw(StackedLineChart cart, ChartImageFormat fmt) throws ChartDrawingException;

    /**
    * Create a bar graph with a ChartImageFormat format
    *
    * @param cart the chart data
    * @param fmt the format of the chart image
    */
    ChartImage draw(BarChart cart, ChartImageFormat fmt) throws ChartDrawingException;

    /**
    * Create a pie chart with a ChartImageFormat format
    *
    * @param cart the chart data
    * @param fmt the format of the chart image
    */
    ChartImage draw(PieChart cart, ChartImageFormat fmt) throws ChartDrawingException;
}
