package com.vmware.daas.cloneprep.common.progress;

/**
 * A task whose completed shares count toward the progress of its request.
 */
public interface ProgressUpdateable {
}
