/*
 * Extends HostEvent with one reference value, profile, kept in a public field that the
 * fourteen-argument constructor, the getter and the setter read or write directly, with no check
 * or copy. The thirteen shared event fields go straight to the superclass constructor. toString
 * prints profile as a class name and hash code, not its contents, and then appends the
 * superclass's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@SuppressWarnings("all")
@versionClass(version5.class)
@wsdlName("HostProfileAppliedEvent")
@data
@propertyOrder({
    "profile"
})
public class HostProfileAppliedEvent extends HostEvent {

    private static final long serialVersionUID = 1L;
    
    // Public as well as reachable through the accessors; it stays null after the no-argument or
    // thirteen-argument constructor until set.
    public ProfileEventArgument profile;
    
    
    // profile stays null until a setter call or a field write fills it.
    public HostProfileAppliedEvent() {
    }

    // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
    public HostProfileAppliedEvent(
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
    
    // Like the thirteen-argument form, plus profile, which is stored after the superclass
    // constructor has run.
    public HostProfileAppliedEvent(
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
        String changeTag    ,
        ProfileEventArgument profile   
    ) {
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
        // The reference is kept as passed, null included, so the caller and this event share one
        // profile object.
        this.profile = profile;
        
    }

    @versionClass(version5.class)
    public ProfileEventArgument getProfile() {
        return this.profile;
    }
    
    @versionClass(version5.class)
    public void setProfile(ProfileEventArgument val) {
        this.profile = val;
    }

    @Override
    public String toString() {
        // 40 is a starting capacity only; the builder grows as the superclass text is added.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.HostProfileAppliedEvent");
        objString.append(":\n");
        
        objString.append("profile = ");
        // The null branch is needed because the else branch calls getClass() and hashCode() on
        // profile, which would throw on null.
        if (this.profile == null) {
            objString.append("null");
        } else {
            // Prints only the class name and the hash code in hex, e.g. a hashCode of 4096 gives
            // "@1000"; the profile's own fields are not shown.
            objString.append(this.profile.getClass().getName()).append("@").append(Integer.toHexString(this.profile.hashCode()));
        }

        // The parent's fields come after this marker, so this class's line always appears before
        // them.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
