package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.stats.exporter.chart.ChartResource;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class formats the space in a include-abbreviation format.
 */
class SpaceFormatter {

   static final String KEY = "space.format";
   static String RESOURCE_NAME = SpaceFormatter.class.getPackage().getName() + ".SpaceFormat";

   private final ChartResource chartResource;

   SpaceFormatter(Locale locale) {
      ResourceBundle resourceBundle = ResourceBundle.getBundle(RESOURCE_NAME, locale);
      chartResource = new ChartResource(resourceBundle, locale);
   }

   /**
    * Create an abbreviated string for the space described by 'totalSpaceText'.
    * @param totalSpaceText the description for 'space'.
    * @param totalSpace the quantity of space
    * @param unit the unit of 'space'. Eg, bytes, KB.
    * @return the abbreviated string of the provided 'space'.
    */
   String format(String totalSpaceText, Number totalSpace, String unit) {
      // totalSpaceText holds both an abbreviated and an original form. Both are formatted under
      // the same key with the same value and unit, then joined again, so the pair survives the
      // formatting.
      Pair<String, String> result = AbbreviationUtil.separateAbbreviatedAndOriginal(totalSpaceText);
      String abb = chartResource.getString(KEY, result.getFirst(), totalSpace, unit);
      String orig = chartResource.getString(KEY, result.getSecond(), totalSpace, unit);
      return AbbreviationUtil.buildAbbreviatedString(orig, abb);
   }
}
