/*
 * Decides per HTTP session whether a request should be processed, and records location qualifiers
 * for that session. configure reads servlet filter init parameters into optional global
 * LocationFilter checks and an ordered list of numbered location-key entries. shouldProcess runs
 * the global checks against the request, caches the boolean in the session, and, when true,
 * evaluates each location-key entry to write name/value pairs into a session map. configure must
 * run before shouldProcess, because the filter name used for the session key comes from the stored
 * config.
 */
package net.calvero.portal.location;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class LocationHandler implements Serializable
{
    /**
     * Set by configure and read by shouldProcess for the filter name; while it is null,
     * shouldProcess fails before its try block.
     */
    FilterConfig config = null;
    LocationFilter serverNameFilter = null;
    LocationFilter serverPortFilter = null;
    LocationFilter remoteAddrFilter = null;
    LocationFilter remoteHostFilter = null;
    LocationFilter contextPathFilter = null;
    LocationFilter requestHeaderFilter = null;
    LocationFilter requestHeaderCopyFilter = null;
    
    /**
     * Holds one map per configured location key, in index order, with "filterType", optional
     * "filter", optional "match" and optional "noMatch" entries.
     */
    List locationKeyList = new ArrayList();
    
    /**
     * Each global filter stays null when its init parameter is absent, and a null filter is
     * skipped by shouldProcess, so an unconfigured check never rejects a request.
     */
    public final void configure(FilterConfig config)
    {
        String prefix;
        Map location;
        this.config = config;
        if (config.getInitParameter("location-filter-server-name") != null)
            this.serverNameFilter = LocationFilter.create(1, config.getInitParameter("location-filter-server-name"));
        if (config.getInitParameter("location-filter-server-port") != null)
            this.serverPortFilter = LocationFilter.create(3, config.getInitParameter("location-filter-server-port"));
        if (config.getInitParameter("location-filter-remote-host") != null)
            this.remoteHostFilter = LocationFilter.create(1, config.getInitParameter("location-filter-remote-host"));
        if (config.getInitParameter("location-filter-remote-addr") != null)
            this.remoteAddrFilter = LocationFilter.create(2, config.getInitParameter("location-filter-remote-addr"));
        if (config.getInitParameter("location-filter-context-path") != null)
            this.contextPathFilter = LocationFilter.create(1, config.getInitParameter("location-filter-context-path"));
        if (config.getInitParameter("location-filter-request-header") != null)
            this.requestHeaderFilter = LocationFilter.create(1, config.getInitParameter("location-filter-request-header"));
        
        // Read numbered location keys until the first incomplete entry
        for (int i=0;; i++)
        {
            // Keys are read as location-key.0.filter-type, location-key.0.filter and so on; a gap
            // in the numbering ends the list, so location-key.2 is ignored if location-key.1 is
            // missing.
            prefix = "location-key." + i + ".";
            String locationFilterType = config.getInitParameter(prefix + "filter-type");
            String locationFilter = config.getInitParameter(prefix + "filter" ) ;
            String locationMatch = config.getInitParameter(prefix + "match" ) ;
            String locationNoMatch = config.getInitParameter(prefix + "no-match" ) ;
            
            // Only filter and filter-type are required; match and no-match may each be absent, in
            // which case that outcome stores nothing.
            if (locationFilter == null || locationFilterType == null)
                break;
            location = new HashMap();
            location.put("filterType", locationFilterType);
            
            // An unrecognised filter type leaves no "filter" entry; shouldProcess then matches
            // none of its branches and applies the no-match value.
            if (locationFilterType.equals("server-name"))
                location.put("filter", LocationFilter.create(1, locationFilter));
            if (locationFilterType.equals("server-port"))
                location.put("filter", LocationFilter.create(3, locationFilter));
            if (locationFilterType.equals("remote-host"))
                location.put("filter", LocationFilter.create(1, locationFilter));
            if (locationFilterType.equals("remote-addr"))
                location.put("filter", LocationFilter.create(2, locationFilter));
            if (locationFilterType.equals("context-path"))
                location.put("filter", LocationFilter.create(1, locationFilter));
            if (locationFilterType.equals("request-header"))
                location.put("filter", LocationFilter.create(1, locationFilter));
            if (locationFilterType.equals("request-header-copy"))
                location.put("filter", LocationFilter.create(4, locationFilter));
            if (locationMatch != null)
                location.put("match", locationMatch);
            if (locationNoMatch != null)
                location.put("noMatch", locationNoMatch);
            this.locationKeyList.add(location);
        }
    }
    
    @Override
    public String toString()
    {
        return "[" +
            " serverNameFilter=" + this.serverNameFilter +
            ", serverPortFilter=" + this.serverPortFilter + 
            ", remoteAddrFilter=" + this.remoteAddrFilter + 
            ", remoteHostFilter=" + this.remoteHostFilter + 
            ", contextPathFilter=" + this.contextPathFilter + 
            ", requestHeaderFilter=" + this.requestHeaderFilter + 
            ", locationKeyList=" + this.locationKeyList + 
            " ]";
    }
    
    /**
     * Returns the session's cached decision when present, so the checks and the location-key
     * evaluation below run only once per session unless an exception clears the cache.
     */
    public final boolean shouldProcess(HttpServletRequest request)
    {
        // The decision is cached in the session under a per-filter key
        String sessionKey = this.config.getFilterName() + ".pae.process-request";
        // Passing true creates a session when the request has none, so a decision can always be
        // cached.
        HttpSession session = request.getSession(true);
        Boolean shouldProcess = (Boolean)session.getAttribute(sessionKey);
        if (shouldProcess != null)
            return shouldProcess.booleanValue();
            
        try
        {
            // Starts from true so that, with no global filters configured, every request is
            // processed; each later check runs only while the result is still true.
            shouldProcess = new Boolean(true);
            if (this.serverNameFilter != null)
                shouldProcess &= (this.serverNameFilter.matches(request.getServerName()) == 1 ? true : false );
            if (shouldProcess && this.serverPortFilter != null)
                shouldProcess &= (this.serverPortFilter.matches(request.getServerPort() + "") == 1 ? true : false );
            if (shouldProcess && this.remoteHostFilter != null)
                shouldProcess &= (this.remoteHostFilter.matches(request.getRemoteHost()) == 1 ? true : false );
            if (shouldProcess && this.remoteAddrFilter != null)
                shouldProcess &= (this.remoteAddrFilter.matches(request.getRemoteAddr()) == 1 ? true : false );
            if (shouldProcess && this.contextPathFilter != null)
                shouldProcess &= (this.contextPathFilter.matches(request.getContextPath()) == 1 ? true : false );
            if (shouldProcess && this.requestHeaderFilter != null &&
                this.requestHeaderFilter.headerName != null)
            {
                String headerValue = request.getHeader(this.requestHeaderFilter.headerName);
                
                // A missing or empty header leaves the earlier result unchanged, so the header
                // check only applies when the header is sent.
                if (headerValue != null && headerValue.length() > 0)
                {
                    // Once the header is present, at least one comma-separated token must match;
                    // for "a, b" the trimmed tokens "a" and "b" are tested, and either one
                    // matching gives true.
                    shouldProcess = new Boolean(false);
                    StringTokenizer st = new StringTokenizer(headerValue, ",");
                    while (st.hasMoreTokens())
                    {
                        String value = st.nextToken().trim();
                        shouldProcess |= (this.requestHeaderFilter.matches(value) == 1 ? true : false );
                    }
                }
            }
                
            // The decision is cached before the qualifiers are computed, so a later failure still
            // leaves the cached value in place until the catch block removes it.
            session.setAttribute(sessionKey, shouldProcess);
            
            if (shouldProcess.booleanValue())
            {
                String resultKey;
                String resultHeader;
                int index;
                boolean filterMatches;
                
                // The qualifier map is shared by every location key and kept in the session; when
                // two keys produce the same name, the later entry in the list overwrites the
                // earlier one.
                Map locationMap = (Map)session.getAttribute("net.calvero.location.qualifier");
                
                if (locationMap == null)
                {
                    locationMap = new HashMap();
                    session.setAttribute("net.calvero.location.qualifier", locationMap);
                }
                
                for (java.util.Iterator i=this.locationKeyList.iterator(); i.hasNext();)
                {
                    Map map = (Map)i.next();
                    
                    String locationFilterType = (String)map.get("filterType");
                    LocationFilter locationFilter = (LocationFilter)map.get("filter");
                    String locationMatch = (String)map.get("match");
                    String locationNoMatch = (String)map.get("noMatch");
                    
                    // Types with no matching branch, including a request-header entry whose filter
                    // has no header name, count as not matched.
                    filterMatches = false;
                    
                    if ("server-name".equals(locationFilterType))
                        filterMatches = locationFilter.matches(request.getServerName()) == 1;
                    else if ("server-port".equals(locationFilterType))
                        filterMatches = locationFilter.matches(request.getServerPort() + "") == 1;
                    else if ("remote-host".equals(locationFilterType))
                        filterMatches = locationFilter.matches(request.getRemoteHost()) == 1;
                    else if ("remote-addr".equals(locationFilterType))
                        filterMatches = locationFilter.matches(request.getRemoteAddr()) == 1;
                    else if ("context-path".equals(locationFilterType))
                        filterMatches = locationFilter.matches(request.getContextPath()) == 1;
                    else if ("request-header".equals(locationFilterType) &&
                        locationFilter.headerName != null)
                    {
                        // As with the global header check, a single matching comma-separated token
                        // is enough, and an absent or empty header means no match.
                        resultHeader = request.getHeader(locationFilter.headerName);
                        
                        if (resultHeader != null && resultHeader.length() > 0)
                        {
                            StringTokenizer st = new StringTokenizer(resultHeader, ",");
                            while (st.hasMoreTokens())
                            {
                                String value = st.nextToken().trim();
                                filterMatches |= (locationFilter.matches(value) == 1 ? true : false );
                            }
                        }   
                    }
                    else if ("request-header-copy".equals(locationFilterType))
                    {
                        // This type always counts as a match and replaces the configured match
                        // value with the header's own name and value; with header name X-Site and
                        // value east, it stores X-Site=east, and stores nothing if the header is
                        // absent.
                        filterMatches = true;
                        resultHeader = request.getHeader(locationFilter.headerName);
                        locationMatch = null;
                        if (resultHeader != null)
                            locationMatch = locationFilter.headerName + "=" + resultHeader;
                    }
                    
                    // A result such as "region=north" is split at the first "=", giving name
                    // "region" and value "north"; "a=b=c" gives "a" and "b=c", and a result with
                    // no "=" is ignored.
                    resultKey = (filterMatches ? locationMatch : locationNoMatch);
                    if (resultKey != null)
                    {
                        index = resultKey.indexOf("=");
                        if (index != -1)
                            locationMap.put(resultKey.substring(0, index), resultKey.substring(index+1));
                    }
                }
            }
            
            return shouldProcess.booleanValue();
        } 
        catch (Exception e)
        {
            // Removing the cached decision makes the next request repeat all checks, while this
            // request is refused; qualifiers already written to the session map remain there.
            session.removeAttribute(sessionKey);
        }
        return false;
    }
    
}
