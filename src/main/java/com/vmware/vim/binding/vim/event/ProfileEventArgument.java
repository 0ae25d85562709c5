package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Pairs a profile reference with a name for use inside profile events. Either value may be null;
 * the no-argument constructor leaves both null.
 */
@versionClass(    version5.class
)
@wsdlName(
  "ProfileEventArgument"
)
@data(
)
@propertyOrder({
    "profile",
    "name"
})
public
class ProfileEventArgument
extends EventArgument  {
    // Java serialization checks this value on read; changing it makes instances written with 1L
    // fail to deserialize.
    private static final long serialVersionUID  = 1L;
    /**
     * The profile that caused/initiated the event.
     */
    public ManagedObjectReference     profile;
    /**
     * The name of the entity that caused/initiated the event.
     */
    public String name;
    /**
     * Instantiates an argument object with no optional properties.
     */
    public ProfileEventArgument() {
    }
    /**
     * Instantiates an argument object with all optional properties.
     * @param profile: initialization for property {@code profile}.
     * @param name: initialization for property {@code name}.
     */
    public ProfileEventArgument(
        ManagedObjectReference profile,
        String name
    ) {
        // Both values are stored without checks. The getter is annotated with the Profile type,
        // but nothing here verifies what the reference points to.
        this.profile = profile;
        this.name = name;
    }
    /**
     * Get the {@code profile} property.
     * @return The profile that caused/initiated the event.
     */
    @managedObjectType(    value  = "com.vmware.vim.binding.vim.profile.Profile"
    )
    @versionClass(    version5.class
    )
    public ManagedObjectReference getProfile() {
        return this.profile;
    }
    /**
     * Set the {@code profile} property.
     * @param profile the value to set.
     * @see #getProfile()
     */
    @managedObjectType(    value  = "com.vmware.vim.binding.vim.profile.Profile"
    )
    @versionClass(    version5.class
    )
    public void setProfile(ManagedObjectReference profile) {
        // This setter accepts any ManagedObjectReference; the Profile type in the annotation is
        // not checked.
        this.profile = profile;
    }
    /**
     * Get the {@code name} property.
     * @return The name of the entity that caused/initiated the event.
     */
    @versionClass(    version5.class
    )
    public String getName() {
        return this.name;
    }
    /**
     * Set the {@code name} property.
     * @param name the value to set.
     * @see #getName()
     */
    @versionClass(    version5.class
    )
    public void setName(String name) {
        this.name = name;
    }

    // The output is "profile = ", then a comma and newline, then "name = ", then "inherited from "
    // and the superclass text.
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(
            80
        );
        objString.append(
            "com.vmware.vim.binding.vim.event.ProfileEventArgument"
        );
        objString.append( ":\n" );
        objString.append("profile");
        objString.append( " = " );
        // profile prints as class name, "@" and hex hashCode, for example "@1f" for hashCode 31,
        // rather than through its toString.
        if (this.profile == null) {
            objString.append("null");
        } else {
            objString.append(this.profile.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.profile.hashCode()));
        }
        objString.append(",");
        objString.append("\n");
        objString.append("name");
        objString.append( " = " );
        // StringBuilder.append(String) writes "null" for a null name, so no explicit check is
        // needed.
        objString.append(this.name);
        objString.append("\n");
        objString.append("inherited from ");
            objString.append(super.toString());
        return objString.toString();
    }
}
