/*
 * Samples published application entries from the local LDAP object store, as a low-frequency
 * collector. All reading is delegated to a DALCollectorUtil, which the field initialiser builds
 * once per instance. Entity ids are hashed. Of the listed attributes, the launch folder,
 * parameters and farm id are hashed, and the rest use the null scrubber.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;

/**
 * Application Collector
 */
public class CascadiaAppCollector implements ICollector {

    private DALCollectorUtil collectorUtil = buildCollectorUtil();

    /** {@inheritDoc} */
    @Override
    public Frequency getFrequency() {
        return Frequency.LOW;
    }

    /** {@inheritDoc} */
    @Override
    public IRecordList sample() {
       final IRecordList recList = RecordFactory.getInstance().getRecordList();
       
       // Records are appended to a fresh list on every call, so no results carry over between
       // samples.
       collectorUtil.sample(recList);
       
        return recList;
    }

    private DALCollectorUtil buildCollectorUtil()
    {
       DALCollectorUtil u = DALCollectorUtil.createListCollector(
             LocalLDAPObjectStoreFactories.APPLICATION,
             IRecord.EntityType.APPLICATION,
             null,
             ScrubUtil.getHashScrubber(),
             "configuration");
       
       u.addAttrDefn(ApplicationEntityDefinition.DISABLED, ScrubUtil.getNullScrubber());
       u.addAttrDefn(ApplicationEntityDefinition.VERSION, ScrubUtil.getNullScrubber());
       u.addAttrDefn(ApplicationEntityDefinition.PUBLISHER, ScrubUtil.getNullScrubber());
       u.addAttrDefn(ApplicationEntityDefinition.EXECUTABLE_FILENAME, ScrubUtil.getNullScrubber());
       // The launch folder and command-line parameters are hashed because they can hold
       // site-specific paths and values.
       u.addAttrDefn(ApplicationEntityDefinition.LAUNCH_FOLDER, ScrubUtil.getHashScrubber());
       u.addAttrDefn(ApplicationEntityDefinition.PARAMS, ScrubUtil.getHashScrubber());
       
       // The farm id is hashed like the entity id.
       u.addAttrDefn(ApplicationEntityDefinition.FARM_ID_UCASE, ScrubUtil.getHashScrubber());

       return u;
    }
}
