/*
 * Keeps a registry of agent installer packages in a DAL object store, where each stored object
 * holds only the package metadata as XML under the METADATA attribute. Packages are registered
 * either from an HTTPS-hosted metadata file or from fields given directly in a request, and can be
 * unregistered, listed and fetched by GUID. Every public method first checks that the auto-upgrade
 * feature is enabled, then an admin privilege, then the license, and any of these checks can throw
 * before the store is touched. Both register paths end in the same private method: duplicate-URL
 * check, XML conversion, object creation, then a registered event. Reads parse the stored XML back
 * into a metadata DTO to fill the response.
 */
package com.vmware.vdi.rest.inventory.service;

import com.fasterxml.jackson.core.JsonParseException;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeTaskTrackerEntity;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeTrackerHelper;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectAlreadyExists;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.EntityInUseException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.LicenseHelper;
import com.vmware.vdi.rest.inventory.entity.AgentAutoUpgradeEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.AgentInstallerPackageMetadataDTO;
import com.vmware.vdi.rest.inventory.helper.AgentInstallerPackageSSLHelper;
import com.vmware.vdi.rest.inventory.model.AgentInstallerMetadataRegisterSpec;
import com.vmware.vdi.rest.inventory.model.AgentInstallerPackageInfo;
import com.vmware.vdi.rest.inventory.model.AgentInstallerPackageRegisterResponseInfo;
import com.vmware.vdi.rest.inventory.model.AgentInstallerPackageRegisterSpec;
import com.vmware.vdi.rest.inventory.util.InventoryUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgentInstallerPackageService {
    /**
     * Shared by all instances; it only records debug details next to the REST exceptions thrown
     * below.
     */
    private static final Logger log = Logger.getLogger(AgentInstallerPackageService.class);

    private final LicenseHelper                      licenseHelper;
    private final PermissionHelper                   permissionHelper;
    private final RestEventLogger                    restEventLogger;
    /**
     * Used as both the hostname verifier and the source of the socket factory for the HTTPS
     * connection that fetches metadata files.
     */
    private final AgentInstallerPackageSSLHelper agentInstallerPackageSSLHelper;

    /**
     * The store for installer package objects; every register, unregister, list and get call in
     * this class goes through it.
     */
    private final DALObjectStore                     agentInstallerStore;

    @Autowired
    public AgentInstallerPackageService(DefaultDALContext defaultDALContext,
                                    LicenseHelper licenseHelper,
                                    PermissionHelper permissionHelper,
                                    RestEventLogger restEventLogger) {
        // The store is taken from the installer read entity definition, and the same store is used
        // for the later writes and deletes.
        agentInstallerStore = AgentAutoUpgradeEntityDefinition.AGENT_INSTALLER_READ_ENTITY.getObjectStore(defaultDALContext);

        this.licenseHelper = licenseHelper;
        this.permissionHelper = permissionHelper;
        this.restEventLogger = restEventLogger;
        // The SSL helper is obtained as a singleton rather than injected, so all instances share
        // one helper.
        agentInstallerPackageSSLHelper = AgentInstallerPackageSSLHelper.getInstance();
    }

    /**
     * Registers from a metadata file URL that the server itself downloads; this path needs
     * INVENTORY_ADMINISTRATOR, while the metadata-fields path needs HORIZON_CLOUD_SERVICE.
     */
    public AgentInstallerPackageRegisterResponseInfo registerAgentInstallerPackage(AgentInstallerPackageRegisterSpec registerSpec) {
        InventoryUtil.enforceAAUFeatureEnabled();
        enforceInventoryAdministratorPrivilege();
        enforceAauLicenseFeatureEnabled();

        // A failed download or parse never returns here: prepareMetadataDtoFromUrl throws a REST
        // exception for every IOException.
        AgentInstallerPackageMetadataDTO metadataDto = prepareMetadataDtoFromUrl(registerSpec.getMetadataFileUrl());

        return registerAgentInstallerPackage(metadataDto);
    }

    /**
     * Opens the URL, checks that it is HTTPS, reads the body and builds the DTO from the stream,
     * the URL and the server's leaf certificate.
     */
    private AgentInstallerPackageMetadataDTO prepareMetadataDtoFromUrl(String metadataFileUrl) {
        try {
            URL url = new URL(metadataFileUrl);
            // The protocol is checked before any connection is opened, so an http URL fails with a
            // bad-payload error and no request is made.
            enforceHttpsUrlProtocol(url, "metadata_file_url");

            // The cast holds because the protocol was just checked to be https.
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
            httpsURLConnection.setHostnameVerifier(agentInstallerPackageSSLHelper);
            httpsURLConnection.setSSLSocketFactory(agentInstallerPackageSSLHelper.getSSLContext().getSocketFactory());

            // The certificates are read only after getInputStream, which completes the handshake;
            // try-with-resources closes the stream even if DTO construction throws.
            try (InputStream inputStream = httpsURLConnection.getInputStream()) {
                // Index 0 is the server's own certificate, which is passed on to the DTO builder.
                X509Certificate serverCertificate = (X509Certificate) httpsURLConnection.getServerCertificates()[0];

                return AgentInstallerPackageMetadataDTO.constructFromHostedMetadataFile(inputStream, metadataFileUrl, serverCertificate);
            }
        } catch (IOException e) {
            handleIOException(metadataFileUrl, e);
            // This return is never reached because handleIOException throws in every branch; it
            // exists only so the catch path has a return value.
            return null;
        }
    }

    /**
     * The property name is passed in so that the error message names the field the caller
     * supplied, such as metadata_file_url or agent_installer_file_url.
     */
    private static void enforceHttpsUrlProtocol(URL url, String propertyName) {
        if (!"https".equalsIgnoreCase(url.getProtocol())) {
            throw new BadPayloadException("inventory.agent-installer-package.metadata_file_url.not.https.error", new Object[]{propertyName});
        }
    }

    /**
     * Maps each IOException subtype to a message key and always throws. A malformed URL or a
     * missing file is reported as a bad payload; an unknown host, a handshake failure, a JSON
     * parse error or any other I/O error is reported as a server error. Order matters only if a
     * subtype matches more than one branch, and the first match wins.
     */
    private void handleIOException(String metadataFileUrl, IOException e) {
        if (e instanceof MalformedURLException) {
            log.debug("Malformed URL {}", metadataFileUrl, e);
            throw new BadPayloadException("inventory.agent-installer-package.metadata_file_url.malformed.error", null, e);
        } else if (e instanceof FileNotFoundException) {
            log.debug("File not found {}", metadataFileUrl, e);
            throw new BadPayloadException("inventory.agent-installer-package.metadata_file_url.invalid.error", null, e);
        } else if (e instanceof UnknownHostException) {
            log.debug("Unable to resolve host {}", metadataFileUrl, e);
            throw new UnexpectedServerException("inventory.agent-installer-package.metadata_file_url.unknown.host.error", null, e);
        } else if (e instanceof SSLHandshakeException) {
            log.debug("Server certificate not trusted for {}", metadataFileUrl, e);
            throw new UnexpectedServerException("inventory.agent-installer-package.metadata_file_url.untrusted.certificate.error", null, e);
        } else if (e instanceof JsonParseException) {
            log.debug("Error parsing metadata JSON {}", metadataFileUrl, e);
            throw new UnexpectedServerException("inventory.agent-installer-package.metadata.json.parse.unexpected.error", null, e);
        } else {
            log.debug("Unknown error occurred while reading metadata {}", metadataFileUrl, e);
            throw new UnexpectedServerException("inventory.agent-installer-package.metadata.url.read.unexpected.error", null, e);
        }
    }

    private void checkForDuplicateInstallerUrl(AgentInstallerPackageMetadataDTO metadataDto) {
        if (agentInstallerStore.countWithFilter(AttrFilter.ContainsIgnoreCase(AgentAutoUpgradeEntityDefinition.METADATA, metadataDto.getAgentInstallerFileUrl())) > 0) {
            throw new EntityAlreadyExistsException("inventory.agent-installer-package.register.already.exists.error", new Object[]{metadataDto.getAgentInstallerFileUrl()});
        }
    }

    /**
     * A random UUID becomes the object's cn, but callers get the store-assigned GUID, which is the
     * id used later by get and unregister.
     */
    private String createPartialObjectAndGetId(String metadataXmlMessage) {
        String cn = UUID.randomUUID().toString();

        try {
            DALObjectStore.DALPartialObject agentInstallerPartialObject = agentInstallerStore.createPartialObject(cn);
            agentInstallerPartialObject.set(AgentAutoUpgradeEntityDefinition.METADATA, metadataXmlMessage);

            return agentInstallerStore.createAndGetObjectGUID(agentInstallerPartialObject);
        } catch (ObjectAlreadyExists e) {
            log.debug("Agent installer package with cn {} already exists", cn, e);
            throw new UnexpectedServerException("inventory.agent-installer-package.register.unexpected.error", null, e);
        } catch (DataLayerException e) {
            log.debug("Error occurred while registering agent installer package", e);
            throw new UnexpectedServerException("inventory.agent-installer-package.register.unexpected.error", null, e);
        }
    }

    /**
     * Refuses to delete while any non-completed upgrade task refers to the package, and logs an
     * unregistered event with the package's installer URL.
     */
    public void unregisterAgentInstallerPackage(String id) {
        InventoryUtil.enforceAAUFeatureEnabled();
        enforceInventoryAdministratorPrivilege();
        enforceAauLicenseFeatureEnabled();

        try {
            DALObjectStore.DALPartialObject partialObject = agentInstallerStore.getByObjectGUID(id);

            // This check runs before the delete, so a package in use stays in the store and
            // EntityInUseException reaches the caller unchanged.
            checkOngoingUpgradesForInstallerPackage(partialObject);

            // The metadata is parsed before the delete because the object's attributes are needed
            // for the event URL afterwards.
            AgentInstallerPackageMetadataDTO metadataDto = AgentInstallerPackageMetadataDTO.constructFromMetadataXml((String) partialObject.get(AgentAutoUpgradeEntityDefinition.METADATA));
            String agentInstallerFileUrl = metadataDto.getAgentInstallerFileUrl();

            partialObject.delete();

            logEvent(EventType.VLSI_AGENT_INSTALLER_PACKAGE_UNREGISTERED, agentInstallerFileUrl);
        } catch (ObjectNotFound e) {
            log.debug("Agent installer package {} was not found", id, e);
            throw new EntityNotFoundException("inventory.agent-installer-package.find.error", null, id, e);
        } catch (DataLayerException e) {
            log.debug("Error occurred while unregistering agent installer package {}", id, e);
            throw new UnexpectedServerException("inventory.agent-installer-package.unregister.unexpected.error", null, e);
        }
    }

    private void enforceInventoryAdministratorPrivilege() {
        permissionHelper.enforcePrivileges(
                "inventory.agent-installer-package.manage.permission.error",
                null,
                List.of(AdminPrivilege.INVENTORY_ADMINISTRATOR));
    }

    /**
     * Loads every tracked task and keeps only those whose installer package id equals this
     * object's GUID. If all of those are COMPLETED, or none exist (allMatch on an empty stream is
     * true), it passes. Example: two matching tasks, one COMPLETED and one in another state, make
     * allMatch false, so the method throws.
     */
    private void checkOngoingUpgradesForInstallerPackage(DALObjectStore.DALPartialObject installerPartialObject) {
        Map<String, AgentAutoUpgradeTaskTrackerEntity> allTasks = AgentAutoUpgradeTrackerHelper.getInstance().getAllTasks();

        if (!allTasks.values().stream()
                .filter(taskTrackerEntity -> ((String) installerPartialObject.get(AgentAutoUpgradeEntityDefinition.OBJECT_GUID)).equals(taskTrackerEntity.getInstallerPackageId()))
                .allMatch(taskTrackerEntity -> AgentAutoUpgradeEnums.AAUTaskState.COMPLETED == taskTrackerEntity.getState())) {
            throw new EntityInUseException("inventory.agent-installer-package.in.use.error", null);
        }
    }

    /**
     * Every register and unregister event carries a single attribute, the installer file URL.
     */
    private void logEvent(EventType eventType, String agentInstallerFileUrl) {
        restEventLogger.createAndSendEvent(eventType, Map.of(EventAttribute.PROP_AGENT_INSTALLER_PACKAGE_URL, agentInstallerFileUrl));
    }

    /**
     * Builds one info entry per stored object, in the order the paged result yields them; an empty
     * store gives an empty list.
     */
    public List<AgentInstallerPackageInfo> listAgentInstallerPackages() {
        InventoryUtil.enforceAAUFeatureEnabled();
        enforceInventoryAdministratorViewPrivilege();
        enforceAauLicenseFeatureEnabled();

        // try-with-resources closes the paged result after the loop, including when parsing one
        // entry throws.
        try (DALObjectStore.DALPagedResult pagedResult = agentInstallerStore.list()) {
            List<AgentInstallerPackageInfo> packageInfos = new ArrayList<>();

            for (DALObjectStore.DALPartialObject partialObject : pagedResult) {
                AgentInstallerPackageInfo packageInfo = prepareInfoFromPartialObject(partialObject);
                packageInfos.add(packageInfo);
            }

            return packageInfos;
        } catch (DataLayerException e) {
            log.debug("Error occurred while reading agent installer package", e);
            throw new UnexpectedServerException("inventory.agent-installer-package.read.unexpected.error", null, e);
        }
    }

    /**
     * Shares the not-found and read-error mapping used by unregister, but needs only the view
     * privilege.
     */
    public AgentInstallerPackageInfo getAgentInstallerPackage(String id) {
        InventoryUtil.enforceAAUFeatureEnabled();
        enforceInventoryAdministratorViewPrivilege();
        enforceAauLicenseFeatureEnabled();

        try {
            DALObjectStore.DALPartialObject partialObject = agentInstallerStore.getByObjectGUID(id);

            return prepareInfoFromPartialObject(partialObject);
        } catch (ObjectNotFound e) {
            log.debug("Agent installer package {} was not found", id, e);
            throw new EntityNotFoundException("inventory.agent-installer-package.find.error", null, id, e);
        } catch (DataLayerException e) {
            log.debug("Error occurred while reading agent installer package {}", id, e);
            throw new UnexpectedServerException("inventory.agent-installer-package.read.unexpected.error", null, e);
        }
    }

    private void enforceInventoryAdministratorViewPrivilege() {
        permissionHelper.enforcePrivileges(
                "inventory.agent-installer-package.read.permission.error",
                null,
                List.of(AdminPrivilege.INVENTORY_ADMINISTRATOR_VIEW));
    }

    /**
     * Thrown as a permission error rather than a bad payload, so an unlicensed deployment is
     * reported like missing access.
     */
    private void enforceAauLicenseFeatureEnabled() {
        if (!licenseHelper.isFeatureLicensed(LicenseCheckResult.FeatureFlag.AGENT_AUTO_UPGRADE)) {
            throw new InsufficientPermissionException("inventory.agent.auto.upgrade.license.unsupported.error", null);
        }
    }
    /**
     * The id comes straight from the object's GUID attribute; url, version and build all come from
     * parsing the stored metadata XML on each call.
     */
    private AgentInstallerPackageInfo prepareInfoFromPartialObject(DALObjectStore.DALPartialObject partialObject) {
        AgentInstallerPackageInfo packageInfo = new AgentInstallerPackageInfo();
        packageInfo.setId((String) partialObject.get(AgentAutoUpgradeEntityDefinition.OBJECT_GUID));
        AgentInstallerPackageMetadataDTO metadataDto = AgentInstallerPackageMetadataDTO.constructFromMetadataXml((String) partialObject.get(AgentAutoUpgradeEntityDefinition.METADATA));
        packageInfo.setUrl(metadataDto.getAgentInstallerFileUrl());
        packageInfo.setVersion(metadataDto.getVersion());
        packageInfo.setBuildNumber(metadataDto.getBuild());

        return packageInfo;
    }

    /**
     * Registers an agent installer package from metadata supplied directly in the spec.
     */
    public AgentInstallerPackageRegisterResponseInfo registerAgentInstallerMetadata(AgentInstallerMetadataRegisterSpec registerSpecV2) {
        // Feature, privilege and license are checked in the same order as the other public
        // methods, but with the cloud service privilege instead.
        InventoryUtil.enforceAAUFeatureEnabled();
        enforceCloudServicePrivilege();
        enforceAauLicenseFeatureEnabled();

        // Only URL syntax and the https scheme are checked here; no connection is made to the
        // installer URL on this path.
        try {
            URL url = new URL(registerSpecV2.getAgentInstallerFileUrl());
            enforceHttpsUrlProtocol(url, "agent_installer_file_url");
        } catch (IOException e) {
            // A malformed URL reaches handleIOException as MalformedURLException and becomes a
            // bad-payload error; the return null after it is never reached.
            handleIOException(registerSpecV2.getAgentInstallerFileUrl(), e);
            return null;
        }

        // The file size is turned into a string because the DTO builder takes every field as text.
        AgentInstallerPackageMetadataDTO metadataDto = AgentInstallerPackageMetadataDTO.constructAgentInstallerPackageMetadata(registerSpecV2.getAgentVersion(),
                registerSpecV2.getAgentBuildNumber(),
                registerSpecV2.getFilename(),
                String.valueOf(registerSpecV2.getFileSizeInBytes()),
                registerSpecV2.getChecksum(),
                registerSpecV2.getAgentInstallerFileUrl());
        return registerAgentInstallerPackage(metadataDto);
    }

    private void enforceCloudServicePrivilege() {
        permissionHelper.enforcePrivileges(
                "inventory.agent-installer-package.manage.permission.error",
                null,
                List.of(AdminPrivilege.HORIZON_CLOUD_SERVICE));
    }

    /**
     * Shared by both register paths. The duplicate check runs before anything is written, and the
     * event is sent only after the object is created, so a failed create logs no event.
     */
    private AgentInstallerPackageRegisterResponseInfo registerAgentInstallerPackage(AgentInstallerPackageMetadataDTO metadataDto) {
        checkForDuplicateInstallerUrl(metadataDto);
        String metadataXmlMessage = AgentInstallerPackageMetadataDTO.convertToXml(metadataDto);
        String agentInstallerPackageId = createPartialObjectAndGetId(metadataXmlMessage);

        logEvent(EventType.VLSI_AGENT_INSTALLER_PACKAGE_REGISTERED, metadataDto.getAgentInstallerFileUrl());

        AgentInstallerPackageRegisterResponseInfo agentInstallerPackageRegisterResponseInfo = new AgentInstallerPackageRegisterResponseInfo();
        // The response carries only the new store GUID, which callers pass to get and unregister.
        agentInstallerPackageRegisterResponseInfo.setAgentInstallerPackageId(agentInstallerPackageId);
        return agentInstallerPackageRegisterResponseInfo;
    }

}
