package com.vmware.vim.stats.webui.util;

import com.vmware.vim.common.util.EmptyUtil;

import org.apache.log4j.Logger;

/**
 * Helper for common chart drawing methods. 
 */
public class ChartDimensionHelper {
   // Parameters of chart image
   private static final int SMALL_HEIGHT = 100;
   private static final int STANDARD_HEIGHT = 330;
   private static final int SMALL_WIDTH = 160;
   private static final int STANDARD_WIDTH = 500;

   /**
    * Parse string value as int. 
    * If it is incorrect then return default value according small parameter.
    * If small is true then default value will be small values.
    * Incorrect = {@link NumberFormatException} is caught when 
    * {@link Integer#parseInt(String)} is called.
    * @param value - int value as string from "height" variable from 
    * jsp (in more cases it is from request attribute)
    * @param small - true if need small default value.
    * @return transform height as int and is or default value
    */
   public static int extractHeight(String value, boolean small) {
      // The default is chosen before parsing so the warning can report the value that will be
      // used.
      int height;
      if (small) {
         height = SMALL_HEIGHT;
      } else {
         height = STANDARD_HEIGHT;
      }
      // A null or empty value keeps the default without a warning. Any parseable int, including
      // zero or a negative number, is returned as parsed.
      if (!EmptyUtil.isEmpty(value)) {
         try {
            height = Integer.parseInt(value);
         } catch (NumberFormatException e) {
            Logger.getLogger(ChartDimensionHelper.class).warn(
                  "Passed 'height' argument [" + value + "] is incorrect."
                        + " Use default: " + height + ".");
         }
      }
      return height;
   }

   /**
    * Parse string value as int. 
    * If it is incorrect then return default value according small parameter.
    * If small is true then default value will be small values.
    * Incorrect = {@link NumberFormatException} is caught when 
    * {@link Integer#parseInt(String)} is called.
    * @param value - int value as string from "width" variable from 
    * jsp (in more case it is from request attribute)
    * @param small - true if need small default value.
    * @return transform width as int and is or default value
    */
   public static int extractWidth(String value, boolean small) {
      // The default is chosen before parsing so the warning can report the value that will be
      // used.
      int width;
      if (small) {
         width = SMALL_WIDTH;
      } else {
         width = STANDARD_WIDTH;
      }
      // A null or empty value keeps the default silently. Any parseable int, including zero or a
      // negative number, is returned unchanged.
      if (!EmptyUtil.isEmpty(value)) {
         try {
            width = Integer.parseInt(value);
         } catch (NumberFormatException e) {
            Logger.getLogger(ChartDimensionHelper.class).warn(
                  "Passed 'width' argument [" + value + "] is incorrect."
                        + " Use default: " + width + ".");
         }
      }
      return width;
   }
}
