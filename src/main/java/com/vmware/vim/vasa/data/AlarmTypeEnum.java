package com.vmware.vim.vasa.data;

/**
 * Enumeration of possible storage alarm types.
 */
public enum AlarmTypeEnum {
    /**
     * Constant names and declaration order fix name() and ordinal().
     */
    SpaceCapacity,
    Capability,
    Object,
}
