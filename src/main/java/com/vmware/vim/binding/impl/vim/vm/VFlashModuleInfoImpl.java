/*
 * Pairs a device id and device name array, which go to the superclass, with one vFlash module
 * configuration option kept here. The option is read and replaced through a getter and setter
 * without checks. toString describes the option and then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm;

public class VFlashModuleInfoImpl
    extends com.vmware.vim.binding.vim.vm.VFlashModuleInfo
{
    private static final long serialVersionUID = 1L;
    private com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule;

    public VFlashModuleInfoImpl() {
    }

    public VFlashModuleInfoImpl(
        java.lang.String id,
        java.lang.String[] deviceName,
        com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule
    ) {
        super(
            id,
            deviceName
        );
        this.vFlashModule = vFlashModule;
    }

    public com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption getVFlashModule() {
        return this.vFlashModule;
    }
    public void setVFlashModule(com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule) {
        this.vFlashModule = vFlashModule;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vim.binding.impl.vim.vm.VFlashModuleInfoImpl");
        builder.append(":\n");
        builder.append("vFlashModule = ");
        // A null option prints as "null". Otherwise only its class name and hex hash code are
        // shown, not its contents; for example, a hash of 255 gives "@ff".
        if (this.vFlashModule == null) {
            builder.append("null");
        } else {
            builder.append(this.vFlashModule.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.vFlashModule.hashCode()));
        }
        // The superclass text follows this marker, so the two parts of the output can be told
        // apart.
        builder.append("\ninherited from ");
        builder.append(super.toString());
        return builder.toString();
    }

}
