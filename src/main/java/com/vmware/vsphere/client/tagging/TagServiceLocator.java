package com.vmware.vsphere.client.tagging;

/**
 * Finds the tagging service of a management server: the one of the given server GUID, or, for
 * null or "GLOBAL", the one chosen for tagging operations.
 */
public interface TagServiceLocator {
   TagService getTagService(String serverGuid) throws Exception;
}
