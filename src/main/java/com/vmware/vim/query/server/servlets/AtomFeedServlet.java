/*
 * Serves Atom documents over HTTP GET. Without a providerid parameter it returns a service
 * document that lists each provider from the provider manager as a collection. With one, it
 * streams that provider's feed from the store. The generation value and the object, property,
 * object-id and change-type filters are read from the request and passed to one of two
 * getProviderFeed overloads. The provider manager, store and N2R path must be set through the
 * setters before any request arrives.
 */
package com.vmware.vim.query.server.servlets;

import com.vmware.vim.query.server.provider.Provider;
import com.vmware.vim.query.server.provider.ProviderManagerService;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;

import java.io.IOException;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AtomFeedServlet extends HttpServlet {

	private static final Log _log = LogFactory.getLog(AtomFeedServlet.class);

	/**
	 * %1$s is the workspace title, which getServiceDoc fills with the service UUID; SERVICE_END
	 * closes the elements this template opens.
	 */
	private static final String SERVICE_BEGIN_TEMPLATE =
		"<?xml version=\"1.0\" encoding='utf-8'?>\n" +
		"<service xmlns=\"http://www.w3.org/2007/app\"\n" +
		"xmlns:atom=\"http://www.w3.org/2005/Atom\">\n" +
		"<workspace><atom:title>%1$s</atom:title>";

	private static final String SERVICE_END = "</workspace></service>";
	
	/**
	 * %1$s is the URL-encoded provider id used in the href, and %2$s is the unencoded id used as
	 * the title, so one format call renders one provider.
	 */
	private static final String COLLECTION_TEMPLATE =
		"<collection href=\"/atom?providerid=%1$s\">" +
		"<atom:title>%2$s</atom:title></collection>";

	private static final String PROVIDER_ID = "providerid";

	/**
	 * Read first as a header, then as a request parameter with the same name.
	 */
	private static final String GENERATION =
		"X-Vmomi-If-Modified-Since-Generation";
	
	/**
	 * Each filter header holds a comma-separated list; the property and object-id headers may
	 * repeat, while the object and change-type headers are read once.
	 */
	private static final String REQ_OBJECT_FILTER_HEADER = 
		"X-QueryService-Query-Object-Filter";
	
	private static final String REQ_PROPERTY_FILTER_HEADER = 
		"X-QueryService-Query-Property-Filter";
	
	private static final String REQ_CHANGE_TYPE_FILTER_HEADER = 
		"X-QueryService-Query-Change-Type-Filter";
	
	private static final String REQ_OBJECT_ID_FILTER_HEADER =
		"X-QueryService-Query-Object-Id-Filter";

	private ProviderManagerService _providerMgrSvc;

	private Store _store;

	/**
	 * Copied when the provider manager is set and not refreshed afterwards.
	 */
	private String _serviceUuid;

	/**
	 * Passed unchanged to the store with every feed request.
	 */
	private String _n2rPath;

	public void setProviderManagerService(ProviderManagerService providerMgrSvc) {
		_providerMgrSvc = providerMgrSvc;
		_serviceUuid = _providerMgrSvc.getServiceUuid();
	}

	public void setStore(Store store) {
		_store = store;
	}

	public void setN2RPath(String path) {
		_n2rPath = path;
	}

	@Override
	public void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String providerId = request.getParameter(PROVIDER_ID);
		if (providerId == null) {
			getServiceDoc(response);
		} else {
			// A header value takes precedence over a parameter. With neither, the generation is 0;
			// a value such as "12" gives 12, while "abc" ends the request with 400.
			String genParam = request.getHeader(GENERATION);
			if (genParam == null) {
				genParam = request.getParameter(GENERATION);
			}
			long generation;
			try {
				generation = (genParam == null ? 0L : Long.parseLong(genParam));
			} catch (NumberFormatException nfe) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, nfe.getMessage());
				return;
			}
			// The object filter is null when its header is absent, while the id and change-type
			// lists come back empty; the property map is null only if the container gives no
			// header enumeration.
			Set<String> objectFilter = this.parseRequestForObjectFilter(request);
			Map<String, List<String>> propertyFilter = this.parseRequestForPropertyFilter(request);
			List<String> idFilter = this.parseRequestForIds(request);
			List<String> changeTypeFilter = this.parseRequestForChangeTypes(request);
			
			// Any id or change-type value selects the second overload, and the object and property
			// filters are then not passed on; duplicate entries collapse when the lists are copied
			// into sets.
			if (idFilter.size() == 0 && changeTypeFilter.size() == 0)
				getProviderFeed(providerId, generation, objectFilter, propertyFilter, response);
			else {
				Set<String> idFilterSet = new HashSet<String>();
				idFilterSet.addAll(idFilter);
				
				Set<String> changeTypeFilterSet = new HashSet<String>();
				changeTypeFilterSet.addAll(changeTypeFilter);
				getProviderFeed(providerId, generation, idFilterSet, changeTypeFilterSet, response);
			}
		}
	}
	
	/**
	 * Splits the single object-filter header on commas, and returns null rather than an empty set
	 * when the header is missing.
	 */
	private Set<String> parseRequestForObjectFilter(HttpServletRequest request) {
		Set<String> objectFilter = new HashSet<String>();
		String objectFilterString = request.getHeader(REQ_OBJECT_FILTER_HEADER);
		if (objectFilterString == null)
			return null;
		StringTokenizer st = new StringTokenizer(objectFilterString, ",");
		while (st.hasMoreTokens())
			objectFilter.add(st.nextToken());
		return objectFilter;
	}
	
	private List<String> parseRequestForIds(HttpServletRequest request) {
		List<String> ids = new ArrayList<String>();
		// Every occurrence of the header is read and split on commas, so "a,b" plus a second
		// header "c" gives [a, b, c].
		Enumeration idHeaders = request.getHeaders(REQ_OBJECT_ID_FILTER_HEADER);
		if (idHeaders != null) {
			while (idHeaders.hasMoreElements ()) {
				String idString = (String) idHeaders.nextElement();
				if (_log.isDebugEnabled())
					_log.debug("ObjectId Filter Header: " + idString);
				StringTokenizer st = new StringTokenizer(idString, ",");
				while (st.hasMoreTokens())
					ids.add(st.nextToken());
		    }
		}
		return ids;
	}
	
	private List<String> parseRequestForChangeTypes(HttpServletRequest request) {
		List<String> changeTypes = new ArrayList<String>();
		// Only the first occurrence of this header is read.
		String changeTypeString = request.getHeader(REQ_CHANGE_TYPE_FILTER_HEADER);
		if (changeTypeString != null) {
			StringTokenizer st = new StringTokenizer(changeTypeString, ",");
			while (st.hasMoreTokens())
				changeTypes.add(st.nextToken());
		}
		return changeTypes;
	}
	
	/**
	 * Each header occurrence becomes one entry: its first comma token is the type and the
	 * remaining tokens are its properties. So "VirtualMachine,name,runtime" maps VirtualMachine to
	 * [name, runtime], and a type given alone maps to an empty list. A type that repeats keeps
	 * only its last header.
	 */
	private Map<String, List<String>> parseRequestForPropertyFilter(HttpServletRequest request) {
		Map<String, List<String>> propertyFilter = new HashMap<String, List<String>>();
		Enumeration allPropertyFilters = request.getHeaders(REQ_PROPERTY_FILTER_HEADER);
		if (allPropertyFilters != null) {
			while (allPropertyFilters.hasMoreElements ()) {
				String typedPropertiesString = (String)allPropertyFilters.nextElement();
				if (_log.isDebugEnabled())
					_log.debug("Property Filter Header: " + typedPropertiesString);
				StringTokenizer st = new StringTokenizer(typedPropertiesString, ",");
				boolean isFirstToken = true;
				String type = "";
				ArrayList<String> typedProperties = new ArrayList<String>();
			    while (st.hasMoreTokens()) {
			    	if (isFirstToken) {
			    		type = st.nextToken();
			    		isFirstToken = false;
			    	} else {
			    		String nextToken = st.nextToken();
			    		typedProperties.add(nextToken);
			    	}
			    }
			    propertyFilter.put(type, typedProperties);
		    }
			return propertyFilter;
		}
		else {
			return null;
		}
	}

	/**
	 * Streams the feed filtered by object types and per-type properties; the store writes directly
	 * to the response writer, which is closed on every path once it has been obtained.
	 */
	private void getProviderFeed(String providerId, long generation, Set<String> objectFilter, 
								Map<String, List<String>>propertyFilter, HttpServletResponse response) 
		throws IOException {
		Provider provider = _providerMgrSvc.getProvider(providerId);
		// An unknown provider gets a 404 status with no body.
		if (provider == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		
		Writer writer = null;
		try {
			writer = Util.getWriter(response);
			response.setContentType("application/atom+xml");
			_store.getProviderAtomFeed(provider.getConfig(), _n2rPath,
										generation, objectFilter, propertyFilter, writer);
			response.setStatus(HttpServletResponse.SC_OK);
		} catch (IllegalArgumentException iae) {
			// Store outcomes map to statuses: IllegalArgumentException gives 400 with its message,
			// ProviderNotFoundException gives 404, and any other StoreException gives 500.
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, 
								iae.getMessage());
		} catch (ProviderNotFoundException pnfe) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
		} catch (StoreException se) {
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		} finally {
			if (writer != null) {
				writer.close();
			}
		}
	}
	
	/**
	 * Same flow as the other overload, but the store filters by object ids and change types
	 * instead of by types and properties.
	 */
	private void getProviderFeed(String providerId, long generation, Set<String> idFilter, 
			Set<String> changeTypeFilter, HttpServletResponse response) 
			throws IOException {
		Provider provider = _providerMgrSvc.getProvider(providerId);
		if (provider == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
	
		Writer writer = null;
		try {
			writer = Util.getWriter(response);
			response.setContentType("application/atom+xml");
			_store.getProviderAtomFeed(provider.getConfig(), _n2rPath,
							generation, idFilter, changeTypeFilter, writer);
			response.setStatus(HttpServletResponse.SC_OK);
		} catch (IllegalArgumentException iae) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, 
							iae.getMessage());
		} catch (ProviderNotFoundException pnfe) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
		} catch (StoreException se) {
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		} finally {
			if (writer != null) {
				writer.close();
			}
		}
	}

	/**
	 * Status and content type are set before the first write to the response writer.
	 */
	private void getServiceDoc(HttpServletResponse response) throws IOException {
		response.setContentType("application/atomsvc+xml");
		response.setStatus(HttpServletResponse.SC_OK);
		Writer out = response.getWriter();
		out.write(String.format(SERVICE_BEGIN_TEMPLATE, _serviceUuid));
		for (String provider : _providerMgrSvc.getProviders()) {
			// URLEncoder turns a space into '+', so provider "a b" gets the href
			// /atom?providerid=a+b and the title "a b".
			out.write(String.format(COLLECTION_TEMPLATE, 
									URLEncoder.encode(provider, "utf-8"), provider));
		}
		out.write(SERVICE_END);
	}
}
