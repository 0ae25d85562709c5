package com.vmware.h4.common.task;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4dm.api.model.AboutInfo;
import com.vmware.h4dm.api.model.LocationInfo;
import com.vmware.h4dm.api.model.RemoteLocationInfo;
import com.vmware.h4dm.api.model.VimInfo;
import com.vmware.task.rest.client.TaskResultHelper;

/**
 * The task result types of the services, registered under their simple class names.
 */
public class H4TaskResultHelper extends TaskResultHelper {

    private static final H4TaskResultHelper DEFAULT = new H4TaskResultHelper(new ObjectMapper());

    public H4TaskResultHelper(ObjectMapper mapper) {
        super(mapper);
        for (Class<?> type : new Class<?>[] { AboutInfo.class, VimInfo.class, LocationInfo.class, RemoteLocationInfo.class }) {
            register(type.getSimpleName(), type);
        }
    }

    public static H4TaskResultHelper defaultInstance() {
        return DEFAULT;
    }
}
