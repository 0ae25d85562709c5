/*
 * Pulls identity and SSO configuration out of an RSA identity server so it can be exported. The
 * constructor loads the "ims" Spring bean factory once, and the service-based lookups read from it
 * through Util.getService; the other queries create an RSA admin command, set its scope, execute
 * it and read its result. Each instance query runs inside SecurityContext.doAsSystem, and most
 * first resolve the internal (system) identity source to scope the search by its GUID or security
 * domain GUID. Failures reach callers as the exception thrown out of doAsSystem, as a
 * RuntimeException wrapping a CommandException, or as ExportException. The group-membership and
 * default-domain lookups also print failures to standard error.
 */
package com.vmware.identity.migration.idp.exporter.sso1.extractor;

import com.rsa.admin.GetGroupGroupsCommand;
import com.rsa.admin.GetGroupParentsCommand;
import com.rsa.admin.GetGroupPrincipalsCommand;
import com.rsa.admin.GetIdentitySourcePreferenceCommand;
import com.rsa.admin.GetPrincipalGroupsCommand;
import com.rsa.admin.LookupIdentitySourceCommand;
import com.rsa.admin.SearchGroupsCommand;
import com.rsa.admin.SearchPrincipalsCommand;
import com.rsa.admin.data.GroupDTO;
import com.rsa.admin.data.IdentitySourceDTO;
import com.rsa.admin.data.IdentitySourcePreferenceDTO;
import com.rsa.admin.data.PrincipalDTO;
import com.rsa.admin.util.IdentitySourceUtils;
import com.rsa.authn.LookupLockoutPolicyBySecurityDomainCommand;
import com.rsa.authn.LookupPasswordPolicyBySecurityDomainCommand;
import com.rsa.authn.SearchSTSPoliciesCommand;
import com.rsa.authn.data.LockoutPolicyDTO;
import com.rsa.authn.data.PasswordPolicyDTO;
import com.rsa.authn.data.STSPolicyDTO;
import com.rsa.command.CommandException;
import com.rsa.common.GUID;
import com.rsa.common.search.Filter;
import com.rsa.ims.admin.Principal;
import com.rsa.ims.admin.PrincipalAdministration;
import com.rsa.ims.components.ComponentInitializationException;
import com.rsa.ims.components.ComponentUtils;
import com.rsa.ims.components.IMSServerBeanFactoryLocator;
import com.rsa.ims.components.spring.SpringComponentManagerImpl;
import com.rsa.ims.ldapslotmgt.ConnectionInfo;
import com.rsa.ims.ldapslotmgt.SlotAdministration;
import com.rsa.riat.admin.SearchSolutionsCommand;
import com.rsa.riat.admin.data.SolutionDTO;
import com.rsa.riat.authn.STSConfiguration;
import com.rsa.riat.authn.STSConfigurationAdministration;
import com.rsa.security.SecurityContext;
import com.rsa.security.certmanager.CertificateDTO;
import com.rsa.security.certmanager.CertificatePurpose;
import com.rsa.security.certmanager.CertificateSearchResultDTO;
import com.rsa.security.certmanager.LookupCertificateCommand;
import com.rsa.security.certmanager.SearchCertificatesCommand;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.Util;

import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.access.BeanFactoryReference;

public class RSAExtractor {
	
	/**
	 * Bean factory name handed to IMSServerBeanFactoryLocator when loading the Spring context.
	 */
	private static final String IMS_BEAN_FACTORY_NAME = "ims";
	/**
	 * Login UID excluded from the system user search by a negated LOGINUID filter.
	 */
	private static final  String TRUSTEDAPP_USER = "trustedapp";
	
	/**
	 * Bean factory reference kept for the life of the extractor; getExtendedUser,
	 * getConnectionsForSlot and getSTSConfiguration fetch their services from it.
	 */
	private final BeanFactoryReference ref;
	
	
	/**
	 * Loading happens eagerly, so a component initialization failure stops construction with an
	 * ExportException.
	 */
	public RSAExtractor() throws ExportException{
		this.ref = loadSpringCtx();
	}
	
