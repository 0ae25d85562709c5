/*
 * Exports person users: it walks the system principals from the extractor, keeps those with no
 * certificate DN, and for each builds a PersonUser from the principal, the extended user record
 * (salt size and hashing algorithm) and the user's group names. Any exception in that walk is
 * printed by export, which then returns an empty list rather than a partial one.
 */
package com.vmware.identity.migration.idp.exporter.sso1;

import com.rsa.admin.data.GroupDTO;
import com.rsa.admin.data.PrincipalDTO;
import com.rsa.ims.admin.Principal;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.Util;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.PersonUser;
import com.vmware.identity.migration.idp.exporter.SSOExporter;
import com.vmware.identity.migration.idp.exporter.sso1.extractor.RSAExtractor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UsersExporter implements SSOExporter {

	private final RSAExtractor extractor;

	public UsersExporter(RSAExtractor extractor) {
		assert extractor != null;
		this.extractor = extractor;
	}

	@Override
	public List<Entity> export() throws ExportException {
		List<Entity> users = new ArrayList<Entity>(0);
		try {
			users = getUsers();
		} catch (Throwable e) {
			System.err.println("UsersExporter failed to export users: " + e.getMessage());
			e.printStackTrace();
		}

		return users;
	}

	private List<Entity> getUsers() throws Exception {
		PrincipalDTO[] principals = extractor.getSystemUsers();
		List<Entity> users = new ArrayList<Entity>();

		for (PrincipalDTO principal : principals) {

			// Principals carrying a certificate DN are skipped entirely; only those with a null DN
			// count as person users.
			boolean isPersonUser = (principal.getCertificateDN() == null);

			if (isPersonUser) {
				String userName = principal.getUserID();
				String firstName = principal.getFirstName();
				String lastName = principal.getLastName();
				String emailAddress = principal.getEmail();
				String description = principal.getIdSourceDescription();
				String passwordAndSalt = principal.getPassword();
				String userGuid = principal.getGuid();
				boolean userDisabled = !principal.isEnabled();

				// The lockout status is only reported through Util; it is not carried into the
				// exported entity.
				Util.printLockedStatus(principal.isLockoutStatus(), userName);
				Principal principalObject = extractor.getExtendedUser(userGuid);
				int saltSize = principalObject.getSaltSize();
				String hashingAlgorithm = principalObject.getAlgorithm();

				GroupDTO[] groups = extractor.getUserGroups(userGuid);

				Set<String> parentGroupNames = new HashSet<String>();
				if (groups != null) {
					for (GroupDTO groupDTO : groups) {
						parentGroupNames.add(groupDTO.getName());
					}
				}

				// Salt size and the disabled flag are passed as strings, so a disabled user gives
				// "true" and a salt size of 16 gives "16".
				PersonUser exportedUser = new PersonUser(userName, firstName, lastName, emailAddress, description,
						passwordAndSalt, String.valueOf(saltSize), hashingAlgorithm, parentGroupNames,
						String.valueOf(userDisabled));
				users.add(exportedUser);
				System.out.println(exportedUser + " exported.");
			}
		}

		return users;
	}
}
