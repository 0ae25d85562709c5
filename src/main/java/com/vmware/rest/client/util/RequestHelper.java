package com.vmware.rest.client.util;

public class RequestHelper {

    /**
     * Turns a path template into a format string: each {name} placeholder becomes %s, in order.
     * "/locations/{locationId}/progress" gives "/locations/%s/progress".
     */
    public static String pathToFmt(String path) {
        return path.replaceAll("\\{[^/{}]+\\}", "%s");
    }
}
