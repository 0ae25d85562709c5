package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InvalidController")
@propertyOrder("controllerKey")
public class InvalidController extends InvalidDeviceSpec {

    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private int controllerKey;

    /**
     * controllerKey stays 0 here, and that cannot be told apart from an explicit key of 0.
     */
    public InvalidController() {
    }

    /**
     * text and deviceIndex go to InvalidDeviceSpec, and only controllerKey is kept in this class.
     */
    public InvalidController(String text, int deviceIndex, int controllerKey) {
        super(text, deviceIndex);
        this.controllerKey = controllerKey;
    }

    @versionClass(version2.class)
    public int getControllerKey() {
        return controllerKey;
    }

    @versionClass(version2.class)
    public void setControllerKey(int controllerKey) {
        this.controllerKey = controllerKey;
    }

    @Override
    public String toString() {
        StringBuilder contentBuilder = new StringBuilder(40);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidController").append(":\n");
        // With controllerKey=3 this prints "controllerKey = 3\n" ahead of the InvalidDeviceSpec
        // text.
        contentBuilder.append("controllerKey = ").append(controllerKey).append("\n");
        contentBuilder.append("inherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
