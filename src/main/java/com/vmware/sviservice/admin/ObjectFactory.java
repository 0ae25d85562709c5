package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The JAXB registry of the administration namespace (http://vmware.com/SviService/Admin): a factory
 * for each request, response and entry type of the administration port.
 */
@XmlRegistry
public class ObjectFactory {

    public AdConfigEntry createAdConfigEntry() {
        return new AdConfigEntry();
    }

    public AddAdConfig createAddAdConfig() {
        return new AddAdConfig();
    }

    public AddAdConfigResponse createAddAdConfigResponse() {
        return new AddAdConfigResponse();
    }

    public AddVcConfig createAddVcConfig() {
        return new AddVcConfig();
    }

    public AddVcConfigResponse createAddVcConfigResponse() {
        return new AddVcConfigResponse();
    }

    public ArrayOfAdConfigEntry createArrayOfAdConfigEntry() {
        return new ArrayOfAdConfigEntry();
    }

    public ArrayOfVcConfigEntry createArrayOfVcConfigEntry() {
        return new ArrayOfVcConfigEntry();
    }

    public ConfigAuthorization createConfigAuthorization() {
        return new ConfigAuthorization();
    }

    public ConfigAuthorizationResponse createConfigAuthorizationResponse() {
        return new ConfigAuthorizationResponse();
    }

    public EnumerateAdConfigEntries createEnumerateAdConfigEntries() {
        return new EnumerateAdConfigEntries();
    }

    public EnumerateAdConfigEntriesResponse createEnumerateAdConfigEntriesResponse() {
        return new EnumerateAdConfigEntriesResponse();
    }

    public EnumerateVcConfigEntries createEnumerateVcConfigEntries() {
        return new EnumerateVcConfigEntries();
    }

    public EnumerateVcConfigEntriesResponse createEnumerateVcConfigEntriesResponse() {
        return new EnumerateVcConfigEntriesResponse();
    }

    public RemoveAdConfig createRemoveAdConfig() {
        return new RemoveAdConfig();
    }

    public RemoveAdConfigResponse createRemoveAdConfigResponse() {
        return new RemoveAdConfigResponse();
    }

    public RemoveVcConfig createRemoveVcConfig() {
        return new RemoveVcConfig();
    }

    public RemoveVcConfigResponse createRemoveVcConfigResponse() {
        return new RemoveVcConfigResponse();
    }

    public UpdateAdConfig createUpdateAdConfig() {
        return new UpdateAdConfig();
    }

    public UpdateAdConfigResponse createUpdateAdConfigResponse() {
        return new UpdateAdConfigResponse();
    }

    public UpdateCertificateThumbprints createUpdateCertificateThumbprints() {
        return new UpdateCertificateThumbprints();
    }

    public UpdateCertificateThumbprintsResponse createUpdateCertificateThumbprintsResponse() {
        return new UpdateCertificateThumbprintsResponse();
    }

    public UpdateVcConfig createUpdateVcConfig() {
        return new UpdateVcConfig();
    }

    public UpdateVcConfigResponse createUpdateVcConfigResponse() {
        return new UpdateVcConfigResponse();
    }

    public VcConfigEntry createVcConfigEntry() {
        return new VcConfigEntry();
    }

}