	/**
	 * Always obtains the "ims" bean factory reference, but builds, registers and initializes a
	 * SpringComponentManagerImpl only when ComponentUtils has no provider yet; once a provider
	 * exists, later calls return the reference and skip that setup.
	 */
	public static BeanFactoryReference loadSpringCtx() throws ExportException {
		// load spring bean factory reference
		BeanFactoryReference ref = IMSServerBeanFactoryLocator.getBeanFactory(IMS_BEAN_FACTORY_NAME);
		
		SpringComponentManagerImpl manager = null;
		if(ComponentUtils.getProvider() == null)
		{
			// ComponentUtils.getProvider will get the spring context as a component manager
			manager = new SpringComponentManagerImpl();
			manager.setBeanFactory(ref);
			manager.setRegister(true);
			try 
			{
				manager.initialize();
			} 
			catch (ComponentInitializationException e) 
			{
				// Initialization failure is wrapped so the constructor only has to declare
				// ExportException.
				throw new ExportException(e);
			}
		}
		return ref;	
	}
	
	/**
	 * Searches the system identity source and its subdomains for principals, minus the trustedapp
	 * account, and returns the command's array as it comes back.
	 */
	public PrincipalDTO[] getSystemUsers() throws Exception {

		PrincipalDTO[] principals = SecurityContext.doAsSystem(new PrivilegedExceptionAction<PrincipalDTO[]>() {
			@Override
			
			public PrincipalDTO[] run() throws CommandException {
				String systemISGuid = getSystemIdentitySource().getGuid();
								
				SearchPrincipalsCommand command = new SearchPrincipalsCommand();
				command.setIdentitySourceGuid(systemISGuid);
				
				// Search is limited to 10000 results.
				command.setLimit(10000);				
				command.setSearchSubDomains(true);
				
				//Filter out the trustedapp user
				Filter filter = Filter.equal("LOGINUID", TRUSTEDAPP_USER);
				command.setFilter(Filter.not(filter));				
				
				command.execute();

				return command.getPrincipals();
			}
		});

		return principals;
	}

	
	/**
	 * Searches solution users with a 10000 limit; unlike getSystemUsers, the command is not scoped
	 * to an identity source GUID.
	 */
	public SolutionDTO[] getSolutionUsers() throws Exception{

		SolutionDTO[] principals = SecurityContext.doAsSystem(new PrivilegedExceptionAction<SolutionDTO[]>() {
			@Override
			
			public SolutionDTO[] run() throws CommandException {
				getSystemIdentitySource().getGuid();
			
				SearchSolutionsCommand command = new SearchSolutionsCommand();
							
				command.setLimit(10000);				
				command.execute();

				return command.getSolutions();
			}
		});

		return principals;
	}
	
	
	/**
	 * Parses the GUID string and does a trustedLookup through the PrincipalAdministration service,
	 * returning the full Principal rather than a search DTO.
	 */
	public Principal getExtendedUser(final String principalGuid) throws Exception{
		Principal principalObject = SecurityContext.doAsSystem(new PrivilegedExceptionAction<Principal>(){
	
		@Override
		public Principal run() throws Exception {
			PrincipalAdministration service =Util.getService(ref, PrincipalAdministration.class);
			return service.trustedLookup(GUID.parse(principalGuid));
		}});
			
		return principalObject;
	}

	
	/**
	 * Lists groups in the system identity source, scoped by both its GUID and its security domain
	 * GUID, including subdomains, up to 10000 results.
	 */
	public GroupDTO[] getGroups()  throws Exception {
		GroupDTO[] groupDTOs = SecurityContext.doAsSystem(new PrivilegedExceptionAction<GroupDTO[]>() {
			@Override
			
			public GroupDTO[] run() throws CommandException {

				//	Identity source info.
				IdentitySourceDTO systemIS = getSystemIdentitySource();
				String systemISGuid = systemIS.getGuid();
				String secDomainGuid = systemIS.getSecurityDomainGuid();
				
				SearchGroupsCommand command = new SearchGroupsCommand();
				command.setIdentitySourceGuid(systemISGuid);
				command.setSearchSubDomains(true);
				command.setSecurityDomainGuid(secDomainGuid);				
				command.setLimit(10000);				
				command.setSearchSubDomains(true);
				
				command.execute();

				return command.getGroups();
			}
		});

		return groupDTOs;
	}
	
