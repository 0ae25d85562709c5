/*
 * Decides, once per HTTP session, whether a request should be processed. It tests the server name,
 * port, remote host, remote address, context path and one request header against optional filters
 * read from filter init parameters. configure must run before shouldProcess, because it builds
 * those filters and the ordered list of location-key rules that shouldProcess reads. When a
 * request passes, each rule adds a name=value pair to a map stored in the session under
 * "net.calvero.location.qualifier". The rule supplies its match or no-match text depending on
 * whether its own filter accepts the request.
 */
package net.calvero.portal.location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class LocationHandler implements Serializable
{
  /**
   * Stays null until configure runs. shouldProcess reads it outside its try block to name the
   * session attribute, so calling shouldProcess first fails.
   */
  FilterConfig config = null; 
  /**
   * Each of these filters stays null when its init parameter is absent, and shouldProcess skips a
   * null filter, so it places no restriction on requests.
   */
  ValueFilter serverNameFilter = null;
  ValueFilter serverPortFilter = null;
  ValueFilter remoteAddrFilter = null;
  ValueFilter remoteHostFilter = null;
  ValueFilter contextPathFilter = null;
  ValueFilter requestHeaderFilter = null;
  ValueFilter requestHeaderCopyFilter = null;  
  /**
   * Holds one map per location-key rule, in index order, with "filterType", "filter" and optional
   * "match" and "noMatch" entries. shouldProcess applies the rules in this order, so a later rule
   * can overwrite a key set by an earlier one.
   */
  List locationKeyList = new ArrayList();
  
  public final void configure(FilterConfig config) {
    this.config = config;
    if (config.getInitParameter("location-filter-server-name") != null) 
      serverNameFilter = ValueFilter.create(1, config.getInitParameter("location-filter-server-name"));
    if (config.getInitParameter("location-filter-server-port") != null) 
      serverPortFilter = ValueFilter.create(3, config.getInitParameter("location-filter-server-port"));
    if (config.getInitParameter("location-filter-remote-host") != null) 
      remoteHostFilter = ValueFilter.create(1, config.getInitParameter("location-filter-remote-host"));
    if (config.getInitParameter("location-filter-remote-addr") != null) 
      remoteAddrFilter = ValueFilter.create(2, config.getInitParameter("location-filter-remote-addr"));
    if (config.getInitParameter("location-filter-context-path") != null) 
      contextPathFilter = ValueFilter.create(1, config.getInitParameter("location-filter-context-path"));
    if (config.getInitParameter("location-filter-request-header") != null) 
      requestHeaderFilter = ValueFilter.create(1, config.getInitParameter("location-filter-request-header"));

    // Reads location-key.0., location-key.1. and so on, stopping at the first index that lacks
    // filter or filter-type. With rules 0, 1 and 3 defined, only rules 0 and 1 load.
    int i = 0;
    while ( true ) {  
      String param = "location-key." + i + ".";
      String filterType = config.getInitParameter(param + "filter-type");
      String filter = config.getInitParameter(param + "filter");
      String match = config.getInitParameter(param + "match");
      String noMatch = config.getInitParameter(param + "no-match");      
      if (filter == null || filterType == null)
        break;

      // An unknown filter-type gets no "filter" entry. shouldProcess then takes none of its
      // branches, so such a rule always falls back to its no-match text.
      Map filterRuleMap = new HashMap();
      filterRuleMap.put("filterType", filterType);
      if (filterType.equals("server-name"))
        filterRuleMap.put("filter", ValueFilter.create(1, filter));
      if (filterType.equals("server-port"))
        filterRuleMap.put("filter", ValueFilter.create(3, filter));
      if (filterType.equals("remote-host"))
        filterRuleMap.put("filter", ValueFilter.create(1, filter));
      if (filterType.equals("remote-addr"))
        filterRuleMap.put("filter", ValueFilter.create(2, filter));
      if (filterType.equals("context-path"))
        filterRuleMap.put("filter", ValueFilter.create(1, filter));
      if (filterType.equals("request-header"))
        filterRuleMap.put("filter", ValueFilter.create(1, filter));
      if (filterType.equals("request-header-copy"))
        filterRuleMap.put("filter", ValueFilter.create(4, filter));

      if (match != null)
        filterRuleMap.put("match", match);
      if (noMatch != null)
        filterRuleMap.put("noMatch", noMatch);
              
      locationKeyList.add(filterRuleMap);
      
      i++;
    }
    
  }
  
  public String toString() {
    return "[ serverNameFilter=" + serverNameFilter 
                + ", serverPortFilter=" + serverPortFilter
                + ", remoteAddrFilter=" + remoteAddrFilter
                + ", remoteHostFilter=" + remoteHostFilter
                + ", contextPathFilter=" + contextPathFilter
                + ", requestHeaderFilter=" + requestHeaderFilter 
                + ", locationKeyList=" + this.locationKeyList
                + " ]";
  }
  
  
 
  public final boolean shouldProcess(HttpServletRequest request) {
    boolean match = false;
    // Prefixing the key with the filter name keeps apart the cached answers of several configured
    // filters that share one session.
    String shouldProcessAttr = config.getFilterName() + ".pae.process-request";
    
    HttpSession session = request.getSession(true);
    
    // the decision is cached in the session
    Boolean session_shouldProcessAttr = (Boolean)session.getAttribute(shouldProcessAttr);
    // Returns a cached answer at once, so location keys are computed only on the first evaluated
    // request of a session.
    if (session_shouldProcessAttr != null)
      return session_shouldProcessAttr.booleanValue();    
    
    try {
      // Starts as true so that a configuration without filters accepts the request. Each later
      // test runs only while the result is still true.
      match = true;
      
      if (serverNameFilter!=null)
        match = serverNameFilter.match(request.getServerName())==1;
      if (match && serverPortFilter!=null)
        match = serverPortFilter.match(""+request.getServerPort())==1;
      if (match && remoteHostFilter!=null)
        match = match & (remoteHostFilter.match(request.getRemoteHost())==1);
      if (match && remoteAddrFilter!=null)
        match = match & (remoteAddrFilter.match(request.getRemoteAddr())==1);
      if (match && contextPathFilter!=null)
        match = match & (contextPathFilter.match(request.getContextPath())==1);
      // The header filter's value names the header to read. A missing or empty header leaves the
      // result unchanged. Otherwise the header is split on commas and one trimmed token returning
      // 1 from match is enough; for example, "a, b" tests "a" and "b".
      if (match && requestHeaderFilter!=null && requestHeaderFilter.value!=null) {
        String headerVal = null;
        if ((headerVal = request.getHeader(requestHeaderFilter.value)) != null) {
          if (headerVal.length() > 0) {
            match = false;
            StringTokenizer st = new StringTokenizer(headerVal, ",");
            while (st.hasMoreTokens())
              match = match | (requestHeaderFilter.match(st.nextToken().trim())==1);
          }
        }
      }

      // Caches the answer for the rest of the session. The catch block clears it again if building
      // the keys fails.
      session.setAttribute(shouldProcessAttr, new Boolean(match));
      
      if (match) {
        // Keeps one map per session, created on first use and shared across requests. Entries are
        // added here but never removed.
        Map locationKeys = (Map)session.getAttribute("net.calvero.location.qualifier");
        if (locationKeys==null) {
          locationKeys = new HashMap();
          session.setAttribute("net.calvero.location.qualifier", locationKeys);
        }
        
        Iterator i = locationKeyList.iterator();
        while (i.hasNext()) {
          Map locationKeyMap = (Map)(i.next());
          String filterType = (String)locationKeyMap.get("filterType");
          ValueFilter filter = (ValueFilter)locationKeyMap.get("filter");
          String match_data = (String)locationKeyMap.get("match");
          String noMatch_data = (String)locationKeyMap.get("noMatch");
          
          String data = null;
          
          boolean match_ = false;
          if ("server-name".equals(filterType))
            match_ =  filter.match(request.getServerName()) == 1;
          else if ("server-port".equals(filterType))
            match_ = filter.match(""+request.getServerPort()) == 1;
          else if ("remote-host".equals(filterType))
            match_ = filter.match(request.getRemoteHost()) == 1;
          else if ("remote-addr".equals(filterType))
            match_ = filter.match(request.getRemoteAddr()) == 1;
          else if ("context-path".equals(filterType))
            match_ = filter.match(request.getContextPath()) == 1;
          else if ("request-header".equals(filterType) && filter.value!=null) {
            String headerVal = null;
            if ((headerVal = request.getHeader(filter.value)) != null) {
              if (headerVal.length() > 0) {
                match_ = false;
                StringTokenizer st = new StringTokenizer(headerVal, ",");
                while (st.hasMoreTokens())
                  match_ = match_ | (filter.match(st.nextToken().trim())==1);
              }
            }
          } else if ("request-header-copy".equals(filterType)) {
            // copies the header value as "name=value" into the location keys
            String headerVal = null;
            // A copy rule always counts as matched. When the header is present it yields
            // "headerName=headerValue"; otherwise it yields no data, so neither the match nor the
            // no-match text is used.
            match_ = true;
            if ((headerVal = request.getHeader(filter.value)) != null) 
              match_data = filter.value + "=" + headerVal;
            else
              match_data = null;
          }
          
          // Either text may be absent, in which case this rule adds nothing.
          if (match_)
            data = match_data;
          else
            data = noMatch_data;
         
          if (data!=null) {
            // Splits at the first "=", so "region=eu=west" stores the key "region" with the value
            // "eu=west". Text without "=" is ignored.
            int equals = data.indexOf("=");
            if (equals!=-1)
              locationKeys.put(data.substring(0,equals), data.substring(equals+1));
          }
        }
      }
    }
    catch (Exception e) {
      // Any failure rejects the request and drops the cached answer, so the next request is
      // evaluated again. Keys already put into the session map stay there.
      match = false;
      session.removeAttribute(shouldProcessAttr);
    }  
          
    return match;
  }
 
}
