/*
 * Builds dotted property paths for switch failure criteria under a prefix the caller passes in.
 * DYNAMIC_TYPE and INHERITED are the only plain paths. Every other property comes as a pair: a
 * String with the property's path, and a policy helper built from that same path for the members
 * inside it.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.BOOL_POLICY;
import com.vmware.vim.constants.vim.INT_POLICY;
import com.vmware.vim.constants.vim.STRING_POLICY;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_FAILURE_CRITERIA{
public static final String NS_TYPE_="vim25:DVSFailureCriteria";
public static final String TYPE_="DVSFailureCriteria";
public final String DYNAMIC_TYPE;
public final String INHERITED;
public final String CHECK_SPEED;
/**
 * The helper type follows the kind of value: STRING_POLICY for checkSpeed, INT_POLICY for speed
 * and percentage, and BOOL_POLICY for the duplex, error-percent and beacon checks. For prefix
 * "fc", SPEED is "fc.speed" and SPEED_ is built from "fc.speed".
 */
public final STRING_POLICY CHECK_SPEED_;
public final String SPEED;
public final INT_POLICY SPEED_;
public final String CHECK_DUPLEX;
public final BOOL_POLICY CHECK_DUPLEX_;
public final String FULL_DUPLEX;
public final BOOL_POLICY FULL_DUPLEX_;
public final String CHECK_ERROR_PERCENT;
public final BOOL_POLICY CHECK_ERROR_PERCENT_;
public final String PERCENTAGE;
public final INT_POLICY PERCENTAGE_;
public final String CHECK_BEACON;
public final BOOL_POLICY CHECK_BEACON_;
public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_FAILURE_CRITERIA(String INCOMING){
DYNAMIC_TYPE=INCOMING+".dynamicType";
INHERITED=INCOMING+".inherited";
CHECK_SPEED=INCOMING+".checkSpeed";
CHECK_SPEED_=new STRING_POLICY(INCOMING+".checkSpeed");
SPEED=INCOMING+".speed";
SPEED_=new INT_POLICY(INCOMING+".speed");
CHECK_DUPLEX=INCOMING+".checkDuplex";
CHECK_DUPLEX_=new BOOL_POLICY(INCOMING+".checkDuplex");
FULL_DUPLEX=INCOMING+".fullDuplex";
FULL_DUPLEX_=new BOOL_POLICY(INCOMING+".fullDuplex");
CHECK_ERROR_PERCENT=INCOMING+".checkErrorPercent";
CHECK_ERROR_PERCENT_=new BOOL_POLICY(INCOMING+".checkErrorPercent");
PERCENTAGE=INCOMING+".percentage";
PERCENTAGE_=new INT_POLICY(INCOMING+".percentage");
CHECK_BEACON=INCOMING+".checkBeacon";
CHECK_BEACON_=new BOOL_POLICY(INCOMING+".checkBeacon");
}
}
