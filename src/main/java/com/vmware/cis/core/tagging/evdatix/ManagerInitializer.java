/*
 * Registers the tagging privileges and a tagging admin role with the roles service, then registers
 * the tag manager with the adapter server. Dependencies arrive through setters, and init must run
 * after all of them. The adapter server is dereferenced unconditionally, while a missing roles
 * service only turns authorization setup into a warning. The admin role id is the key for both the
 * existence check and the role creation, so it must be set before init; if it is left unset it
 * stays 0.
 */
package com.vmware.cis.core.tagging.evdatix;

import com.vmware.cis.core.authz.accesscontrol.impl.RolesAndAssignmentService;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Initializes the Tagging service.
 */
public class ManagerInitializer {

    private static final Log _log = LogFactory.getLog(ManagerInitializer.class);

    private AdapterServer _adapterServer;
    private TagManager _tagManager;
    private RolesAndAssignmentService _ras;
    /**
     * Id used both to look for an existing admin role and to create one; a long field defaults to
     * 0 when setTaggingAdminRole is never called.
     */
    private long _taggingAdminRoleId;

    public void setAdapterServer(AdapterServer adapterServer) {
        _adapterServer = adapterServer;
    }

    public void setTagManager(TagManager tagManager) {
        _tagManager = tagManager;
    }

    public void setTaggingAdminRole(long taggingAdminRoleId) {
        _taggingAdminRoleId = taggingAdminRoleId;
    }

    public void setRolesService(RolesAndAssignmentService ras) {
        _ras = ras;
    }

    /**
     * Authorization setup runs before registration, so an AlreadyExistsFault or StoreException
     * from it propagates out and the tag manager is never registered.
     */
    public void init() throws AlreadyExistsFault, StoreException {

        /*
         * Authz setup.
         */
        initTaggingAuthz();

        // Requires setAdapterServer and setTagManager to have been called; this is the only place
        // either field is used.
        _adapterServer.registerManagedObject(_tagManager);
        if (_log.isInfoEnabled()) {
            _log.info("TagManager initialized");
        }

    }
    
    /**
     * If a role with the configured id is already present, nothing is written, including the nine
     * privileges. Changes to the privilege list below therefore reach only installs where that
     * role does not yet exist.
     */
    private void initTaggingAuthz() throws StoreException, AlreadyExistsFault {
        if (taggingAdminRoleExists()) {
            return;
        }

        // With no roles service, taggingAdminRoleExists also returned false, so control reaches
        // this test and drops to the warning branch. Every privilege is registered under the same
        // group with the same final true argument.
        if (_ras != null) {
            // This privilege is needed to modify the usedBy field for categories
            _ras.addOrUpdatePrivilege("InventoryService.Tagging.ModifyUsedByForCategory",
                    "This privilege is needed to add or remove solution users to the usedBy field in the category",
                    "InventoryService.Tagging", true);

            // This privilege is needed to modify the usedBy field for tags
            _ras.addOrUpdatePrivilege("InventoryService.Tagging.ModifyUsedByForTag",
                    "This privilege is needed to add or remove solution users to the usedBy field in the tag",
                    "InventoryService.Tagging", true);

            // This privilege is needed to delete a tag
            _ras.addOrUpdatePrivilege("InventoryService.Tagging.DeleteTag",
                    "This privilege is needed to delete a tag.",
                    "InventoryService.Tagging", true);

            // This privilege is needed to create a tag
            _ras.addOrUpdatePrivilege("InventoryService.Tagging.CreateTag",
                    "This privilege is needed to create a tag",
                    "InventoryService.Tagging", true);

            // This privilege is needed to edit a tag.
            _ras.addOrUpdatePrivilege("InventoryService.Tagging.EditTag",
                    "This privilege is needed to edit a tag.",
                    "InventoryService.Tagging", true);

            // This privilege is needed to add a tag to an object
            _ras.addOrUpdatePrivilege("InventoryService.Tagging.AttachTag",
                    "This privilege is needed to add a tag to an object",
                    "InventoryService.Tagging", true);

            // This privilege is needed to delete a category
            _ras.addOrUpdatePrivilege("InventoryService.Tagging.DeleteCategory",
                    "This privilege is needed to delete a category",
                    "InventoryService.Tagging", true);

            // This privilege is needed to create a category
            _ras.addOrUpdatePrivilege("InventoryService.Tagging.CreateCategory",
                    "This privilege is needed to create a category",
                    "InventoryService.Tagging", true);

            // This privilege is needed to edit a category
            _ras.addOrUpdatePrivilege("InventoryService.Tagging.EditCategory",
                    "This privilege is needed to edit a category",
                    "InventoryService.Tagging", true);

            // Roles are fetched a second time after the privilege writes, and the role is added
            // only if the id is still absent at this point.
            if (!taggingAdminRoleExists()) {
                createTaggingRole();
            }

        } else if (_log.isWarnEnabled()) {
            _log.warn("Roles service unset - unable to register privileges for tagging");
        }

        if (_log.isInfoEnabled()) {
            _log.info("TagManager initialized");
        }
    }

    /*
     * Checks whether the tagging admin role exists in the roles service
     */
    private boolean taggingAdminRoleExists() throws StoreException {
        // Without a roles service the role is reported missing, which sends initTaggingAuthz on to
        // its warning branch instead of returning early.
        if (_ras == null) {
            return false;
        }
        Collection<? extends Role> roles = _ras.getRoles();
        // Linear scan matching on id alone, so a role with this id but a different name or
        // privilege set still counts as existing. An empty collection yields false.
        for (Role role : roles) {
            if (role.getId() == _taggingAdminRoleId) {
                if (_log.isInfoEnabled()) {
                    _log.info("TaggingAdminRole : " + _taggingAdminRoleId + " already exists!");
                }
                return true;
            }
        }
        return false;
    }

    /*
     * Creates a tagging role in the Roles service
     */
    private void createTaggingRole() throws StoreException, AlreadyExistsFault {
        // Only reached with a non-null roles service. The set holds System.Read plus the nine
        // privileges registered in initTaggingAuthz, ten names in all. They are spelled the same
        // as the registered ones, so renaming one in either place needs the same rename in the
        // other.
        Set<String> taggingPrivs = new HashSet<String>();

        taggingPrivs.add("System.Read");

        taggingPrivs.add("InventoryService.Tagging.CreateCategory");

        taggingPrivs.add("InventoryService.Tagging.EditCategory");

        taggingPrivs.add("InventoryService.Tagging.ModifyUsedByForCategory");

        taggingPrivs.add("InventoryService.Tagging.DeleteCategory");

        taggingPrivs.add("InventoryService.Tagging.CreateTag");

        taggingPrivs.add("InventoryService.Tagging.EditTag");

        taggingPrivs.add("InventoryService.Tagging.ModifyUsedByForTag");

        taggingPrivs.add("InventoryService.Tagging.DeleteTag");

        taggingPrivs.add("InventoryService.Tagging.AttachTag");

        // Creates the role under the configured id; an AlreadyExistsFault or StoreException
        // propagates through initTaggingAuthz and out of init.
        _ras.addRole(_taggingAdminRoleId,
                "InventoryService.Tagging.TaggingAdmin",
                "This role entitles you to perform all tagging operations on the given object",
                taggingPrivs, null);
    }
}
