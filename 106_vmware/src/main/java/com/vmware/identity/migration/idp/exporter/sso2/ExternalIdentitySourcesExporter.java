/*
 * Reads the identity stores of the external domain type through Util.getIdentitySources. Each
 * store whose extended data uses password authentication becomes an ExternalIdentitySource entity.
 * Stores with any other authentication type are skipped; their names are gathered in a set and
 * printed once after the loop, so the returned list can be shorter than the collection, or empty.
 * A store that reports a non-external domain type aborts the whole export with ExportException,
 * and entities already built are discarded. Each call to export queries the IDMExporter again.
 */
package com.vmware.identity.migration.idp.exporter.sso2;

import com.vmware.identity.idm.AuthenticationType;
import com.vmware.identity.idm.DomainType;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.idm.IIdentityStoreDataEx;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.ExternalIdentitySource;
import com.vmware.identity.migration.entities.ExternalIdentitySourceType;
import com.vmware.identity.migration.idm.IDMExporter;
import com.vmware.identity.migration.idm.Util;
import com.vmware.identity.migration.idp.exporter.SSOExporter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Exporter for external Identity Providers */
public final class ExternalIdentitySourcesExporter implements SSOExporter {

    private final IDMExporter exporter;

    /**
     * Creates instance of exporter for external Identity Sources
     *
     * @param exporter IDMExporter for exporting Identity Sources
     */
    public ExternalIdentitySourcesExporter(final IDMExporter exporter) {
        // This is checked only when assertions are enabled.
        assert exporter != null;

        this.exporter = exporter;
    }

    /**
     * {@inheritDoc}
     *
     * Returns only the external Identity Sources, which can be accessed via user/password authentication.
     */
    @Override
    public List<Entity> export() throws ExportException {
        final Collection<IIdentityStoreData> IdentitySources
            = Util.getIdentitySources(exporter, DomainType.EXTERNAL_DOMAIN,
                "External Identity sources cannot be exported from SSO2 due to system error.");

        final List<Entity> result = new ArrayList<Entity>();
        // A set, so a domain name seen twice appears only once in the summary printed after the
        // loop.
        final Set<String> domainsNotAccessibleViaPassword = new HashSet<String>();

        for (IIdentityStoreData identitySource : IdentitySources) {
            assert identitySource != null;
            final String domainName = identitySource.getName();

            // Util.getIdentitySources was asked for external domains only, so this guards its
            // result; one mismatch fails the export instead of being skipped.
            if (identitySource.getDomainType() != DomainType.EXTERNAL_DOMAIN) {
                throw new ExportException(domainName
                        + " is not an external domain. Only External domains should be migrated in this step.");
            }

            final IIdentityStoreDataEx extendedIdSData = identitySource.getExtendedIdentityStoreData();
            // Any authentication type other than PASSWORD is recorded and skipped with continue,
            // so that store produces no entity.
            if (extendedIdSData.getAuthenticationType() != AuthenticationType.PASSWORD) {
                domainsNotAccessibleViaPassword.add(domainName);
                System.out.println(domainName + " identity source will not be migrated "
                        + "because it is not reachable via user/pass");
                continue;
            }

            final ExternalIdentitySource exportedIds = createExternalIdentitySource(domainName, extendedIdSData);

            result.add(exportedIds);
            System.out.println(exportedIds + " exported.");
        }

        if (!domainsNotAccessibleViaPassword.isEmpty()) {
            System.out.println("Following domains are not reachable via user/pass: " + domainsNotAccessibleViaPassword);
        }

        return result;
    }

    /**
     * The domain name fills both the first and the second constructor argument, and the remaining
     * fields are copied from the extended data. The provider type is first converted by
     * Util.fromIdmIdentityStoreType to a number, which
     * ExternalIdentitySourceType.getTypeForIDMValueIdsTypeNumber then resolves.
     */
    private ExternalIdentitySource createExternalIdentitySource(final String domainName, IIdentityStoreDataEx extendedIdentityStoreData) {
        return new ExternalIdentitySource(
                domainName, domainName, extendedIdentityStoreData.getAlias(), extendedIdentityStoreData.getUserName(), extendedIdentityStoreData.getPassword(),
                extendedIdentityStoreData.getUserBaseDn(), extendedIdentityStoreData.getGroupBaseDn(),
                ExternalIdentitySourceType.getTypeForIDMValueIdsTypeNumber(Util.fromIdmIdentityStoreType(extendedIdentityStoreData.getProviderType())),
                extendedIdentityStoreData.getConnectionStrings(),
                extendedIdentityStoreData.getSearchTimeoutSeconds(),
                extendedIdentityStoreData.getFriendlyName(),
                extendedIdentityStoreData.getAttributeMap());
    }

}
