/*
 * Exports the person users of the domain named by Util.getSystemIdpName as migration PersonUser
 * entities, each with the user's stored password hash and the ids of its direct parent groups.
 * export wraps getUsers, which runs one search and then, for each user, fetches the hashed
 * password and looks up the parent groups. Locked users are exported like any other user and are
 * only reported on standard output. The disabled flag is carried over as the string form of the
 * boolean.
 */
package com.vmware.identity.migration.idp.exporter.sso2;

import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.HashingAlgorithmType;
import com.vmware.identity.idm.PersonDetail;
import com.vmware.identity.idm.PersonUser;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SearchCriteria;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.idm.IDMExporter;
import com.vmware.identity.migration.idm.SystemException;
import com.vmware.identity.migration.idm.Util;
import com.vmware.identity.migration.idp.exporter.SSOExporter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Exporter for Users */
public final class UsersExporter implements SSOExporter {
    private final IDMExporter exporter;

    /**
     * Creates instance of exported for Users
     *
     * @param exporter IDMExporter for exporting Users
     */
    public UsersExporter(final IDMExporter exporter) {
        assert exporter != null;
        this.exporter = exporter;
    }

    /** {@inheritDoc} */
    @Override
    public List<Entity> export() throws ExportException {
        // Any failure, including a SystemException or a checked decoding exception, is printed and
        // rethrown as an ExportException, so neither a partial nor an empty user list is returned.
        List<Entity> users = new ArrayList<Entity>(0);
        try {
            users = getUsers();
        } catch (Exception e) {
            System.out.println("UsersExporter failed to export users: " + e.getMessage());
            e.printStackTrace();
            throw new ExportException("UsersExporter failed to export users", e);
        }

        return users;
    }

    private List<Entity> getUsers() throws Exception {
        final String systemDomain = Util.getSystemIdpName(this.exporter);
        // Uses the same search string and domain pairing as the groups export; each user in the
        // returned set yields one entity.
        final Set<PersonUser> findPersonUsers = this.exporter.findPersonUsers(new SearchCriteria("", systemDomain));

        final List<Entity> users = new ArrayList<Entity>();
        for (final PersonUser personUser : findPersonUsers) {
            final boolean disabledStatus = personUser.isDisabled();
            final PersonDetail detail = personUser.getDetail();
            final PrincipalId principalId = personUser.getId();
            // The exported user name is the PrincipalId's toString() text, not a separate name
            // field.
            final String userName = principalId.toString();
            final String firstName = detail.getFirstName();
            final String lastName = detail.getLastName();
            final String emailAddress = detail.getEmailAddress();
            final String description = detail.getDescription();
            // The hash bytes become a String through the ASCII charset; an
            // UnsupportedEncodingException here is caught and wrapped by export.
            final String password = new String(this.exporter.getUserHashedPassword(principalId), "ASCII");
            // The salt size and the hashing algorithm are the same fixed values for every user and
            // are not read from the user.
            final String saltSize = "0";
            final String hashingAlgorithm = HashingAlgorithmType.SHA512.getHashAlgorithm();
            final Set<String> parentGroupNames = getParentGroupsNames(principalId);
            // Passed on as the text of the boolean, "true" or "false".
            final String disabled = String.valueOf(disabledStatus);

            printLockedStatus(personUser.isLocked(), userName);

            users.add(new com.vmware.identity.migration.entities.PersonUser(userName, firstName, lastName, emailAddress,
                    description, password, saltSize, hashingAlgorithm, parentGroupNames, disabled));
        }

        return users;
    }

    private Set<String> getParentGroupsNames(final PrincipalId principalId) throws SystemException {
        assert principalId != null;

        final Set<String> result = new HashSet<String>();
        for (final Group group : this.exporter.findDirectParentGroups(principalId)) {
            // Parents are named here by getId().toString(), whereas GroupsExporter uses getName().
            result.add(group.getId().toString());
        }
        return result;
    }

    private void printLockedStatus(final boolean userLocked, final String userName) {
        assert userName != null;
        // Locking only produces this message; the lock state is not part of the exported entity.
        if (userLocked) {
            System.out.println(userName + " user is locked before migration. After migration it will be unlocked.");
        }
    }
}
