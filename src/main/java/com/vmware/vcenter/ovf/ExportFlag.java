package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;

import java.util.List;

/**
 * The service {@code com.vmware.vcenter.ovf.export_flag}: the options an OVF export may take.
 */
public interface ExportFlag extends Service, ExportFlagTypes {

    List<ExportFlagTypes.Info> list();
}
