package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>ProfileManager</code> managed object provides the methods to
 * manage profiles. For example, profile creation and querying.
 */
@fullyQualifiedEvdatixName("vim.profile.ProfileManager")
@managed
@versionClass(version5.class)
@wsdlName("ProfileManager")
public interface ProfileManager extends ManagedObject {

    /**
     * The list of profiles managed by this <code>ProfileManager</code>.
     * 
     * @see com.vmware.vim.binding.vim.profile.Profile
     */
    @readonly
    @name("profile")
    @privilege("Profile.View")
    @versionClass(version5.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
    @map
    void getProfile(
        @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
        Future<ManagedObjectReference[]> __profile
    );
    
    /**
     * The list of profiles managed by this <code>ProfileManager</code>.
     * 
     * @see com.vmware.vim.binding.vim.profile.Profile
     */
    @name("profile")
    ManagedObjectReference[] getProfile();


    /**
     * Creates a profile with the specified data and returns the created profile.
     * 
     * Privileges: Profile.Create
     * 
     * @param spec Data used to create the profile.
     * @return if successful, the created profile
     * @see com.vmware.vim.binding.vim.profile.Profile
     * @exception DuplicateName Exception thrown when the profile has a name that is 
     *            identical to another profile.
     */
    @versionClass(version5.class)
    @wsdlName("CreateProfile")
    @privilege("Profile.Create")
    @faults("DuplicateName")
    void createProfile(
        @name("createSpec")
        @versionClass(version5.class)
        Profile.CreateSpec spec,
        @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
        Future<ManagedObjectReference> __returnval
    );

    /**
     * Creates a profile with the specified data and returns the created profile.
     * 
     * Privileges: Profile.Create
     * 
     * @param spec Data used to create the profile.
     * @return if successful, the created profile
     * @see com.vmware.vim.binding.vim.profile.Profile
     * @exception DuplicateName Exception thrown when the profile has a name that is 
     *            identical to another profile.
     */
    @wsdlName("CreateProfile")
    @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
    ManagedObjectReference createProfile(
        Profile.CreateSpec spec
    ) throws DuplicateName;

    /**
     * Queries the policy metadata corresponding to the passed in list of policy
     * names.
     * 
     * Privileges: System.View
     * 
     * @param policyName Contains a list of policy names. The name is of type 
     *                   String.
     * @param profile Specifies the profile. This parameter is optional.
     * @return Returns the policy metadata for each corresponding policy passed 
     *         in with every policy having its own metadata.
     */
    @versionClass(version5.class)
    @wsdlName("QueryPolicyMetadata")
    @privilege("System.View")
    @list
    void queryPolicyMetadata(
        @name("policyName")
        @versionClass(version5.class) @optional
        @map String[] policyName,
        @name("profile")
        @versionClass(version7.class) @optional
        @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
        ManagedObjectReference profile,
        @optional
        @list Future<PolicyMetadata[]> __returnval
    );
 
    /**
     * Queries the policy metadata corresponding to the passed in list of policy
     * names.
     * 
     * Privileges: System.View
     * 
     * @param policyName Contains a list of policy names. The name is of type 
     *                   String.
     * @param profile Specifies the profile. This parameter is optional.
     * @return Returns the policy metadata for each corresponding policy passed 
     *         in with every policy having its own metadata.
     */
    @wsdlName("QueryPolicyMetadata")
    @optional
    PolicyMetadata[] queryPolicyMetadata(
        String[] policyName,
        ManagedObjectReference profile
    );

    /**
     * Finds the specified associated profile using the known entity.
     * 
     * Privileges: System.View
     * 
     * @param entity An existing and known <code>ManagedEntity</code>. 
     * @return the profiles associated with the entity object
     * @see com.vmware.vim.binding.vim.profile.Profile
     * @see com.vmware.vim.binding.vim.ManagedEntity
     */
    @versionClass(version5.class)
    @wsdlName("FindAssociatedProfile")
    @privilege("System.View")
    @map
    void findAssociatedProfile(
        @name("entity")
        @versionClass(version5.class)
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        ManagedObjectReference entity,
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
        @map Future<ManagedObjectReference[]> __returnval
    );

    /**
     * Finds the specified associated profile using the known entity.
     * 
     * Privileges: System.View
     * 
     * @param entity An existing and known <code>ManagedEntity</code>. 
     * @return the profiles associated with the entity object
     * @see com.vmware.vim.binding.vim.profile.Profile
     * @see com.vmware.vim.binding.vim.ManagedEntity
     */
    @wsdlName("FindAssociatedProfile")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
    ManagedObjectReference[] findAssociatedProfile(
        ManagedObjectReference entity
    );
}
