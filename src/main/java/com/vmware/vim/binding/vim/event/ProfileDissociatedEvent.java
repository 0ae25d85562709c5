package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when an entity is dissociated from the profile
 */
@versionClass(    version5.class
)
@wsdlName(
  "ProfileDissociatedEvent"
)
@data(
)
public
class ProfileDissociatedEvent
extends ProfileEvent  {
    /**
     * Java serialization checks this value; changing it makes instances written under 1L fail to
     * deserialize.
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
    public ProfileDissociatedEvent(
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
        // Arguments are positional, with profile passed last to ProfileEvent. Same-typed
        // neighbours such as key and chainId can be swapped without a compile error.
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
    public ProfileDissociatedEvent() {
    }

    /**
     * There are no own fields, so the output is the class name, ":\n", an empty line, "inherited
     * from ", then the ProfileEvent text.
     */
    @Override
    public String toString() {
        // Capacity 0 is only a starting size; the builder grows as needed.
        StringBuilder objString = new StringBuilder(
            0
        );
        objString.append(
            "com.vmware.vim.binding.vim.event.ProfileDissociatedEvent"
        );
        objString.append( ":\n" );
        objString.append("\n");
        objString.append("inherited from ");
            objString.append(super.toString());
        return objString.toString();
    }
}
