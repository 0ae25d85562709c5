/*
 * Progress report for one recovery task, returned by getTaskStatus. It carries speed, an int
 * progress value, total and completed byte counts, a message and an error flag. Every property is
 * required, and all but message are primitives.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryStatus")
@data
@propertyOrder({
    "speed",
    "progress",
    "totalBytes",
    "completedBytes",
    "message",
    "hadError",
})
public interface VsanRecoveryStatus extends DynamicData {
    @versionClass(version11.class)
    long getSpeed();

    @versionClass(version11.class)
    void setSpeed(final long speed);

    // progress is an int while the byte counters are long. This type does not compute progress
    // from completedBytes and totalBytes, so the two may be read as separate reported values.
    @versionClass(version11.class)
    int getProgress();

    @versionClass(version11.class)
    void setProgress(final int progress);

    @versionClass(version11.class)
    long getTotalBytes();

    @versionClass(version11.class)
    void setTotalBytes(final long totalBytes);

    @versionClass(version11.class)
    long getCompletedBytes();

    @versionClass(version11.class)
    void setCompletedBytes(final long completedBytes);

    @versionClass(version11.class)
    String getMessage();

    @versionClass(version11.class)
    void setMessage(final String message);

    // hadError is reported alongside message. The message is a required String whether or not an
    // error occurred.
    @versionClass(version11.class)
    boolean isHadError();

    @versionClass(version11.class)
    void setHadError(final boolean hadError);
}
