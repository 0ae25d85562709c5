package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.Session;

/** A page of {@link Session} objects. */
public class SessionCursorResultSet extends CursorResultSet<Session> {
}
