package com.vmware.vdi.desktoptracker;

  /**
   * Helper interface that provides control over agents' VMs
   */
  public interface IVMControlProvider {
    /**
     * Issues power on command to VM with given DN and belonging to a pool with given DN
     * @param vmDn complete LDAP DN for VM 
     * @param poolDn complete parent pool's LDAP DN
     * @param wait should we wait for the task of powering on VM to complete
     */
    public void powerOnVm(String vmDn, String poolDn, boolean wait);
    
    /**
     * Suspends VM with given DN and belonging to a pool with given DN
     * @param vmDn complete LDAP DN for VM 
     * @param poolDn complete parent pool's LDAP DN
     * @param wait should we wait for the task of suspending VM to complete
     */
    public void suspendVm(String vmDn, String poolDn, boolean wait);
    
    /**
     * Issues power off command to VM with given DN and belonging to a pool with given DN
     * @param vmDn complete LDAP DN for VM 
     * @param poolDn complete parent pool's LDAP DN
     * @param wait should we wait for the task of powering off VM to complete
     */
    public void powerOffVm(String vmDn, String poolDn, boolean wait);
    
    /**
     * Issues VM Reset to VM with given DN.
     *
     * @param vmDn Complete LDAP DN for VM.
     * @param wait Should we wait for the task of resetting VM to complete.
     * @throws Exception
     */
    public void resetVm(String vmDn, boolean wait) throws Exception;

    /**
     * Issues VM Restart to VM with given DN.
     */
    public void restartVm(String vmDn, boolean wait) throws Exception;

    /**
     * Issues VM Rebuild to the VM denoted by vmDn.
     *
     * @param vmDn Complete LDAP DN for the VM.
     * @param wait Should we wait for the task of rebuilding VM to complete.
     * @throws Exception
     */
    public void rebuildVm(String vmDn, boolean wait) throws Exception;

    /**
     * @param vmDn
     * @param wait
     * @throws Exception
     * Trigger to Sync VM, refresh a guest from its parent vm snapshot
     */
    public void resyncVm(String vmDn, boolean wait) throws Exception;

     /**
      * Garbage Collect the SVI Customizations from the SVI share for a specific pool
      * @param desktopPoolDn the Desktop Pool whose SVI customizations need to be GC'ed
      * @throws Exception
      */
     public void garbageCollectSviGroups(String desktopPoolDn) throws Exception;
  }
