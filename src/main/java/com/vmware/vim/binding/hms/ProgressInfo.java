/*
 * Holds the figures for one data transfer: an int progress value, the bytes already moved and the
 * bytes still to move, and two optional checksum byte counts. Values go in through the constructor
 * or the setters and come out through the getters and a multi-line toString. Nothing here derives
 * one field from another or checks that they agree, so callers must keep progress and the byte
 * counts consistent themselves.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** Progress of a data transfer task. */
@data
@propertyOrder({"progress", "bytesTransferred", "bytesToTransfer", "checksumTotalBytes", "checksumComparedBytes"})
@wsdlName("HmsProgressInfo")
@versionClass(version7.class)
@internal
public class ProgressInfo extends DynamicDataImpl {

               // Fixed serialization id; changing it breaks reading instances serialized under the
               // old id.
               private static final long serialVersionUID = 1L;

               // Stored exactly as given; no range is enforced, and nothing here computes it from
               // the byte counts.
               public int                    progress;

               // A primitive long, so it holds 0 rather than null when unset; negative values are
               // not rejected.
               public long                   bytesTransferred;

               // Also a primitive long, defaulting to 0; nothing checks that it is at least
               // bytesTransferred.
               public long                   bytesToTransfer;

               /** Optional; null when no checksum comparison is reported. */
               public Long                   checksumTotalBytes;

               /** Optional; null when no checksum comparison is reported. */
               public Long                   checksumComparedBytes;


               // No-argument form: progress and both byte counts start at 0, and both checksum
               // counts start at null.
               public ProgressInfo() {
                              super();
               }
               // Assigns all five fields in order. The boxed Long arguments keep null as a real
               // value, while the int and long arguments have no way to express absence.
               public ProgressInfo(int            progress,
                                   long           bytesTransferred,
                                   long           bytesToTransfer,
                                   Long           checksumTotalBytes,
                                   Long           checksumComparedBytes) {
                              // The implicit super() call has already run the DynamicDataImpl
                              // constructor before these assignments.
                              this.progress = progress;
                              this.bytesTransferred = bytesTransferred;
                              this.bytesToTransfer = bytesToTransfer;
                              this.checksumTotalBytes = checksumTotalBytes;
                              this.checksumComparedBytes = checksumComparedBytes;
               }

               @versionClass(version7.class)
               public int
                              getProgress() {
                              return progress;
               }

               @versionClass(version7.class)
               public void
                              setProgress(int                   progress) {
                              this.progress = progress;
               }

               @versionClass(version7.class)
               public long
                              getBytesTransferred() {
                              return bytesTransferred;
               }

               @versionClass(version7.class)
               public void
                              setBytesTransferred(long                  bytesTransferred) {
                              this.bytesTransferred = bytesTransferred;
               }

               @versionClass(version7.class)
               public long
                              getBytesToTransfer() {
                              return bytesToTransfer;
               }

               @versionClass(version7.class)
               public void
                              setBytesToTransfer(long                   bytesToTransfer) {
                              this.bytesToTransfer = bytesToTransfer;
               }

               // The checksum accessors are marked optional. The getter can return null, so
               // unboxing its result to a long without a check throws NullPointerException.
               @optional
               @versionClass(version7.class)
               public Long
                              getChecksumTotalBytes() {
                              return checksumTotalBytes;
               }

               @optional
               @versionClass(version7.class)
               public void
                              setChecksumTotalBytes(Long                checksumTotalBytes) {
                              this.checksumTotalBytes = checksumTotalBytes;
               }

               @optional
               @versionClass(version7.class)
               public Long
                              getChecksumComparedBytes() {
                              return checksumComparedBytes;
               }

               @optional
               @versionClass(version7.class)
               public void
                              setChecksumComparedBytes(Long             checksumComparedBytes) {
                              this.checksumComparedBytes = checksumComparedBytes;
               }

               @Override
               public String toString() {
                              // Starting capacity only; the builder grows if the text runs longer.
                              StringBuilder objString = new StringBuilder(280);

                              objString.append("(hms.ProgressInfo) {\n");

                              objString.append("   ");
                              objString.append("dynamicType = ");
                              objString.append(getDynamicType());
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("dynamicProperty = ");
                              if (getDynamicProperty() == null) {
                                             objString.append("null");
                              } else {
                                             objString.append("(evdatix.DynamicProperty) [\n");
                                             for (int i = 0; i < getDynamicProperty().length; i++) {
                                                            objString.append("      ");
                                                            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                                                            if (i < getDynamicProperty().length - 1) {
                                                                           objString.append(",");
                                                            }
                                                            objString.append("\n");
                                             }
                                             objString.append("   ");
                                             objString.append("]");
                              }
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("progress = ");
                              // The int and long properties always print a number, so an unset
                              // value prints as 0 rather than being left out.
                              objString.append(getProgress());
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("bytesTransferred = ");
                              objString.append(getBytesTransferred());
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("bytesToTransfer = ");
                              objString.append(getBytesToTransfer());
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("checksumTotalBytes = ");
                              // A null Long is appended as the text null, which tells an
                              // unreported checksum figure apart from a reported 0.
                              objString.append(getChecksumTotalBytes());
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("checksumComparedBytes = ");
                              objString.append(getChecksumComparedBytes());
                              // The last property ends with the closing brace instead of a comma.
                              objString.append("\n}");

                              return objString.toString();
               }

}
