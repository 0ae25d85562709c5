package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.Desktop;

/** A page of {@link Desktop} objects. */
public class DesktopCursorResultSet extends CursorResultSet<Desktop> {
}