	/**
	 * Returns the groups that the principal with the given GUID belongs to, resolved against the
	 * system identity source.
	 */
	public GroupDTO[] getUserGroups(final String userGuid) throws Exception {
		GroupDTO[] groups = SecurityContext.doAsSystem(new PrivilegedExceptionAction<GroupDTO[]>() {
			@Override
			
			public GroupDTO[] run() throws Exception {
				String systemISGuid = getSystemIdentitySource().getGuid();
				
				GetPrincipalGroupsCommand command = new GetPrincipalGroupsCommand();
				command.setIdentitySourceGuid(systemISGuid);
				command.setGuid(userGuid);
				command.execute();				

				return command.getGroups();
			}
		});

		return groups;
	}
	
	/**
	 * Get the external users inside the group
	 */	
	public PrincipalDTO[] getUsersInGroup(final String groupGuid)  throws Exception {
		// Lists the group's member principals and keeps only those from other identity sources.
		// For example, a member from an external directory is kept, while a member whose identity
		// source GUID equals the system one, in any letter case, is dropped.
		PrincipalDTO[] users = SecurityContext.doAsSystem(new PrivilegedExceptionAction<PrincipalDTO[]>() {
			@Override
			
			public PrincipalDTO[] run() {
				List<PrincipalDTO> userList = new ArrayList<PrincipalDTO>();
				
				//	Identity source info.
				IdentitySourceDTO systemIS = getSystemIdentitySource();
				String systemISGuid = systemIS.getGuid();
				
				GetGroupPrincipalsCommand command = new GetGroupPrincipalsCommand();
				try {
					command.setIdentitySourceGuid(systemISGuid);
					command.setGuid(groupGuid);

					command.execute();					
					
					// equalsIgnoreCase lets GUIDs that differ only in letter case still count as
					// the system source.
					for(PrincipalDTO user : command.getPrincipals()) {
						//Filter out users in system identity source
						if(!user.getIdentitySourceGuid().equalsIgnoreCase(systemISGuid)) {
							userList.add(user);
						}
					}
				}
				catch (CommandException e) {
					logError(e);
					throw new RuntimeException(e);
				}
				catch(RuntimeException e)
				{
					// Runtime failures are logged too, then rethrown unchanged.
					logError(e);
					throw e;
				}				
				
				// Returns null rather than an empty array when every member belongs to the system
				// identity source. A failed lookup is logged and rethrown, so callers must handle
				// null only for the empty case.
				return userList.isEmpty() ? null : userList.toArray(new PrincipalDTO[0]);
			}
			
			// Uses the shared logException, writing the message and stack trace to standard error.
			private void logError(Exception e)
			{
				logException("[getGroupsInGroup]Failed in executing GetGroupPrincipalsCommand in extracting external member users", e);
			}
		});

		return users;
	}
	
