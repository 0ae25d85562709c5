package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that remote TSM has been enabled on the host.
 */
@versionClass(    version6.class
)
@wsdlName(
  "RemoteTSMEnabledEvent"
)
@data(
)
public
class RemoteTSMEnabledEvent
extends HostEvent  {
    /**
     * Java serialization checks this value on read; changing it makes instances written with 1L
     * fail to deserialize.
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
     */
    public RemoteTSMEnabledEvent(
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
        String changeTag
    ) {
        // All thirteen arguments go to HostEvent by position. Same-typed pairs such as key and
        // chainId, or fullFormattedMessage and changeTag, compile even if swapped.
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
    }
    /**
     * Instantiates an event object with no optional properties.
     */
    public RemoteTSMEnabledEvent() {
    }

    /**
     * There are no own fields, so the output is the class name, ":\n", an empty line, "inherited
     * from ", then the HostEvent text.
     */
    @Override
    public String toString() {
        // Capacity 0 is only a starting size; the builder grows as text is appended.
        StringBuilder objString = new StringBuilder(
            0
        );
        objString.append(
            "com.vmware.vim.binding.vim.event.RemoteTSMEnabledEvent"
        );
        objString.append( ":\n" );
        objString.append("\n");
        objString.append("inherited from ");
            objString.append(super.toString());
        return objString.toString();
    }
}
