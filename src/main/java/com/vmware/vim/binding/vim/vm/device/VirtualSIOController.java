/*
 * SIO controller data object that extends VirtualController without adding state. Its constructor
 * forwards device and controller values to the parent, and toString puts this class's name in
 * front of the parent's text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Virtual SIO controller.
 *
 * @see com.vmware.vim.binding.vim.vm.device.VirtualController
 */

@versionClass(version2.class)
@wsdlName("VirtualSIOController")
@data
public class VirtualSIOController extends VirtualController {

    private static final long serialVersionUID = 1;

    public VirtualSIOController() {
    }

    /**
     * The first seven parameters match those of VirtualSCSIPassthrough's constructor. busNumber
     * and device follow them and are passed on unchanged, and nothing here checks the array for
     * null or length.
     */
    public VirtualSIOController(
            final int key,
            final Description deviceInfo,
            final BackingInfo backing,
            final ConnectInfo connectable,
            final BusSlotInfo slotInfo,
            final Integer controllerKey,
            final Integer unitNumber,
            final int busNumber,
            final int[] device) {
        super(
                key, deviceInfo, backing, connectable, slotInfo, controllerKey,
                unitNumber, busNumber, device);
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSIOController");
        objString.append(":\n"); //$NON-NLS-1$
        objString.append("\ninherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }
}
