package com.vmware.vdi.broker.filters;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * This allows us to add extra request parameters that can be read by other filters.
 */
public class ReqWrapper extends HttpServletRequestWrapper {
    private final Hashtable extraParameters = new Hashtable();

    public ReqWrapper(HttpServletRequest sr) {
        super(sr);
    }

    /**
     * Adding a key again replaces the earlier added value. The key must not be null, because
     * Hashtable throws NullPointerException.
     */
    public final void addParameter(final String key, final String value) {
        extraParameters.put(key, new String[] { value });
    }

    /**
     * @param key request parameter key
     * @return the value for this key as a single string; null if none
     */
    @Override
    public String getParameter(final String key) {
        // The first value wins, so an added parameter takes precedence over the wrapped request's
        // values.
        final String[] exts = getParameterValues(key);
        if (exts != null && exts.length > 0) {
            return exts[0];
        } else {
            return null;
        }
    }

    /**
     * @return the parameter map including the extra parameters
     */
    @Override
    public Map getParameterMap() {
        return mergeParameters();
    }

    /**
     * @return enumeration of the parameter names
     */
    @Override
    public Enumeration getParameterNames() {
        return mergeParameters().keys();
    }

    /**
     * @param that parameter name
     * @return the parameter values
     */
    @Override
    public String[] getParameterValues(final String that) {
        final String[] exts = (String[]) extraParameters.get(that);
        if (exts != null) {
            return exts;
        } else {
            return super.getParameterValues(that);
        }
    }

    /**
     * A new table is built on every call, so changes to the returned map do not reach
     * extraParameters.
     */
    private Hashtable mergeParameters() {
        final Hashtable res = new Hashtable(super.getParameterMap());
        res.putAll(extraParameters);
        return res;
    }
}
