/*
 * Exports the one identity store of the local OS domain type as a LocalOSIdentitySource entity,
 * combining the store's name with the family reported by Util.getOSSystemFamily. export delegates
 * to extractLocalIdentitySource and wraps its single entity in a list. A system error during the
 * lookup surfaces as ExportException carrying the message given to Util.getIdentitySources.
 */
package com.vmware.identity.migration.idp.exporter.sso2;

import com.vmware.identity.idm.DomainType;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.LocalOSIdentitySource;
import com.vmware.identity.migration.idm.IDMExporter;
import com.vmware.identity.migration.idm.Util;
import com.vmware.identity.migration.idp.exporter.SSOExporter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** LocalOs Identity Source exporter */
public final class LocalOsIdentitySourceExporter implements SSOExporter {

    private final IDMExporter exporter;

    /**
     * Creates instance of exporter for LocalOS Identity Source
     *
     * @param exporter IDMExporter for exporting LocalOS Identity Source
     */
    public LocalOsIdentitySourceExporter(final IDMExporter exporter) {
        assert exporter != null;

        this.exporter = exporter;
    }

    /** {@inheritDoc} */
    @Override
    public List<Entity> export() throws ExportException {
        // The capacity of 2 only sizes the list; export adds exactly one entity or throws.
        final List<Entity> externalIdentitySources = new ArrayList<Entity>(2);

        final Entity localIdS = extractLocalIdentitySource();
        externalIdentitySources.add(localIdS);

        return externalIdentitySources;
    }

    private Entity extractLocalIdentitySource() throws ExportException {
        final Collection<IIdentityStoreData> providers
            = Util.getIdentitySources(exporter, DomainType.LOCAL_OS_DOMAIN,
                                "LocalOS Identity source cannot be exported from SSO2 due to system error.");
        // Exactly one local OS store is assumed. With assertions off, only the first element from
        // the iterator is used, and an empty collection makes next() throw NoSuchElementException.
        assert providers != null && providers.size() == 1;
        final IIdentityStoreData localIdS = providers.iterator().next();
        final LocalOSIdentitySource exportedLocalOs
            = new LocalOSIdentitySource(localIdS.getName(), Util.getOSSystemFamily());

        System.out.println(exportedLocalOs + " exported.");
        return exportedLocalOs;
    }
}
