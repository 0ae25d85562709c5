package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.PMSession;

/** A page of {@link PMSession} objects. */
public class PMSessionCursorResultSet extends CursorResultSet<PMSession> {
}