	/**
	 * Get the external groups inside the group
	 */
	public GroupDTO[] getGroupsInGroup(final String groupGuid) throws Exception {
		// Same pattern as getUsersInGroup, applied to the group's subgroups. Subgroups from the
		// system identity source are filtered out, and the rest are returned.
		GroupDTO[] groups = SecurityContext.doAsSystem(new PrivilegedExceptionAction<GroupDTO[]>() {
			@Override
			
			public GroupDTO[] run() {
				List<GroupDTO> groupList = new ArrayList<GroupDTO>();
				
				//	Identity source info.
				IdentitySourceDTO systemIS = getSystemIdentitySource();
				String systemISGuid = systemIS.getGuid();
				
				GetGroupGroupsCommand command = new GetGroupGroupsCommand();
				try{
					command.setIdentitySourceGuid(systemISGuid);
					command.setGuid(groupGuid);
					
					command.execute();	
					
					for(GroupDTO group : command.getSubGroups()){
						//Filter out groups in system identity source
						if(!group.getIdentitySourceGuid().equalsIgnoreCase(systemISGuid)) {
							groupList.add(group);
						}
					}
				}
				catch (CommandException e) {
					// Wrapped for the same reason as in getUsersInGroup: this run() cannot throw
					// checked exceptions.
					logError(e);
					throw new RuntimeException(e);
				}
				catch(RuntimeException e)
				{
					logError(e);
					throw e;
				}
				
				// Same contract as getUsersInGroup: null for "no external subgroups"; a failed
				// lookup is logged and rethrown.
				return groupList.isEmpty() ? null : groupList.toArray(new GroupDTO[0]);
			}
			
			private void logError(Exception e)
			{
				logException("[getGroupsInGroup] Failed in executing GetGroupGroupsCommand in extracting external member groups", e);
			}
		});
		return groups;
	}
	
	/**
	 * Get the groups the group is a member of
	 */
	public GroupDTO[] getParentGroups(final String groupGuid) throws Exception {
		// Returns the parent groups of the given group unfiltered, exactly as the command reports
		// them, including any from the system identity source.
		GroupDTO[] parentGroups = SecurityContext.doAsSystem(new PrivilegedExceptionAction<GroupDTO[]>() {
			@Override
			
			public GroupDTO[] run() throws Exception {
				//	Identity source info.
				String systemISGuid = getSystemIdentitySource().getGuid();
							
				GetGroupParentsCommand command = new GetGroupParentsCommand();
				command.setIdentitySourceGuid(systemISGuid);
				command.setGuid(groupGuid);
				command.execute();				

				return command.getParentGroups();
			}
		});

		return parentGroups;
	}

	/**
	 * Copies the external identity sources into a HashSet. Entries that are equal by DTO equality
	 * collapse into one, and the order of the source array is not kept.
	 */
	public Set<IdentitySourceDTO> getExternalIdentitySources() throws Exception{
		
		Set<IdentitySourceDTO> identitySources = SecurityContext.doAsSystem(new PrivilegedExceptionAction<Set<IdentitySourceDTO>>() {
			@Override
			public Set<IdentitySourceDTO> run() throws Exception {			
				  
				IdentitySourceDTO[] isdtos = IdentitySourceUtils.getExternalIdentitySources();
			
				return new HashSet<IdentitySourceDTO> (Arrays.asList(isdtos));
			}
		});
				
		return identitySources;
	}
	
