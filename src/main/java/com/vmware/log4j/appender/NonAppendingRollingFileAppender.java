package com.vmware.log4j.appender;

import java.io.File;

import org.apache.log4j.RollingFileAppender;

/**
 * A rolling file appender that starts each run in a fresh file: a log left by an earlier run is
 * rolled over to the first backup before the appender opens the file.
 */
public class NonAppendingRollingFileAppender extends RollingFileAppender {

   @Override
   public void activateOptions() {
      String file = getFile();
      if (file != null && new File(file).length() > 0) {
         rollOver();
      }
      super.activateOptions();
   }
}
