/*
 * Picks one VR server GUID from a GUID-to-name map through the console. With no entries it reports
 * none and returns null, with one entry it selects that one without asking, and with more it lists
 * the names by index and keeps reading until a valid index is entered.
 */
package com.vmware.vr.client.impex.tool.io.request;

import com.vmware.vr.client.impex.tool.io.IOHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class HmsSelectionRequest extends Request<String> {
  private final IOHelper _ioHelper;

  private final Map<String,String> _guidToName;

  /**
   * Chooses whether the list header says local or remote.
   */
  private boolean _isLocal;

  public HmsSelectionRequest(final IOHelper ioHelper,
                             final Map<String,String> guidToName,
                             final boolean isLocal) {
    super(false);
    this._ioHelper = ioHelper;
    this._guidToName = guidToName;
    this._isLocal = isLocal;
  }

  @Override
  public String handle() {
    return collect(_ioHelper, _guidToName);
  }

  protected String collect(final IOHelper ioHelper,
                           final Map<String,String> guidToName) {
    switch (guidToName.size()) {
    case 0:
      ioHelper.writeln(RequestConstants.VR_NO_SERVERS);
      return null;
    case 1:
      // Return the only HMS from the list
      final String selectedHmsGuid = guidToName.keySet().toArray(new String[1])[0];
      ioHelper.writeln(RequestConstants.VR_ONE_SERVER + guidToName.get(selectedHmsGuid));
      return selectedHmsGuid;
    default:
      // Let the user to select HMS
      final List<String> keys = new ArrayList<>(guidToName.keySet());
      if (_isLocal) {
        ioHelper.writeln(RequestConstants.LOCAL_VR_SERVER);
      }
      else {
        ioHelper.writeln(RequestConstants.REMOTE_VR_SERVER);
      }

      // Indexes start at 0, e.g. three servers print [0], [1] and [2].
      for (int i = 0; i < keys.size(); i++) {
        ioHelper.writeln(String.format(RequestConstants.SELECTION, i, guidToName.get(keys.get(i))));
      }

      while (true) {
        final String input = ioHelper.readln();
        // isNumeric accepts an empty string, so reject it explicitly
        if (StringUtils.isEmpty(input) || !StringUtils.isNumeric(input)) {
          ioHelper.writeln(RequestConstants.PROMPT_SELECTION);
          continue;
        }

        // Only digit strings reach here; one too large for an int counts as out of range.
        int index;
        try {
          index = Integer.valueOf(input);
        } catch (NumberFormatException e) {
          index = -1;
        }
        // With three servers, input "5" prints "Enter a number in range [0:2]:" and the loop reads
        // again.
        if (index < 0 || index >= keys.size()) {
          ioHelper.writeln(String.format(RequestConstants.SELECTION_BAD_INPUT, keys.size() - 1));
          continue;
        }

        return keys.get(index);
      }
    }
  }
}
