/*
 * Declares a stats session that several HTTP sessions can share. It keeps per-entity client
 * parameters, a time zone, connections, report helpers and a count of the HTTP sessions tied to
 * it. Because it extends Destroyable, it also has a destroy lifecycle.
 */
package com.vmware.vim.stats.webui;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.lifecycle.Destroyable;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.webui.util.SubentitiesRetrieverCache;

import java.util.TimeZone;

/**
 * SessionContext interface represents different aspects of a stats session,
 * which may be associated with several HTTP sessions.
 */
public interface SessionContext extends Destroyable {
   /**
    * Client parameters are stored per entity reference, and getState reads them back, though
    * getState may throw SessionException.
    */
   public void updateState(ManagedObjectReference entityMoRef, ClientParams clientParams);
   public ClientParams getState(ManagedObjectReference entityMoRef) throws SessionException;
   
   public ResourceModelClient getResourceModelClient() throws SessionException;
   public VimClient getVcConnection() throws SessionException;
   
   public TimeZone getTimeZone() throws SessionException;
   public void updateTimeZone(TimeZone timeZone) throws SessionException;
   
   public HistoricIntervalResolver getHistoricIntervalResolver() throws SessionException;
   public StatsReportGenerator getReportGenerator() throws SessionException;
   public StatsDefinition getStatsDefinition() throws SessionException;
   
   /**
    * Most accessors declare SessionException, but this check and the counters below do not.
    */
   public boolean isSessionClosed();
   
   /**
    * The count can be read, and it can also be raised or lowered, and each change returns an int.
    */
   public int getNumberOfAssociatedHttpSessions();
   public int increaseNumberOfAssociatedHttpSessions();
   public int decreaseAndGetNumberOfAssociatedHttpSessions();
   
   public String getUser();
   public int getSessionNumber();
   
   public SubentitiesRetrieverCache getManagedObjectRetriever();
   
}
