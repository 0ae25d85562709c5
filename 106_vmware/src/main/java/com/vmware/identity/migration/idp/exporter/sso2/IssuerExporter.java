/*
 * Reads the issuer name and the signature algorithm from the IDMExporter and returns them as a
 * single Issuer entity in a one-element list.
 */
package com.vmware.identity.migration.idp.exporter.sso2;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.Issuer;
import com.vmware.identity.migration.idm.IDMExporter;
import com.vmware.identity.migration.idm.SystemException;
import com.vmware.identity.migration.idp.exporter.SSOExporter;

import java.util.ArrayList;
import java.util.List;

/** Exporter for Issuer */
public final class IssuerExporter implements SSOExporter {

    /**
     * The source of both values, fixed at construction.
     */
    private final IDMExporter exporter;

    /**
     * Creates instance of exported for Issuer
     *
     * @param exporter IDMExporter for exporting Issuer
     */
    public IssuerExporter(final IDMExporter exporter) {
        assert exporter != null;
        this.exporter = exporter;
    }

    /** {@inheritDoc} */
    @Override
    public List<Entity> export() throws ExportException {
        final List<Entity> result = new ArrayList<Entity>();

        // Both reads share one try block, so a SystemException from either one is wrapped in
        // ExportException and no Issuer is built from a half-read pair.
        try {
            final String issuerName = exporter.getIssuerName();
            final String signatureAlgorithm = exporter.getSignatureAlgorithm();

            final Issuer issuer = new Issuer(issuerName, signatureAlgorithm);
            result.add(issuer);
            // Prints the entity's string form to standard output as progress output, as the other
            // exporters do.
            System.out.println(issuer + " exported.");
            return result;
        } catch (SystemException e) {
            throw new ExportException(e);
        }
    }
}
