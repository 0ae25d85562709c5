package com.vmware.identity.migration.idp.exporter.sso2;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.STSConfiguration;
import com.vmware.identity.migration.idm.IDMExporter;
import com.vmware.identity.migration.idm.SystemException;
import com.vmware.identity.migration.idp.exporter.SSOExporter;

import java.util.ArrayList;
import java.util.List;

/** Exporter for STS Configuration */
public final class STSConfigurationExporter implements SSOExporter {
    private final IDMExporter exporter;

    /**
     * Creates instance of exported for STS Configuration
     *
     * @param exporter IDMExporter for exporting STS Configuration
     */
    public STSConfigurationExporter(final IDMExporter exporter) {
        assert exporter != null;
        this.exporter = exporter;
    }

    /** {@inheritDoc} */
    @Override
    public List<Entity> export() throws ExportException {
        // The -1 defaults never reach the entity. Any failed getter throws before construction, so
        // all five values always come from the exporter.
        long clockTolerance = -1L;
        int delegationCount = -1;
        int renewCount = -1;
        long maxHoKTokenLifetime = -1L;
        long maxBearerTokenLifetime = -1L;

        // SSO2 exposes get/set for each property individually instead of providing get for the object with all properties
        // any exceptions at this stage are fatal
        try {
            clockTolerance = this.exporter.getClockTolerance();
            maxBearerTokenLifetime = this.exporter.getMaximumBearerTokenLifetime();
            maxHoKTokenLifetime = this.exporter.getMaximumHoKTokenLifetime();
            renewCount = this.exporter.getRenewCount();
            delegationCount = this.exporter.getDelegationCount();
        } catch (SystemException e) {
            throw new ExportException(e);
        }

        // The constructor order differs from the read order: clock tolerance, delegation count,
        // renew count, HoK lifetime, bearer lifetime.
        final STSConfiguration stsConfiguration
            = new STSConfiguration(clockTolerance, delegationCount,
                                   renewCount, maxHoKTokenLifetime, maxBearerTokenLifetime);

        final List<Entity> result = new ArrayList<Entity>(2);
        result.add(stsConfiguration);
        System.out.println(stsConfiguration + " exported.");
        return result;
    }
}
