/*
 * Request that carries a list of FindReplicationSeedsRequestData entries by extending DrDataList,
 * adding only a readable string form of that list.
 */
package com.vmware.vr.client.replications.seeds.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FindSeedFoldersRequestData extends DrDataList<FindReplicationSeedsRequestData> {

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("FindReplicationSeedFolderRequestData {");
      sb.append(StringUtil.indent(
            "\n" + StringUtils.toStringMemberObject("modCount = ", modCount), false));
      // The list's own string form from DrDataList is nested under the header, after the inherited
      // modCount value.
      sb.append(StringUtil.indent("\nsuper = " + super.toString(), false));
      sb.append("\n}");
      return sb.toString();
   }
}
