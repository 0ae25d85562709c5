package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.WTSSession;

/** A page of {@link WTSSession} objects. */
public class WTSSessionCursorResultSet extends CursorResultSet<WTSSession> {
}
