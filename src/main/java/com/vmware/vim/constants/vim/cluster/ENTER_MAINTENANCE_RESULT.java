/*
 * Property paths for a ClusterEnterMaintenanceResult value under a parent prefix. It uses two
 * nested builders: RECOMMENDATION over the recommendations array and DRS_FAULTS over the fault
 * member. DRS_FAULTS in turn chains to DRS_FAULTS_FAULTS_BY_VM.
 */
package com.vmware.vim.constants.vim.cluster;

public final class ENTER_MAINTENANCE_RESULT
{
    public ENTER_MAINTENANCE_RESULT(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        RECOMMENDATIONS = parent + ".recommendations";
        RECOMMENDATIONS_LENGTH_ = parent + ".recommendations._length";
        RECOMMENDATIONS_LENGTH_PC = parent + ".recommendations.length";
        RECOMMENDATIONS_ = new RECOMMENDATION(parent + ".recommendations");
        FAULT = parent + ".fault";
        // With parent "res", FAULT_.FAULTS_BY_VM_.VM equals "res.fault.faultsByVm.vm".
        FAULT_ = new DRS_FAULTS(parent + ".fault");
    }    
    
	public final String DYNAMIC_TYPE;
    public final String RECOMMENDATIONS;
    public final String RECOMMENDATIONS_LENGTH_;
    public final String RECOMMENDATIONS_LENGTH_PC;
    public final RECOMMENDATION RECOMMENDATIONS_;
    public final String FAULT;
    public final DRS_FAULTS FAULT_;
    
    public static final String TYPE_                = "ClusterEnterMaintenanceResult";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
