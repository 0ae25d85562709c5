package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * A solution user keyed by its ID and certificate. Parent group membership is held by GroupMember.
 */
public final class SolutionUser extends GroupMember {
    private final String id;
    private final X509Certificate certificate;
    private final String  description;
    private final String disabledStatus;

    public SolutionUser(String solutionID,
                        X509Certificate cert,
                        String description,
                        Set<String> parentGroupNames,
                        String disabledStatus) {
        super(parentGroupNames);
        // Asserts fire only when enabled. hashCode dereferences id and disabledStatus directly, so
        // they must never be null.
        assert solutionID != null;
        assert cert != null;
        assert disabledStatus != null;
        this.id = solutionID;
        this.certificate = cert;
        this.description=description;
        this.disabledStatus=disabledStatus;
    }

    @Override
    public Map<String, String> save(EntitiesSerializer serializer) throws ExportException {
        assert serializer != null;
        return serializer.saveSolutionUser(this);
    }

    @Override
    public void importInto(SSOImporter importer) throws ImportException {
        assert importer != null;
        importer.importSolutionUser(this);
    }

    /**
     * Starts from GroupMember's hash. Description is left out of the hash, so users differing only
     * in description share a hash but are not equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + id.hashCode();
        result = prime * result + ObjectUtils.hashCode(certificate);
        result = prime * result + ObjectUtils.hashCode(parentGroupNames);
        result = prime * result + disabledStatus.hashCode();
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        final SolutionUser other = (SolutionUser) obj;
        return 	id.equals(other.id) && ObjectUtils.equals(certificate, other.certificate)
                && ObjectUtils.equals(description,other.description)
                && ObjectUtils.equals(parentGroupNames,other.parentGroupNames)
                && ObjectUtils.equals(disabledStatus, other.disabledStatus);
    }

    @Override
    public String toString() {
        // Description is not printed. The certificate appears through its own toString.
        return String.format("SolutionUser[id=%s, certificate=%s, parentGroupNames=%s,disabled=%s]",id,certificate, parentGroupNames,String.valueOf(disabledStatus));
    }

    public String getSolutionID() {
        return id;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    /**
     * Description is the only constructor argument not asserted, so it may be null.
     */
    public String getDescription(){return description;}
    public String getDisabledStatus(){return disabledStatus;}
}
