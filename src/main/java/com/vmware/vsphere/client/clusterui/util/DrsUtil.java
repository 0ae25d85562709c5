/*
 * Maps a vMotion migration rate onto the reversed 1 to 5 threshold scale.
 */
package com.vmware.vsphere.client.clusterui.util;

public class DrsUtil {
    private static int VMOTION_MIN_RATE = 1;
    private static int VMOTION_MAX_RATE = 5;
    
    public static int getDrsVMotionMigrationThreshold(int drsVMotionMigrationRate) {
        // For example, rate 2 gives 5 - 2 + 1 = 4.
        return  VMOTION_MAX_RATE - drsVMotionMigrationRate + VMOTION_MIN_RATE; 
    }
}
