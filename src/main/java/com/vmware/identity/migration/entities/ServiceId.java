package com.vmware.identity.migration.entities;

import com.vmware.vim.lookup.util.ValidateUtil;

import java.util.StringTokenizer;

/*
 * This class defines unique Id for a registered managed service. Each service is uniquely
 * identified by an string Id which is a combination of virtual site name and local site id
 * for that virtual site.
 */
public final class ServiceId {

    private static final String INVALID_FORMAT_MSG = "Invalid ServiceId format ";
    private static final String DELIMITER = ":";

    private final String _viSite;
    private final int _siteId;
    private final String _serviceId;

    /**
     * Reached only from the factory methods; the string form is built once here, so site "siteA"
     * with id 3 gives "siteA:3".
     */
    private ServiceId(String viSite, int siteId)
    {
        assert (viSite != null) && !viSite.equalsIgnoreCase("");
        assert (siteId >0);
        _viSite = viSite;
        _siteId = siteId;
        _serviceId = _viSite + DELIMITER + _siteId;
    }

    /**
     * Returns string representation of ServiceId
     * @return unique string identifier for the ServiceId
     */
    public String getAsString() {
        return _serviceId;
    }

    /**
     * Returns name of vi site associated with this service id
     * @return site name of VI associated with this ServiceId
     */
    public String getViSite() {
        return _viSite;
    }

    /**
     * Returns internal site id for this ServiceId
     * @return site id of VI for which this ServiceId is created
     */
    public int getSiteId() {
        return _siteId;
    }

    // Used for comparing two service id objects
    // Two service id objects are equal iff
    // (i) They belong to the same VI site &
    // (ii) They contain the same site id
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + _siteId;
        // _serviceId is not hashed, since it is derived from the two fields used here.
        result = prime * result + _viSite.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (this == obj)
            return true;

        if (getClass() != obj.getClass())
            return false;

        ServiceId other = (ServiceId) obj;

        return (_siteId == other._siteId && _viSite.equals(other._viSite));
    }

    @Override
    public String toString() {
        return getAsString();
    }

    /**
     * Creates ServiceId object for a VI Site and given site id
     * @param viSite site name of virtual identity for which ServiceId needs to be added
     * @param siteId local site id associated with a VI site for which ServiceId needs to be added
     * @return ServiceId instance
     */
    public static ServiceId createServiceId(String viSite, int siteId) {
        // Checks differ from parseServiceId: here the site name is capped at 255 characters and
        // the id must be positive.
        ValidateUtil.validateNotEmpty(viSite, "VI site");
        ValidateUtil.validateStringMaxLength(viSite, "VI site", 255);
        ValidateUtil.validatePositiveNumber(siteId, "Site id");
        return new ServiceId(viSite, siteId);
    }

    /**
     * Parses unique string representation of service id to create ServiceId object
     * @param serviceId unique string identifier for a service Id
     * @return ServiceId instance
     */
    public static ServiceId parseServiceId(String serviceId) {
        ValidateUtil.validateNotNull(serviceId, "Service id");
        // The length check runs before trim, so surrounding whitespace counts toward the 300
        // limit. Only the whole string is trimmed, so "siteA: 3" fails because parseInt rejects
        // the space.
        ValidateUtil.validateStringMaxLength(serviceId, "Service id", 300);
        serviceId = serviceId.trim(); // trim the string
        StringTokenizer tokenizer = new StringTokenizer(serviceId, DELIMITER);
        // StringTokenizer drops empty tokens, so "siteA::3" still yields two tokens, while ":3"
        // yields one and is rejected.
        if (tokenizer.countTokens() != 2)
            throw new IllegalArgumentException(INVALID_FORMAT_MSG + serviceId);
        String viSite = tokenizer.nextToken(); // get vi site name
        int siteId = 0;
        try {
            siteId = Integer.parseInt(tokenizer.nextToken()); // get site id
        }
        catch(NumberFormatException ignore) {
            // A non-numeric or out-of-range id is reported with the whole input rather than the
            // number error.
            throw new IllegalArgumentException(INVALID_FORMAT_MSG + serviceId);
        }
        return new ServiceId(viSite, siteId);
    }
}
