/*
 * Exports solution users: for each solution the extractor lists, it reads the certificate,
 * description and enabled flag, looks up the user's groups by GUID and builds a SolutionUser
 * entity. export swallows any failure and returns an empty list, so one failing lookup drops every
 * solution user, not just that one.
 */
package com.vmware.identity.migration.idp.exporter.sso1;

import com.rsa.admin.data.GroupDTO;
import com.rsa.riat.admin.data.SolutionDTO;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.SolutionUser;
import com.vmware.identity.migration.idp.exporter.SSOExporter;
import com.vmware.identity.migration.idp.exporter.sso1.extractor.RSAExtractor;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SolutionUsersExporter implements SSOExporter {

	private final RSAExtractor extractor;

	public SolutionUsersExporter(RSAExtractor extractor) {
		assert extractor != null;
		this.extractor = extractor;
	}

	@Override
	public List<Entity> export() throws ExportException {
		List<Entity> slUsers = new ArrayList<Entity>(0);
		try {
			slUsers = getSolutionUsers();
		} catch (Throwable e) {
			System.err.println("SolutionUsersExporter failed to export solution users: " + e.getMessage());
			e.printStackTrace();
		}

		return slUsers;
	}

	private List<Entity> getSolutionUsers() throws Exception {
		SolutionDTO[] solutionDTOs = extractor.getSolutionUsers();
		List<Entity> solutionUsers = new ArrayList<Entity>();

		for (SolutionDTO sDTO : solutionDTOs) {
			String id = sDTO.getSolutionID();
			X509Certificate cert = sDTO.getCertificate();
			// The entity takes a disabled flag as text, so the enabled flag is inverted: an
			// enabled solution gives "false".
			String disabledStatus = sDTO.isEnabled() ? "false" : "true";
			String description = sDTO.getDescription();
			String userGuid = sDTO.getGuid();
			GroupDTO[] groups = extractor.getUserGroups(userGuid);

			// A set removes duplicate group names, and a null group array leaves it empty rather
			// than failing.
			Set<String> parentGroupNames = new HashSet<String>();

			if (groups != null) {
				for (GroupDTO groupDTO : groups) {
					parentGroupNames.add(groupDTO.getName());
				}
			}

			SolutionUser exportedSolutionUser = new SolutionUser(id, cert, description, parentGroupNames, disabledStatus);
			solutionUsers.add(exportedSolutionUser);
			System.out.println(exportedSolutionUser + " exported.");
		}

		return solutionUsers;
	}
}
