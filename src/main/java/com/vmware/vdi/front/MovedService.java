/*
 * Redirects requests with a 307 Temporary Redirect whose Location is rebuilt from the configured
 * protocol, host, port and path. prepare reads those settings once. process then chooses the
 * target path and takes the host from the configured hostname, else from the request's Host
 * header, else from the server's externalUrl. It answers 400 when the Host header is invalid or no
 * source yields a URI.
 */
package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;

public class MovedService extends BaseFrontService {
	private static final Logger log = Logger.getLogger(MovedService.class);

	public MovedService(Context con) {
		super(con);
	}

	private String protocol = null;
	private String hostname = null;
	private String port = null;
	private String redirectPath = null;
	private String pathPattern = null;

	@Override
	public void prepare(LoaderEngine engine, Object[] deps) {
		super.prepare(engine, deps);
		//target protocol
		protocol = getParameter("protocol", "https");

		// target hostname to use for building redirection
		// null == "use request Host header"
		hostname = getParameter("hostname", this.defaultValue);
		if (null != this.hostname) {
			// Removes every "//" in the configured hostname, so a value such as "//host" becomes
			// "host" before it reaches buildURIString.
			hostname = hostname.replace("//", "");
		}
		//target path
		redirectPath = getParameter("newPath", this.defaultValue);
		//path being redirected
		pathPattern = getParameter("pattern", this.defaultValue);

		// trim off any asterisks and what follows in the pathPattern
		int location = pathPattern != null ? pathPattern.indexOf('*') : -1;
		if (location >= 0) {
			pathPattern = pathPattern.substring(0, location);
		} else {
			pathPattern = this.defaultValue;
		}

		// target port number
		port = getParameter("port", this.defaultValue);
	}

	@Override
	public void process(Request request, Response response) {
		NDC.push(getRequestNdc(request));
		try {
			RequestContext ec = new RequestContext(this, request, response, log);
			if (!acceptRequest(ec)) {
				return;
			}
			String redirectStr = null;
			String uriStr = null;
			if (this.redirectPath != null) {
				// File matched pathPattern but we want a different path
				uriStr = this.redirectPath;
				if (pathPattern != null) {
					// Append any relative path to the new path
					String oldPath = ec.path.getRelative(pathPattern);
					// Joins the new path with the part of the request path relative to
					// pathPattern, then collapses runs of slashes: "/new/" and "/x" give
					// "/new//x", which becomes "/new/x".
					uriStr = String.join("/", redirectPath, oldPath).replaceAll("/+", "/");
				}
			} else {
				// Without a newPath, the request path is reused unchanged and only the scheme,
				// host or port differ.
				uriStr = ec.path.getPath();
			}

			if (null != hostname) {
				if (log.isDebugEnabled()) {
					log.debug("Using moved-rule configuration");
				}
				redirectStr = NetworkAddressUtil.buildURIString(protocol, hostname,
						NetworkAddressUtil.getPortFromString(port, -1), uriStr);
			} else {
				// Redirection build using Host header and rules
				HostHeader serverValues;
				try {
					// A null result leaves redirectStr null for the externalUrl fallback below. A
					// thrown exception means a Host header was present but unusable, and the
					// request gets 400.
					serverValues = getHostHeader(request);
					if (null != serverValues) {
						log.debug("Using Host header with moved-rule");
						redirectStr = NetworkAddressUtil.buildURIString(protocol,
								serverValues.host,
								NetworkAddressUtil.getPortFromString(port, -1), uriStr);
					}
				} catch (Exception e) {
					// The host header is present but invalid
					log.error(e.getMessage());
					ec.sendStatus(HttpUtils.ResponseStatus.STATUS_400_BAD_REQUEST);
					return;
				}
			}

			// The last resort takes scheme, host and port from externalUrl but keeps the path
			// chosen above.
			if (null == redirectStr) {
				if (null == externalUrl) {
					log.error("Not enough information in request for redirection");
					ec.sendStatus(HttpUtils.ResponseStatus.STATUS_400_BAD_REQUEST);
					return;
				} else {
					log.warn("Not enough information in request for redirection, using this server's ExternalURL");
					redirectStr = NetworkAddressUtil.buildURIString(externalUrl.getScheme(),
							externalUrl.getHost(), externalUrl.getPort(), uriStr);
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("Redirecting to: " + redirectStr);
			}

			addHeaderToResponse("Location", redirectStr, response);
			ec.sendStatus(HttpUtils.ResponseStatus.STATUS_307_TEMP_REDIRECT);
		} finally {
			NDC.pop();
		}
	}

}
