package com.vmware.vim.vasa.data;

/**
 * Enumeration of possible storage event types.
 */
public enum EventTypeEnum {
    /**
     * Inside this enum, the simple name System means this constant, not java.lang.System.
     */
    System,
    Config
}
