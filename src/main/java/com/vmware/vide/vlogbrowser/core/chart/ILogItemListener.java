/*
 * Callback that receives the log file and date picked by a mouse click.
 */
package com.vmware.vide.vlogbrowser.core.chart;

import java.util.Date;

public interface ILogItemListener {
   public void mouseClicked(ILogFile logFile, Date date);
}
