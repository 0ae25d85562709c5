package com.vmware.daas.cloneprep.common.callbacks;

/**
 * The parameters an action executes with, made by the pre-action of its link.
 */
public interface ActionInParam {
}
