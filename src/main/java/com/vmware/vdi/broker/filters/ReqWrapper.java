package com.vmware.vdi.broker.filters;

import com.vmware.vdi.servercommon.commonobjects.ServletRequestHandler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

public class ReqWrapper extends HttpServletRequestWrapper {

	// memory part that will enable us to append extra parameter to the request
	private final Hashtable<String, String[]> extraParameters = new Hashtable<>();

	public ReqWrapper(HttpServletRequest req) {
		super(req);

		// customize parameter list for this request
		String peerIP = getPeerIPAddrForAJPRequest();

		// append client real IP address
		extraParameters.put("AjpPeerIp", new String[] { peerIP });
	}

	/**
	 * Replaces any earlier extra value for the name; a null name throws NullPointerException
	 * because Hashtable rejects null keys.
	 */
	public final void setParameter(String name, String value) {
		extraParameters.put(name, new String[] { value });
	}

	@Override
	public String getParameter(String name) {

		String[] paramArray = getParameterValues(name);
		// An empty array yields null, as a missing parameter does.
		if (paramArray != null && paramArray.length > 0) {
			return paramArray[0];
		}

		return null;
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public Map getParameterMap() {
		return buildParameterMap();
	}

	@Override
	public Enumeration getParameterNames() {
		Hashtable paramMap = buildParameterMap();
		return paramMap.keys();
	}

	@Override
	public String[] getParameterValues(String name) {

		// Extra parameters shadow request parameters of the same name.
		String values[] = extraParameters.get(name);
		if (values != null) {
			return values;
		} else {
			return super.getParameterValues(name);
		}
	}

	@SuppressWarnings("unchecked")
	private Hashtable buildParameterMap() {
		// Extra parameters are copied in last, so for a name present in both, this map holds the
		// extra values, as getParameterValues does.
		Hashtable paramMap = new Hashtable(super.getParameterMap());
		paramMap.putAll(extraParameters);
		return paramMap;
	}

	/**
	 * Gets the client IP address.
	 * 
	 * @return client source IP address as a String.
	 */
	private String getPeerIPAddrForAJPRequest() {
		// Prefer the peer address reported by the socket layer, falling back to the
		// request's remote address.

		String peerAddress = ServletRequestHandler.getPeerAddrFromSocket(getRequest());
		String returnValue = ((peerAddress != null) ? (peerAddress) : (getRemoteAddr()));

		return returnValue;
	}
}
