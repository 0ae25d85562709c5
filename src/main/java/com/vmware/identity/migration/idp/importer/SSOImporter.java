/*
 * Target that exported entities are written into, with one import method per entity kind plus
 * importIDP for the provider itself. ImporterImpl calls importIDP before any entity. It then
 * toggles the parent-group readiness flag: false while all entities are imported, true while
 * groups are imported again.
 */
package com.vmware.identity.migration.idp.importer;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.ExternalIdentitySource;
import com.vmware.identity.migration.entities.Group;
import com.vmware.identity.migration.entities.Issuer;
import com.vmware.identity.migration.entities.LocalOSIdentitySource;
import com.vmware.identity.migration.entities.LockoutPolicy;
import com.vmware.identity.migration.entities.PasswordPolicy;
import com.vmware.identity.migration.entities.PersonUser;
import com.vmware.identity.migration.entities.STSConfiguration;
import com.vmware.identity.migration.entities.Signer;
import com.vmware.identity.migration.entities.SolutionUser;
import com.vmware.identity.migration.entities.TrustedCertificates;

public interface SSOImporter {
	void importExternalIdentitySource(ExternalIdentitySource externalIdentitySource) throws ImportException;
	void importGroup(Group group) throws ImportException ;
	/**
	 * Reports the flag that ImporterImpl switches between its two passes. It indicates whether
	 * group import should add groups to their parent groups yet.
	 */
	boolean isReadyToImportToParentGroup();
	void setIsReadyToImportToParentGroup(boolean isReadyToImportToParentGroup);
	void importPersonUser(PersonUser personUser) throws ImportException;
	void importSolutionUser(SolutionUser solutionUser) throws ImportException;
	void importPasswordPolicy(PasswordPolicy passwordPolicy) throws ImportException;
	void importLockoutPolicy(LockoutPolicy lockoutPolicy) throws ImportException;
	void importIssuer(Issuer issuer) throws ImportException;
	void importSigner(Signer signer) throws ImportException;
	void importLocalOs(LocalOSIdentitySource localOSIdentitySource) throws ImportException;
	void importSTSConfig(STSConfiguration stsConfiguration) throws ImportException;
	void importIDP() throws ImportException;
	/**
	 * Unlike the other import methods, this one declares no ImportException.
	 */
	void importTrustedCertificate(TrustedCertificates trustedCertificates);
}
