/*
 * Version 1 of the RADIUS authenticator write. Create, update and delete are handled by
 * AbstractRADIUSAuthenticatorWriteOperation, and all four of its processing hooks are left empty
 * here.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.RADIUSAuthenticatorCreateSpec;
import com.vmware.vdi.rest.config.model.RADIUSAuthenticatorInfo;
import com.vmware.vdi.rest.config.model.RADIUSAuthenticatorUpdateSpec;

public class RADIUSAuthenticatorWriteOperationV1<C extends RADIUSAuthenticatorCreateSpec,
                                                 U extends RADIUSAuthenticatorUpdateSpec, I extends RADIUSAuthenticatorInfo>
                              extends AbstractRADIUSAuthenticatorWriteOperation<C, U, I> {

    public RADIUSAuthenticatorWriteOperationV1(PermissionHelper authHelper,
                                               RestEventLogger eventLogger,
                                               DefaultDALContext context) {
        super(authHelper, eventLogger, context);
    }

    /**
     * The DAL object is written with exactly what the base class mapped from the create spec.
     */
    @Override
    protected void preProcessForCreate(C createSpec, DALPartialObject po) {
        /*No Preprocessing Needed*/
    }

    @Override
    protected void postProcessForCreate(C createSpec, DALPartialObject po) {
        /*No Post Processing Needed*/
    }

    /**
     * The old object and the old info are ignored. No extra comparison or carry-over happens
     * before the update.
     */
    @Override
    protected void preProcessForUpdate(U updateSpec, DALPartialObject po, DALPartialObject oldPo, I oldInfo) {
        /*No Preprocessing Needed*/
    }

    /**
     * Nothing is changed after an update is stored.
     */
    @Override
    protected void postProcessForUpdate(DALPartialObject po, U updateSpec) {
        /*No Post Processing Needed*/
    }
}
