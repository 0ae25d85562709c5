/*
 * Creates an AD_API-level entry that starts no stopwatch, copies request, task and action fields
 * from the parent, and stores adFqdn under AD_FQDN.
 */
package com.vmware.computer.common.profiling;

public class AdProfileEntry extends ProfileEntry {
    public AdProfileEntry(String adFqdn, ProfileEntry parentEntry) {
        super(ProfileLevel.AD_API, ProfileBehavior.NO_OP_ON_CREATE, parentEntry);
        this.addProfileDetail(ProfileField.AD_FQDN, adFqdn);
    }
}
