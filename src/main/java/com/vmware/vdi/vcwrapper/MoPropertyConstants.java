package com.vmware.vdi.vcwrapper;

/**
 * Class containing string constants for VC API associated strings
 */
public class MoPropertyConstants extends com.vmware.vdi.vcsupport25.MoPropertyConstants {
}
