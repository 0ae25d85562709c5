/*
 * Describes a virtual machine network device that could not be used, on top of the state inherited
 * from VmConfigFault. It records the device and backing names, whether the device is connected, a
 * reason string and a network reference. The first four properties carry version9, while network
 * carries version10 and the optional marker, so it may be absent. Values come through the
 * five-argument constructor or the setters. toString prints the inherited cause and messages, then
 * each property in the annotated order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
    value = version9.class
)
@wsdlName(
    value = "CannotUseNetwork"
)
@propertyOrder(
    value = {
        "device",
        "backing",
        "connected",
        "reason",
        "network"
    }
)
@fullyQualifiedEvdatixName(
    value = "vim.fault.CannotUseNetwork"
)
public class CannotUseNetwork extends VmConfigFault {
    private static final long serialVersionUID = 1L;

    @versionClass(
        value = version9.class
    )
    private String device;

    @versionClass(
        value = version9.class
    )
    private String backing;

    // A primitive, so the no-argument constructor leaves it false rather than null, and toString
    // prints true or false.
    @versionClass(
        value = version9.class
    )
    private boolean connected;

    // Marked localizable and kept as plain text; nothing here checks it against the Reason
    // constants.
    @versionClass(
        value = version9.class
    )
    @localizable
    private String reason;

    // The only optional property and the only one tied to version10. A null value is allowed, and
    // toString prints it as null.
    @managedObjectType(
        value = "com.vmware.vim.binding.vim.Network"
    )
    @optional
    @versionClass(
        value = version10.class
    )
    private ManagedObjectReference network;

    public CannotUseNetwork() {
    }

    // Stores each argument as given after the superclass's no-argument constructor; pass null for
    // network when there is none.
    public CannotUseNetwork(
        String device,
        String backing,
        boolean connected,
        String reason,
        ManagedObjectReference network
    ) {
        super();
        this.device = device;
        this.backing = backing;
        this.connected = connected;
        this.reason = reason;
        this.network = network;
    }

    @versionClass(
        value = version9.class
    )
    @wsdlName(
        value = "CannotUseNetworkReason"
    )
    public enum Reason {
        NetworkReservationNotSupported, 
        MismatchedNetworkPolicies, 
        MismatchedDvsVersionOrVendor, 
        VMotionToUnsupportedNetworkType, 
        NetworkUnderMaintenance, 
        MismatchedEnsMode, 
    }

    @versionClass(
        value = version9.class
    )
    public String getDevice() {
        return this.device;
    }

    @versionClass(
        value = version9.class
    )
    public void setDevice(String device) {
        this.device = device;
    }

    @versionClass(
        value = version9.class
    )
    public String getBacking() {
        return this.backing;
    }

    @versionClass(
        value = version9.class
    )
    public void setBacking(String backing) {
        this.backing = backing;
    }

    @versionClass(
        value = version9.class
    )
    public boolean isConnected() {
        return this.connected;
    }

    @versionClass(
        value = version9.class
    )
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @versionClass(
        value = version9.class
    )
    @localizable
    public String getReason() {
        return this.reason;
    }

    @versionClass(
        value = version9.class
    )
    @localizable
    public void setReason(String reason) {
        this.reason = reason;
    }

    @managedObjectType(
        value = "com.vmware.vim.binding.vim.Network"
    )
    @optional
    @versionClass(
        value = version10.class
    )
    public ManagedObjectReference getNetwork() {
        return this.network;
    }

    @managedObjectType(
        value = "com.vmware.vim.binding.vim.Network"
    )
    @optional
    @versionClass(
        value = version10.class
    )
    public void setNetwork(ManagedObjectReference network) {
        this.network = network;
    }

    @Override
    public String toString() {
        // 280 is only a starting capacity; the builder grows for longer output.
        StringBuilder objString = new StringBuilder( 280 );
        objString.append( "(vim.fault.CannotUseNetwork) {\n" );
        objString.append( "   " );
        objString.append( "faultCause = " );
        if (this.getFaultCause() == null) {
            objString.append( "null" );
        } else {
            objString.append( StringUtil.indent( this.getFaultCause() + "", false ) );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "faultMessage = " );
        if (this.getFaultMessage() == null) {
            objString.append( "null" );
        } else {
            // Each message is indented six spaces on its own line, with commas after all but the
            // last. For three messages, the last two lines before "   ]" are "      m1," and "
            // m2".
            objString.append( "(evdatix.LocalizableMessage) [\n" );
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append( "      " );
                objString.append( StringUtil.indent( this.getFaultMessage()[i] + "", true ) );
                if (i < this.getFaultMessage().length - 1) {
                    objString.append( "," );
                }
                objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "device = " );
        // Device, backing and reason are appended directly, and a null string becomes the text
        // null.
        objString.append( this.getDevice() );
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "backing = " );
        objString.append( this.getBacking() );
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "connected = " );
        // append(boolean) writes true or false.
        objString.append( this.isConnected() );
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "reason = " );
        objString.append( this.getReason() );
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "network = " );
        // The reference goes through StringUtil.indent only when present, so an unset network
        // prints null.
        if (this.getNetwork() == null) {
            objString.append( "null" );
        } else {
            objString.append( StringUtil.indent( this.getNetwork() + "", false ) );
        }
        objString.append( "\n}" );
        return objString.toString();
    }
}
