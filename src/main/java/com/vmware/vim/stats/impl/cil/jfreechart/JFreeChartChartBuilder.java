/*
 * Contract for turning a chart model into a JFreeChart, plus the locale, time zone and resource
 * bundle a build reads; getResourceText looks up a key and formats it with the given arguments.
 */
package com.vmware.vim.stats.impl.cil.jfreechart;

import com.vmware.vim.stats.cil.Chart;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import org.jfree.chart.JFreeChart;

interface JFreeChartChartBuilder<T extends Chart<?>> {

   JFreeChart buildJFreeChart(BuildContext buildContext, T toBeDrawn);

   class BuildContext {
      Locale locale;
      TimeZone timezone;
      ResourceBundle resource;

      String getResourceText(final String sKey, final Object... aParams) {
         String sMessage = this.resource.getString(sKey);
         // Double every single quote, since java.text.MessageFormat treats
         // a lone single quote as a quoting character.
         sMessage = sMessage.replaceAll("'", "''");
         // Because every quote was doubled, quotes print literally and braces stay placeholders:
         // "can't {0}" with "x" yields "can't x".
         final MessageFormat form = new MessageFormat(sMessage, this.locale);
         return form.format(aParams);
      }
   }

}
