/*
 * Declares the operations a log browser client can call: reading the project manifest, refreshing
 * logs from a host and polling progress, paging and searching a source's entries, adjusting time,
 * managing filters, and fetching a file or bundle for download. Every method declares Exception,
 * so callers must handle any failure.
 */
package com.vmware.vide.vlogbrowser.service;

import com.vmware.vide.vlogbrowser.service.model.FilterResult;
import com.vmware.vide.vlogbrowser.service.model.LogEntries;
import com.vmware.vide.vlogbrowser.service.model.ProgressResult;
import com.vmware.vide.vlogbrowser.service.model.ProjectManifest;
import com.vmware.vide.vlogbrowser.service.model.ResourceInfo;

import java.net.URL;
import java.util.Date;
import java.util.List;

public interface ILogBrowserService {
    List<ProjectManifest> getProjectManifest() throws Exception;

    ProgressResult requestProgress(String progressId) throws Exception;

    ProgressResult refreshLogs(String hostName, ResourceInfo resource)
            throws Exception;

    Integer getCount(String sourceId) throws Exception;

    LogEntries getEntries(String sourceId, String filter, int start, int count)
            throws Exception;

    void adjustTime(String sourceId, long timeOffset) throws Exception;

    List<FilterResult> getFilters(String sourceId) throws Exception;

    /**
     * Overload that takes a filter name and returns one FilterResult instead of the whole list.
     */
    FilterResult getFilters(String sourceId, String filterName)
            throws Exception;

    void applyFilter(String sourceId, String filterName, int option)
            throws Exception;

    void applyFilter(String sourceId, String filterName) throws Exception;

    void saveFilter(String sourceId, String filterName, FilterResult filter)
            throws Exception;

    void deleteFilter(String sourceId, String filterName) throws Exception;

    /**
     * In LogBrowserServiceImp the returned URL is an HTTPS download link carrying a fresh auth
     * token, not the file's own location.
     */
    URL fetchLogFileOrBundle(String sourceId, String logFileName)
            throws Exception;

    void deleteAllLogsFromHost(String hostName) throws Exception;

    Integer[] findIndexByDateTime(String sourceId, int records, Date dateTime)
            throws Exception;

    Integer[] findIndexByText(String sourceId, int records, String text)
            throws Exception;
}
