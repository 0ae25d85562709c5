package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Base class for events about a "profile" (a set of configuration settings).
 */
@versionClass(    version5.class
)
@wsdlName(
  "ProfileEvent"
)
@data(
)
@propertyOrder({
    "profile"
})
public
class ProfileEvent
extends Event  {
    // Java serialization compares this value on read; changing it breaks reading instances written
    // with 1L.
    private static final long serialVersionUID  = 1L;
    /**
     * The profile the event occured on.
     */
    public ProfileEventArgument profile;
    /**
     * Instantiates an event object with all optional properties.
     * @param key: additionalProperties initialized by this call
     * @param chainId: additionalProperties initialized by this call
     * @param createdTime: additionalProperties initialized by this call
     * @param userName: additionalProperties initialized by this call
     * @param datacenter: additionalProperties initialized by this call
     * @param computeResource: additionalProperties initialized by this call
     * @param host: additionalProperties initialized by this call
     * @param vm: additionalProperties initialized by this call
     * @param ds: additionalProperties initialized by this call
     * @param net: additionalProperties initialized by this call
     * @param dvs: additionalProperties initialized by this call
     * @param fullFormattedMessage: additionalProperties initialized by this call
     * @param changeTag: additionalProperties initialized by this call
     * @param profile: initialization for property {@code profile}.
     */
    public ProfileEvent(
        int key,
        int chainId,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag,
        ProfileEventArgument profile
    ) {
        // profile is not passed to Event; it is set only after this call returns, so code run
        // inside the Event constructor sees profile as null.
        super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag
        );
        // The reference is stored as given and may be null; it is shared with the caller, not
        // copied.
        this.profile = profile;
    }
    /**
     * Instantiates an event object with no optional properties.
     */
    public ProfileEvent() {
    }

    // Takes only the fields that Event holds: the form the Impl subclasses pass on.
    public ProfileEvent(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }
    /**
     * Get the {@code profile} property.
     * @return The profile the event occured on.
     */
    @versionClass(    version5.class
    )
    public ProfileEventArgument getProfile() {
        return this.profile;
    }
    /**
     * Set the {@code profile} property.
     * @param profile the value to set.
     * @see #getProfile()
     */
    @versionClass(    version5.class
    )
    public void setProfile(ProfileEventArgument profile) {
        this.profile = profile;
    }

    // With profile unset, the output begins "...ProfileEvent:\nprofile = null\ninherited from "
    // and ends with the Event text.
    @Override
    public String toString() {
        // 40 is a starting size, not a cap.
        StringBuilder objString = new StringBuilder(
            40
        );
        objString.append(
            "com.vmware.vim.binding.vim.event.ProfileEvent"
        );
        objString.append( ":\n" );
        objString.append("profile");
        objString.append( " = " );
        // A non-null profile prints as class name, "@" and hex hashCode, so its own fields and
        // name do not appear here. A hashCode of 255 prints "@ff".
        if (this.profile == null) {
            objString.append("null");
        } else {
            objString.append(this.profile.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.profile.hashCode()));
        }
        objString.append("\n");
        objString.append("inherited from ");
            objString.append(super.toString());
        return objString.toString();
    }
}
