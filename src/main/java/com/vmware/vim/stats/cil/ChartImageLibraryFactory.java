package com.vmware.vim.stats.cil;

import com.vmware.vim.stats.impl.cil.jfreechart.JFreeChartImageLibrary;

import java.util.Locale;
import java.util.TimeZone;

/**
* Instantiates ChartImageLibrary objects
*/
public class ChartImageLibraryFactory {
    /**
    * Create a ChartImageLibrary
    *
    * @param tz the time zone in which to display time/date for time/date
    * based values
    * @param locale the locale in which to display time/date for time/date
    * based values
    */
    public static ChartImageLibrary createChartImageLibrary(TimeZone tz, Locale locale) {
        // Each call builds a new JFreeChart-backed library. tz and locale are passed through as
        // given, for the formatting of date and time values.
        return new JFreeChartImageLibrary(tz, locale);
    }
}
