/*
 * Declares the per-HTTP-session state of the stats web UI: a server connection, the time zone,
 * report services and the last ClientParams kept for each managed object reference. Actions read
 * an object's ClientParams before configuring a request and write them back once the mode and time
 * range are settled.
 */
package com.vmware.vim.stats.webui;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.lifecycle.Destroyable;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.webui.util.XPathLikeMORetriever;

import java.util.TimeZone;

public interface SessionContext extends Destroyable {

   /**
    * Stores the mode, time range and start and end dates chosen for this object, so a later
    * request for it that omits them can reuse them.
    */
   void updateState(ManagedObjectReference mor, ClientParams clientParams);

   /**
    * Callers handle a null result, meaning no state is stored for this object yet.
    */
   ClientParams getState(ManagedObjectReference mor) throws SessionException;

   ServiceConnection getConnection() throws SessionException;

   TimeZone getTimeZone() throws SessionException;

   void updateTimeZone(TimeZone timeZone) throws SessionException;

   HistoricIntervalResolver getHistoricIntervalResolver() throws SessionException;

   StatsReportGenerator getReportGenerator() throws SessionException;

   StatsDefinition getStatsDefinition() throws SessionException;

   XPathLikeMORetriever getManagedObjectRetriever();
}
