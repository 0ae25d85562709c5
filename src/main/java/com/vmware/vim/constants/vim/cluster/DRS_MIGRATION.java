/*
 * Property paths for a ClusterDrsMigration value: the constructor appends twelve property names,
 * one per field, to the parent prefix. No field in this class has a length path or a nested
 * builder.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DRS_MIGRATION
{
    public DRS_MIGRATION(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEY = parent + ".key";
        TIME = parent + ".time";
        VM = parent + ".vm";
        CPU_LOAD = parent + ".cpuLoad";
        MEMORY_LOAD = parent + ".memoryLoad";
        // Source and destination load paths follow the form "parent.sourceCpuLoad" and
        // "parent.destinationCpuLoad", so a rename must change the field and its string together.
        SOURCE = parent + ".source";
        SOURCE_CPU_LOAD = parent + ".sourceCpuLoad";
        SOURCE_MEMORY_LOAD = parent + ".sourceMemoryLoad";
        DESTINATION = parent + ".destination";
        DESTINATION_CPU_LOAD = parent + ".destinationCpuLoad";
        DESTINATION_MEMORY_LOAD = parent + ".destinationMemoryLoad";
    }    
    
	/**
	 * Every field is final and set once in the constructor, so an instance's paths never change
	 * after creation.
	 */
	public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String TIME;
    public final String VM;
    public final String CPU_LOAD;
    public final String MEMORY_LOAD;
    public final String SOURCE;
    public final String SOURCE_CPU_LOAD;
    public final String SOURCE_MEMORY_LOAD;
    public final String DESTINATION;
    public final String DESTINATION_CPU_LOAD;
    public final String DESTINATION_MEMORY_LOAD;
    
    public static final String TYPE_                = "ClusterDrsMigration";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
