package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.EntitlementSession;

/** A page of {@link EntitlementSession} objects. */
public class EntitlementSessionCursorResultSet extends CursorResultSet<EntitlementSession> {
}
