/*
 * Stores admin folders as OU entries directly under the folder base DN, so a folder id is its OU
 * value and its DN is "OU=<id>," followed by that base. Each folder's content types are held as a
 * multi-valued attribute of the strings Desktop, Endpoint and ThinApp, converted to and from
 * AdamFolder.ContentType by a StateConverter. getById builds the DN from the id and then reads by
 * DN. The root folder is the base DN itself with the fixed id "/". Writing covers only the
 * description and the content types, and updateContentType replaces the types list alone.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamFolderManager extends AdamEntityManager<AdamFolder> {

  private final static String ATTR_OU = "OU";
  private final static String ATTR_MEMBERDNS = "pae-AdminFolderDNOf";
  private final static String ATTR_CONTENTTYPES = "pae-AdminFolderTypes";

  private final static String CONTENT_TYPE_DESKTOP = "Desktop";
  private final static String CONTENT_TYPE_CVP = "Endpoint";
  private final static String CONTENT_TYPE_THINAPP = "ThinApp";

  private static AdamFolderManager instance = new AdamFolderManager();

  /**
   * Field initializers run before the constructor body, so this null is overwritten by the
   * constructor; the converter is ready before any method can use the instance.
   */
  private StateConverter<AdamFolder.ContentType> contentTypeConverter = null;

  public static AdamFolderManager getInstance() {
    return instance;
  }

  private AdamFolderManager() {
    // The three codes are passed in the same order as ContentType.values(); keep them in step when
    // a content type is added.
    contentTypeConverter = new StateConverter<AdamFolder.ContentType>(AdamFolder.ContentType.values(),
        new String[] {CONTENT_TYPE_DESKTOP, CONTENT_TYPE_CVP, CONTENT_TYPE_THINAPP}, AdamFolder.ContentType.CONTENT_DESKTOP);
  }

  @Override
  protected List<String> getObjectClass() {
    return Utility.makeStringList("pae-AdminFolder");
  }

  @Override
  protected String getRootDir(final VDIContext ctx) {
    return ctx.getFolderBaseDN();
  }

  @Override
  protected String getEntityId(final AdamFolder folder) {
    return folder.getOu();
  }

  @Override
  protected AdamFolder deserialize(final Attributes attributes) throws ADAMServerException {
    final String ou = getAttribute(attributes, ATTR_OU);
    final String dn = getAttribute(attributes, "DistinguishedName");
    final String description = getAttribute(attributes, "Description");
    final List<String> memberDNs = getListAttr(attributes, ATTR_MEMBERDNS);
    final List<String> types = getListAttr(attributes, ATTR_CONTENTTYPES);

    // The stored strings become the folder's ContentType list; member DNs are passed through as
    // read.
    return new AdamFolder(ou, dn, description, memberDNs, contentTypeConverter.getStates(types));
  }

  @Override
  protected String[] getEntityAttributes() {
    return new String[] {ATTR_OU, "DistinguishedName", "Description", ATTR_MEMBERDNS, ATTR_CONTENTTYPES};
  }

  @Override
  protected Attributes serialize(final AdamFolder folder) {
    final Attributes attributes = new BasicAttributes(true);
    // OU and DN are not written here
    final List<String> types = contentTypeConverter.getStrings(folder.getContentTypes());
    addAttribute(attributes, "Description", folder.getDescription());
    addAttribute(attributes, ATTR_CONTENTTYPES, types);

    return attributes;
  }

  @Override
  public AdamFolder getById(final VDIContext ctx, final String id) throws ADAMServerException {
    Utility.validateArgument(ctx != null, "ctx == null");
    Utility.validateArgument(id != null, "id == null");
    // The DN comes from the id alone, so no search is needed; the entry is then read directly by
    // DN.
    final String dn = getDN(ctx, id);
    return getByDN(ctx, dn);
  }

  @Override
  public String getDN(final VDIContext ctx, final String id) {
    Utility.validateArgument(ctx != null, "ctx == null");
    Utility.validateArgument(id != null, "id == null");
    // Example: id "Sales" with a folder base of "OU=Folders,DC=corp" gives
    // "OU=Sales,OU=Folders,DC=corp".
    final StringBuilder dn = new StringBuilder();
    dn.append("OU=");
    dn.append(id);
    dn.append(",");
    dn.append(getRootDir(ctx));

    return dn.toString();
  }

  /**
   * The root's id is always "/" whatever the context; it is not an OU child, and its DN is the
   * base DN itself (see getRootFolderDN).
   */
  public String getRootFolderId(final VDIContext ctx) {
    return "/";
  }

  public String getRootFolderDN(final VDIContext ctx) {
    return getRootDir(ctx);
  }

  public List<AdamFolder> getTopLevelFolders(final VDIContext ctx) throws ADAMServerException {
    // Returns all folders, which requires ou to be globally unique.
    Utility.validateArgument(ctx != null, "ctx == null");

    return getAll(ctx);
  }

  /**
   * The whole content-type attribute is replaced with the converted list, so the types to keep
   * must be passed along with the new ones.
   */
  public void updateContentType(VDIContext ctx, String folderId, List<AdamFolder.ContentType> types) throws ADAMServerException {
    final List<String> values = contentTypeConverter.getStrings(types);

    final Attributes attributes = new BasicAttributes(true);
    addAttribute(attributes, ATTR_CONTENTTYPES, values);

    replace(ctx, folderId, attributes);
  }
}
