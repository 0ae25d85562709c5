package com.vmware.vdi.rest.config.util;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccessGroupUtil {
  private static final Logger LOGGER = Logger.getLogger(AccessGroupUtil.class);

  private AccessGroupUtil() {
    throw new IllegalStateException("AccessGroupUtil class");
  }

  // Example for DN : OU=accessgroup1,OU=Groups,DC=vdi,DC=vmware,DC=int
  private static final Pattern FOLDER_DN_PATTERN =
      Pattern.compile("OU=(.*),OU=Groups,DC=vdi,DC=vmware,DC=int", Pattern.CASE_INSENSITIVE);

  private static final Pattern GLOBAL_FOLDER_DN_PATTERN =
      Pattern.compile("OU=(.*),OU=Groups,DC=vdiglobal,DC=vmware,DC=int", Pattern.CASE_INSENSITIVE);

  /**
   * Only the exact, case-sensitive name "Root" maps to "/". Any other name is lowercased, so
   * "Finance" becomes "finance". A null name throws NullPointerException.
   */
  public static String getAdamFolderId(String accessGroupName) {
    return "Root".equals(accessGroupName)
            ? "/" : accessGroupName.toLowerCase();
  }

  /**
   * Returns the access group name part from the local or global folder DN.
   * Blank and root folder DNs map to "/".
   *
   * @param folderDN the folder DN
   * @return the access group name
   */
  public static String getAccessGroupNameFromFolderDn(String folderDN) {
    // The bare root DNs need this check because neither pattern matches them: both patterns need
    // an "OU=x," before "OU=Groups". Without it, a root DN would reach the exception below.
    if (RestStringUtils.isBlank(folderDN) || "OU=Groups,DC=vdi,DC=vmware,DC=int".equalsIgnoreCase(folderDN) ||
            "OU=Groups,DC=vdiglobal,DC=vmware,DC=int".equalsIgnoreCase(folderDN)) {
      return "/";
    }

    // (.*) is greedy and matches() covers the whole DN. So
    // "OU=a,OU=b,OU=Groups,DC=vdi,DC=vmware,DC=int" yields "a,OU=b".
    Matcher matcher = FOLDER_DN_PATTERN.matcher(folderDN);
    if (matcher.matches() && matcher.groupCount() == 1) {
      return matcher.group(1);
    }

    // The local and global patterns differ only in the DC value, so a DN can match at most one of
    // them.
    matcher = GLOBAL_FOLDER_DN_PATTERN.matcher(folderDN);
    if (matcher.matches() && matcher.groupCount() == 1) {
      return matcher.group(1);
    }

    LOGGER.debug("Cannot parse access group name from folder DN : {}", folderDN);
    throw new UnexpectedServerException("common.access-group.name.invalid.error", null);
  }

  /**
   * Inverse of getAccessGroupNameFromFolderDn for local DNs. The name is inserted as given, so
   * "finance" becomes "OU=finance,OU=Groups,DC=vdi,DC=vmware,DC=int".
   */
  public static String transformLocalFolderToDN(String folder) {
    if (folder == null || "/".equals(folder)) {
      return "OU=Groups,DC=vdi,DC=vmware,DC=int";
    }

    return String.format("OU=%s,OU=Groups,DC=vdi,DC=vmware,DC=int", folder);
  }

  public static String transformGlobalFolderToDN(String folder) {
    if (folder == null || "/".equals(folder)) {
      return "OU=Groups,DC=vdiglobal,DC=vmware,DC=int";
    }
    return String.format("OU=%s,OU=Groups,DC=vdiglobal,DC=vmware,DC=int", folder);
  }

  /**
   * Inverse of the root mapping in getAdamFolderId. Any other value, including null, is returned
   * unchanged.
   */
  public static String transformRootOUToName(String accessGroupName) {
    return "/".equals(accessGroupName)
                           ? "Root"
                           : accessGroupName;
  }

  /**
   * Checks if a local OU contains Root access group.
   * Note: Can be used only for local access group DN list.
   * @param localAccessDNs local access group DNs, may be null
   * @return true if the local root access group DN is present
   */
  public static boolean hasLocalRootAccessDN(Set<String> localAccessDNs) {
    if (localAccessDNs == null) {
      return false;
    }
    // Only the local root DN counts, compared case-insensitively. The global root DN does not make
    // this true.
    return localAccessDNs.stream().anyMatch(dn -> dn.equalsIgnoreCase("OU=Groups,DC=vdi,DC=vmware,DC=int"));
  }

  /**
   * Checks if a given folder is accessible from the access group DNs list.
   * @param accessFolderDNs access group DNs
   * @param folderDNAdam folder DN to check
   * @return true if the folder is accessible
   */
  public static boolean hasAccessToFolderDN(Set<String> accessFolderDNs, String folderDNAdam) {
    // Specifically check if the global root access group is present.
    boolean hasRootAccess =
      accessFolderDNs
        .stream()
        .anyMatch(dn -> dn.equalsIgnoreCase("OU=Groups,DC=vdiglobal,DC=vmware,DC=int"));

    // Global root access grants every folder, even when folderDNAdam is null.
    if (hasRootAccess) {
      return true;
    }

    if (folderDNAdam == null) {
      return false;
    }

    // This is an exact, case-insensitive DN match. Access to a parent access group does not grant
    // access to a nested one.
    return accessFolderDNs.stream()
        .anyMatch(dn -> dn.equalsIgnoreCase(folderDNAdam));
  }
}
