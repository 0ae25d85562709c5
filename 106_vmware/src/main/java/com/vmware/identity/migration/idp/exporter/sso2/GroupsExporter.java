/*
 * Exports the groups of the domain named by Util.getSystemIdpName as migration Group entities.
 * Each entity carries the group's name, its description and the names of its direct parent groups.
 * export fetches the groups with one search, then makes one findDirectParentGroups call per group,
 * so the number of queries grows with the group count. A SystemException from either query becomes
 * an ExportException, and the partial list is dropped. An empty search result yields an empty list
 * and a printed notice.
 */
package com.vmware.identity.migration.idp.exporter.sso2;

import com.vmware.identity.idm.Group;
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

/** Exporter for Local Groups */
public final class GroupsExporter implements SSOExporter {

    private final IDMExporter exporter;

    /**
     * Creates instance of exported for Local Groups
     *
     * @param exporter IDMExporter for exporting Groups
     */
    public GroupsExporter(final IDMExporter exporter) {
        assert exporter != null;
        this.exporter = exporter;
    }

    /** {@inheritDoc} */
    @Override
    public List<Entity> export() throws ExportException {
        final List<Entity> groups = new ArrayList<Entity>();
        // Looked up once and reused both for the search and for each parent-group PrincipalId, so
        // groups and their parents are resolved in the same domain.
        final String systemDomainName = Util.getSystemIdpName(exporter);

        final Set<Group> foundGroups = findAllGroups(systemDomainName);
        assert foundGroups != null;

        if (foundGroups.size() != 0) {
            for (Group group : foundGroups) {
                final String name = group.getName();
                final String description = group.getDetail().getDescription();

                final Set<String> parentGroupsNames = getParentGroups(name, systemDomainName);
                // Only the parents' getName() values are kept, not their principal ids, and the
                // two trailing constructor arguments are null.
                final com.vmware.identity.migration.entities.Group exportedGroup
                    = new com.vmware.identity.migration.entities.Group(name, description,
                                                                       parentGroupsNames, null, null);

                groups.add(exportedGroup);
                System.out.println(exportedGroup + " exported.");
            }
        } else {
            System.out.println("There are no groups to be migrated.");
        }

        return groups;
    }

    private Set<com.vmware.identity.idm.Group> findAllGroups(final String systemDomainName) throws ExportException {
        assert systemDomainName != null;

        // This fixed search string is paired with the domain in SearchCriteria, and the set that
        // findGroups returns is exported as is.
        final String allGroups = "";

        try {
            return this.exporter.findGroups(new SearchCriteria(allGroups, systemDomainName));
        } catch (final SystemException e) {
            throw new ExportException("Groups cannot be extracted due to a system error", e);
        }
    }

    private Set<String> getParentGroups(final String groupName, final String domainName) throws ExportException {
        assert groupName != null;
        assert domainName != null;

        final Set<String> result  = new HashSet<String>();
        final PrincipalId principalId = new PrincipalId(groupName, domainName);

        final Set<Group> parentGroups;
        try {
            parentGroups = this.exporter.findDirectParentGroups(principalId);
        } catch (final SystemException e) {
            throw new ExportException("Parent groups for " + groupName + " group cannot be extracted due to system errors.", e);
        }

        // Only direct parents are collected; grandparent groups are not followed, and the HashSet
        // drops repeated names.
        for (Group group : parentGroups) {
            result.add(group.getName());
        }
        return result;
    }
}
