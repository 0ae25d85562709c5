/*
 * Turns each entity kind into a flat string map that an exporter merges into one property set.
 * There is one save method per kind. An entity's own save method calls the matching one with
 * itself, as Signer and TrustedCertificates do. saveIDP takes no argument and is called by
 * ExporterImpl after every entity has been saved. Only saveSolutionUser declares ExportException.
 */
package com.vmware.identity.migration.entities.persister;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.ExternalIdentitySource;
import com.vmware.identity.migration.entities.Group;
import com.vmware.identity.migration.entities.Issuer;
import com.vmware.identity.migration.entities.LocalOSIdentitySource;
import com.vmware.identity.migration.entities.LockoutPolicy;
import com.vmware.identity.migration.entities.PasswordPolicy;
import com.vmware.identity.migration.entities.PersonUser;
import com.vmware.identity.migration.entities.STSConfiguration;
import com.vmware.identity.migration.entities.ServiceRegistration;
import com.vmware.identity.migration.entities.Signer;
import com.vmware.identity.migration.entities.SolutionUser;
import com.vmware.identity.migration.entities.TrustedCertificates;

import java.util.Map;

public interface EntitiesSerializer {
	public Map<String, String> saveExternalIdentitySource(ExternalIdentitySource identitySource);
	public Map<String, String> saveGroup(Group group);
	public Map<String, String> saveIssuer(Issuer issuer);
	public Map<String, String> saveSigner(Signer signer);
	public Map<String, String> saveLocalOs(LocalOSIdentitySource localOs);
	public Map<String, String> saveLockoutPolicy(LockoutPolicy lockoutPolicy);
	public Map<String, String> savePasswordPolicy(PasswordPolicy passwordPolicy);
    public Map<String, String> savePersonUser(PersonUser personUser);
	public Map<String, String> saveSolutionUser(SolutionUser solutionUser) throws ExportException;
	public Map<String, String> saveSTSConfig(STSConfiguration stsConfig);
	/**
	 * Takes no entity, so its output depends only on the serializer's own state, such as the IDP
	 * name it was created with.
	 */
	public Map<String, String> saveIDP();
	public Map<String, String> saveServiceRegistration(ServiceRegistration serviceRegistration);
	public Map<String, String> saveTrustedCertificate(TrustedCertificates trustedCertificates);
}
