package com.vmware.vim.vasa.fault;

/**
 * The ContainerNamespaceMismatch fault of a storage provider, as an exception, with the detail the fault carries (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.ContainerNamespaceMismatch).
 */
@SuppressWarnings("serial")
public class ContainerNamespaceMismatch extends Exception {

    private String namespace;

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public ContainerNamespaceMismatch(String message) {
        super(message);
    }

    public ContainerNamespaceMismatch(String message, Throwable cause) {
        super(message, cause);
    }

    public ContainerNamespaceMismatch(Throwable cause) {
        super(cause);
    }
}
