package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;
import com.vmware.vim.lookup.ServiceEndpoint;

import java.net.URI;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/*
 * This class models the common properties associated with a service registration.
 * Common Properties include ::
 * (i) Service Id - unique identifier of the registration
 * (ii) Version
 * (iii) Product Id
 * (iv) VI Site
 * (v) Endpoints
 */
public class ServiceRegistration extends AbstractEntity {
	
	/**
	 * viSite is kept and compared separately from the site name held inside serviceId.
	 */
	private final ServiceId serviceId;
    private final String ownerId;
    private final String version;
    private final String viSite;
    private final String serviceName;
    private final String description;
    private final URI type;
    private final List<ServiceEndpoint> endpoints;
    private final String productId;
    /**
     * Endpoint addresses as strings; as a set, endpoints that share an address appear once.
     */
    private Set<String> allEndpointUrls;

    /**
     * Creates a service registration
     * @param serviceId unique string identifier for this service registration
     * @param ownerId owner of the service
     * @param version version of the service being registered
     * @param type type of the service
     * @param viSite VI site of the service
     * @param name name of the service
     * @param description description of the service
     * @param endpoints endpoints associated with the service
     * @param productId product identifier for which service belongs to
     */
	public ServiceRegistration(ServiceId serviceId, String ownerId, String version, URI type, String viSite,
			String name, String description, List<ServiceEndpoint> endpoints, String productId) {
        assert (serviceId != null);
        assert (version != null);
        assert (type != null);
        assert (viSite != null);
        assert (endpoints != null);
        this.serviceId = serviceId;
        this.ownerId = ownerId;
        this.version = version;
        this.viSite = viSite;
        this.description = description;
        this.serviceName = name;
        this.type = type;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getEndpoints and equals.
        this.endpoints = endpoints;
        this.productId = productId;
        // Filled here from the endpoints, so getAllEndpointURLs has content before getEndpoints is
        // ever called.
        this.allEndpointUrls = new HashSet<String>();
        for(ServiceEndpoint endpt: this.endpoints)
        	allEndpointUrls.add(endpt.getAddress().toString());
    }

    public String getOwnerId() {
		return ownerId;
	}
	
    public String getVersion() {
		return version;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getDescription() {
		return description;
	}

	public URI getType() {
		return type;
	}

	public List<ServiceEndpoint> getEndpoints() {
        // refresh the cached endpoint URLs from the current endpoints
        for(ServiceEndpoint endpt: this.endpoints)
        	allEndpointUrls.add(endpt.getAddress().toString());
        return this.endpoints;
    }

    public String getProductId() {
		return productId;
	}
    
    @Override
	public Map<String, String> save(EntitiesSerializer serializer) throws ExportException {
    	assert (serializer != null);
    	return serializer.saveServiceRegistration(this);
	}

    // service registrations are not imported
    @Override
	public void importInto(SSOImporter importer) {
		assert (importer != null);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + serviceId.hashCode();
		result = prime * result + viSite.hashCode();
		// Hashes only serviceId and viSite, a subset of the fields equals compares, so equal
		// registrations always hash alike.
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		ServiceRegistration other = (ServiceRegistration) obj;
		
		// description and the URL set take no part in equality.
		return serviceId.equals(other.serviceId) &&
			ObjectUtils.equals(viSite, other.viSite) && 
			ObjectUtils.equals(version, other.version) &&
			ObjectUtils.equals(ownerId, other.ownerId) && 
			ObjectUtils.equals(endpoints, other.endpoints) && 
			ObjectUtils.equals(viSite, other.viSite) &&
			ObjectUtils.equals(productId, other.productId) &&
			ObjectUtils.equals(serviceName, other.serviceName) && 
			ObjectUtils.equals(type, other.type);
	}

	@Override
    public String toString() {
        return String.format("ServiceRegistration[serviceId=%s, viSite=%s, version=%s, serviceType=%s, " +
                "serviceName=%s, endpoints=%s, ownerId=%s, description=%s, productId=%s]",
                serviceId, viSite, version, type.getPath(), serviceName, endpoints,
                ownerId, description, productId);
    }

    public String getViSite() {
        return this.viSite;
    }
    
    public ServiceId getServiceId() {
        return this.serviceId;
    }

	/**
	 * Returns the live set, not a copy.
	 */
	public Set<String> getAllEndpointURLs() {
		return this.allEndpointUrls;
	}
}
