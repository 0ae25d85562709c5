package com.vmware.vdi.servercommon.appvolumesmanager.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The paging links of an App Volumes Manager listing; next is null on the last page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Links {
    private String next;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
