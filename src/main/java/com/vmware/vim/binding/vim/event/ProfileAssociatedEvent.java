package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when an entity is associated to the profile. A "profile"
 * is a set of configuration settings that can be applied to a host.
 */
@versionClass(    version5.class
)
@wsdlName(
  "ProfileAssociatedEvent"
)
@data(
)
public
class ProfileAssociatedEvent
extends ProfileEvent  {
    /**
     * Java serialization compares this value on read; changing it makes instances written with 1L
     * unreadable.
     */
    private static final long serialVersionUID  = 1L;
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
     * @param profile: additionalProperties initialized by this call
     */
    public ProfileAssociatedEvent(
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
        // All fourteen arguments go to ProfileEvent by position, with profile last. Several share
        // a type (two ints, three Strings), so swapping them compiles without error.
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
            changeTag,
            profile
        );
    }
    /**
     * Instantiates an event object with no optional properties.
     */
    public ProfileAssociatedEvent() {
    }

    /**
     * There are no own fields, so the output is the class name, ":\n", an empty line, "inherited
     * from ", then the ProfileEvent text.
     */
    @Override
    public String toString() {
        // Capacity 0 is a starting size only; appends grow the builder.
        StringBuilder objString = new StringBuilder(
            0
        );
        objString.append(
            "com.vmware.vim.binding.vim.event.ProfileAssociatedEvent"
        );
        objString.append( ":\n" );
        objString.append("\n");
        objString.append("inherited from ");
            objString.append(super.toString());
        return objString.toString();
    }
}
