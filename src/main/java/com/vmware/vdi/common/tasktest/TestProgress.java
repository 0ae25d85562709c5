/*
 * Checks that progress saved through a TaskManager reads back unchanged. Each test builds a local
 * Progress, saves it with setProgress after each change, reads it back with getProgress, and
 * compares the percentage; the basic test also compares the phase map. Both tests use the manager
 * passed to the constructor, push and pop their own diagnostic context, and return their
 * TrackedResult instead of pushing it. A failed read ends a test early, while a mismatch is
 * recorded and the loop continues.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.Progress;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TestProgress {
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    /**
     * Set by the constructor, and every save and read in both tests goes through it.
     */
    TaskManager taskManager;

    /* Basic test for progress:
     *  encompasses testing that the progress can be set and retrieved
     */
    public TrackedResult test_basicprogress(String typeOfFactory)
    {
        String testName = ("test_" + typeOfFactory + "_basicprogress").toLowerCase();
        TrackedResult tr = new TrackedResult(testName, "Test a " + typeOfFactory + " task can set and get progress");
        NDC.push(testName);
        try {
            Progress progress = new Progress();
            // Creates ten phases, progress_0 through progress_90, all with value "false".
            for (int i = 0; i < 100; i += 10) {
                progress.addPhase("progress_" + i, "false");
            }

            for (int i = 0; i < 100; i += 10) {
                try {
                    progress.setPercentageComplete(i);
                } catch (Exception excPer) {
                    tr.failed("Failed to set percentage complete with value=" + i);
                    return(tr);
                }

                // Re-adding the current phase with "true" is expected to replace its value, and
                // the phase check below depends on that.
                progress.addPhase("progress_" + i, "true");
                try {
                    // A save failure is recorded, but the loop still goes on to the read and
                    // comparisons for this step.
                    taskManager.setProgress(progress);
                } catch (Exception tvnse) {
                    tr.failed("Could not set progress information");
                }

                Progress readProgress;
                try {
                    readProgress = taskManager.getProgress();
                } catch (Exception excGetProgress) {
                    tr.failed("Failed to retrieve progress information");
                    return(tr);
                }
                int readPerc = readProgress.getPercentageComplete();
                if (readPerc != i) {
                    tr.failed("The percentage complete in the read progress is " + readPerc + ", but was " + i + " in the saved one");
                }
                Map<String,String> states = readProgress.getPhases();
                // Only dump out the progress if a problem has occured - save some logging otherwise
                boolean doDebugDump = false;
                // Example: at i = 30, progress_0 to progress_30 must be "true" and progress_40 to
                // progress_90 must be "false".
                for (int j = 0; j < 100; j += 10) {
                    String keyName = "progress_" + j;
                    String result;
                    if (j <= i) {
                        result = "true";
                    } else {
                        result = "false";
                    }
                    String foundResult = states.get(keyName);
                    // result is never null, so a phase missing from the read map (null) counts as
                    // a mismatch.
                    if (!result.equals(foundResult)) {
                        tr.failed("The state " + keyName + " should have been " + result + ", but was " + foundResult);
                        doDebugDump = true;
                    }
                }
                if (doDebugDump) {
                    log.debug("Dumping progress that was retrived:");
                    // Reads the phase map again and logs each name and value so the mismatching
                    // state can be inspected.
                    Map<String,String> statesToCopy = readProgress.getPhases();
                    Set<String> stateNames = statesToCopy.keySet();
                    Iterator<String> iter = stateNames.iterator();
                    while (iter.hasNext()) {
                        String stateName = iter.next();
                        String stateValue = statesToCopy.get(stateName);
                        log.debug("State name=" + stateName + ", value=" + stateValue);
                    }
                }
            }
        } finally {
            NDC.pop();
        }

        tr.ok();
        return(tr);
    }

    /*
     * Test that bounds checks are done on the progress:
     *  lower bound is -1
     *  upper bound is 100
     */
    public TrackedResult test_checkprogressperc(String typeOfFactory)
    {
        String testName = ("test_" + typeOfFactory + "_progressperc").toLowerCase();
        TrackedResult tr = new TrackedResult(testName, "Test a " + typeOfFactory + " task can set and get progress");
        NDC.push(testName);
        try {
            Progress progress = new Progress();
            // Tries every value from -2 to 101 to cover both sides of each bound: -2 and 101 must
            // be rejected, while -1 and 100 must be accepted.
            for (int i = -2; i <= 101; i++) {
                boolean shouldWork = true;
                if (i < -1 || i > 100) {
                    shouldWork = false;
                }

                try {
                    progress.setPercentageComplete(i);
                    // Accepting an illegal value ends the test at once, with nothing saved.
                    if (!shouldWork) {
                        tr.failed("Managed to set percentage with illegal value=" + i);
                        return(tr);
                    }
                } catch (Exception excPer) {
                    if (shouldWork) {
                        tr.failed("Failed to set percentage complete with value=" + i);
                        return(tr);
                    }
                    // An expected rejection moves on to the next value.
                    continue;
                }

                try {
                    // Only accepted values get here. Example: at i = -1 the value is saved and
                    // must read back as -1.
                    taskManager.setProgress(progress);
                } catch (Exception tvnse) {
                    tr.failed("Could not set progress information");
                }

                Progress readProgress;
                try {
                    readProgress = taskManager.getProgress();
                } catch (Exception excGetProgress) {
                    tr.failed("Failed to retrieve progress information");
                    return(tr);
                }
                int readPerc = readProgress.getPercentageComplete();
                if (readPerc != i) {
                    tr.failed("The percentage complete in the read progress is " + readPerc + ", but was " + i + " in the saved one");
                }
            }
        } finally {
            NDC.pop();
        }

        tr.ok();
        return(tr);
    }

    /**
     * Binds both tests to this manager; each test writes its progress into it, replacing what was
     * there before.
     */
    public TestProgress(TaskManager m)
    {
        taskManager = m;
    }

}