	/**
	 * Called from inside other doAsSystem actions, so the privileged call nests. Any Throwable is
	 * rethrown as a RuntimeException, which is why run() methods declaring only CommandException,
	 * or nothing, can call it.
	 */
	public IdentitySourceDTO getSystemIdentitySource() {
		try {
			IdentitySourceDTO systemIS = SecurityContext.doAsSystem(new PrivilegedExceptionAction<IdentitySourceDTO>() {
				@Override
				public IdentitySourceDTO run() throws CommandException {
					return IdentitySourceUtils.getInternalIdentitySource();
				}
			});
			return systemIS;
		} 
		catch (Throwable e) 
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Asks the SlotAdministration service, fetched from the bean factory, for the connection info
	 * of the named LDAP slot.
	 */
	public ConnectionInfo[] getConnectionsForSlot(final String slotName) throws Exception {
		 ConnectionInfo[] connInfo= SecurityContext.doAsSystem(new PrivilegedExceptionAction<ConnectionInfo[]>() {

			@Override
			public ConnectionInfo[] run() throws Exception {
				
				SlotAdministration bean =Util.getService(ref, SlotAdministration.class);
				return bean.lookupConnectionInfo(slotName);
			}
		});
		return connInfo;
	}

	/**
	 * Searches every STS policy in the system security domain, using an empty filter so nothing is
	 * excluded, then picks one after the privileged call returns.
	 */
	public STSPolicyDTO getSTSPolicy() throws Exception {
		STSPolicyDTO[] stsPolicies = SecurityContext
				.doAsSystem(new PrivilegedExceptionAction<STSPolicyDTO[]>() {
					@Override
					public STSPolicyDTO[] run() throws CommandException {
						SearchSTSPoliciesCommand command = new SearchSTSPoliciesCommand();
						command.setRealmGuid(getSystemIdentitySource()
								.getSecurityDomainGuid());
						command.setFilter(Filter.empty());
						command.execute();
						return command.getPolicies();
					}
				});
		
		/*
		 * There can be more than one STS policy
		 * Only the last one is used
		 */
		STSPolicyDTO stsPolicy = null;
		
		if(stsPolicies != null && stsPolicies.length > 0)
		{
			// For example, with three policies returned, index 2 is used. A null or empty result
			// leaves the method returning null.
			stsPolicy = stsPolicies[stsPolicies.length - 1];
		}
		
		return stsPolicy;
	}
	
	/**
	 * Returns whatever the STSConfigurationAdministration service's lookup gives, with no
	 * post-processing.
	 */
	public STSConfiguration getSTSConfiguration() throws Exception {
		
		STSConfiguration config = SecurityContext
				.doAsSystem(new PrivilegedExceptionAction<STSConfiguration>() {
					@Override
					public STSConfiguration run() throws Exception {
						STSConfigurationAdministration configAdmin =Util.getService(
								ref, STSConfigurationAdministration.class);
						return  configAdmin.lookup();						
					}
				});
		
		return config;
	}
	
	/**
	 * Looks up the password policy bound to the system identity source's security domain.
	 */
	public PasswordPolicyDTO getSystemPasswordPolicy() throws Exception {
		PasswordPolicyDTO passwordPolicy = SecurityContext.doAsSystem(new PrivilegedExceptionAction<PasswordPolicyDTO>() {
			@Override
			public PasswordPolicyDTO run() throws CommandException {
				LookupPasswordPolicyBySecurityDomainCommand command = new LookupPasswordPolicyBySecurityDomainCommand();
				command.setSecurityDomainGuid(getSystemIdentitySource().getSecurityDomainGuid());
				command.execute();
				return command.getPasswordPolicy();
			}
		});
		
		return passwordPolicy;
	}
	
	/**
	 * Looks up the lockout policy of the system identity source's security domain; the local
	 * variable name is reused from the password-policy method.
	 */
	public LockoutPolicyDTO getSystemLockoutPolicy() throws Exception {
		LockoutPolicyDTO passwordPolicy = SecurityContext.doAsSystem(new PrivilegedExceptionAction<LockoutPolicyDTO>() {
			@Override
			public LockoutPolicyDTO run() throws CommandException {
				LookupLockoutPolicyBySecurityDomainCommand command = new LookupLockoutPolicyBySecurityDomainCommand();
				command.setSecurityDomainGuid(getSystemIdentitySource().getSecurityDomainGuid());
				command.execute();
				return command.getLockoutPolicy();
			}
		});
		
		return passwordPolicy;
	}

	/**
	 * Runs in two phases. First it searches certificates whose PURPOSE equals the given purpose,
	 * then it looks up each hit by GUID to get the full CertificateDTO. Any failed command ends
	 * the whole call with an ExportException, so no partial list is returned.
	 */
	public List<CertificateDTO> getTrustedCertificates(final CertificatePurpose purpose) throws Exception
	{		
		List<CertificateDTO> certs = SecurityContext.doAsSystem(new PrivilegedExceptionAction<List<CertificateDTO>>() {
			@Override
			public List<CertificateDTO> run() throws ExportException {
			
				SearchCertificatesCommand command = new SearchCertificatesCommand();
				// The filter value is the enum constant's declared name.
				command.setFilter(Filter.equal("PURPOSE", purpose.name()));
				
				try 
				{
	            	command.execute();
				} 
				catch (CommandException e) 
				{
					throw new ExportException("SearchCertificatesCommand failed in query for trusted SSL certificates", e);
				}
					
				CertificateSearchResultDTO[] searchResults = command.getSearchResults();
			
				List<CertificateDTO> certs = new ArrayList<CertificateDTO>();
				
				for (CertificateSearchResultDTO dto: searchResults) {					
					// Each search result is cast through Object to CertificateDTO to read the GUID
					// passed to the lookup command.
					LookupCertificateCommand lockCommand = new LookupCertificateCommand(((CertificateDTO) (Object) dto).getGuid());
				    try			   
				    {
				    	lockCommand.execute();
				    }
				    catch(CommandException e)
				    {
				    	throw new ExportException("LookupCertificateCommand failed in query for trusted SSL certificates", e);
				    }

				    // Certificates are added in the same order as the search results.
				    certs.add(lockCommand.getCertificate());
				}

				return certs;
	        }
		});

		return certs;
	}

	/**
	 * Turns the identity source preference list, which holds GUIDs, into domain names in
	 * preference order. If the preference command fails, an ExportException is thrown. If an
	 * individual lookup fails, it is logged and that GUID is skipped.
	 */
	public List<String> getDefaultDomains() throws Exception
	{
		List<String> domains = SecurityContext.doAsSystem(new PrivilegedExceptionAction<List<String>>() {
			@Override
			public List<String> run() throws ExportException {
				
				GetIdentitySourcePreferenceCommand cmdGetDefaultDomains = new GetIdentitySourcePreferenceCommand();

				try 
				{
					cmdGetDefaultDomains.execute();
				} 
				catch (CommandException e1)
				{
					String msg = "Could not execute command " + cmdGetDefaultDomains;
					throw new ExportException(msg, e1);
				}
				
				IdentitySourcePreferenceDTO dto = cmdGetDefaultDomains.getIdentitySourcePreferences();
				List<String> defaultDomains = new ArrayList<String>();
				
				// A missing preference DTO or a null list yields an empty list rather than null.
				if( null != dto && dto.getIsPrefList() != null)
				{
					LinkedList<String> guids = dto.getIsPrefList();
					
					for ( String guid : guids ) 
					{
						LookupIdentitySourceCommand cmd = new LookupIdentitySourceCommand();
						cmd.setGuid( guid );
						try 
						{
							cmd.execute();
							IdentitySourceDTO identitySourceDTO = cmd.getIdentitySource();
							if ( null == identitySourceDTO) 
							{
								// A GUID whose lookup returns no identity source is skipped
								// silently, without logging.
								continue;
							}
							
							String name = identitySourceDTO.getDomainName();
							// Duplicate domain names are dropped while the first occurrence keeps
							// its place. For example, GUIDs A, B and C, where C has the same
							// domain as A, give the domains of A and then B.
							if (!defaultDomains.contains(name))
							{
								defaultDomains.add(name);
							}
						} 
						catch ( CommandException e ) 
						{
							// A failure for one GUID does not stop the loop; the remaining GUIDs
							// are still resolved.
							logError(e);
						}
						catch(RuntimeException e)
						{
							logError(e);
						}
					}
				}
				return defaultDomains;
			}
			
			private void logError(Exception e)
			{
				logException("LookupIdentitySourceCommand failed extracting default domain by GUID", e);
			}
		});
		
		return domains;
	}
	
	/**
	 * Shared by the anonymous actions' logError helpers. It prints the message and stack trace to
	 * System.err, with no logging framework involved.
	 */
	private void logException(String message, Exception e)
	{
		System.err.println(message);
		e.printStackTrace(System.err);
	}
}
