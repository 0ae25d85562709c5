/*
 * Describes data-at-rest encryption settings. They cover an enabled flag, the key provider id,
 * kekId and hostKeyId, a dek generation counter, the changing and erase-before-use flags, and
 * wrappedDek with its dekId. encryptionEnabled is a required primitive boolean. Every other
 * property is optional and either boxed or an object, so null marks it absent.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanDataEncryptionConfig")
@data
@propertyOrder(
    value = {
        "encryptionEnabled",
        "kmsProviderId",
        "kekId",
        "hostKeyId",
        "dekGenerationId",
        "changing",
        "eraseDisksBeforeUse",
        "wrappedDek",
        "dekId"
    }
)
public interface DataEncryptionConfig extends DynamicData {

    // Declared as a primitive boolean without @optional, so it always holds true or false and
    // never null.
    @versionClass(version3.class)
	 boolean isEncryptionEnabled();


    @versionClass(version3.class)
	 void setEncryptionEnabled(boolean encryptionEnabled);


    @optional
	 @versionClass(version3.class)
	 com.vmware.vim.binding.vim.encryption.KeyProviderId getKmsProviderId();


    @optional
	 @versionClass(version3.class)
	 void setKmsProviderId(com.vmware.vim.binding.vim.encryption.KeyProviderId kmsProviderId);


    @optional
	 @versionClass(version3.class)
	 java.lang.String getKekId();


    @optional
	 @versionClass(version3.class)
	 void setKekId(java.lang.String kekId);


    @optional
	 @versionClass(version3.class)
	 java.lang.String getHostKeyId();


    @optional
	 @versionClass(version3.class)
	 void setHostKeyId(java.lang.String hostKeyId);


    // The generation id is a boxed Long, so a missing value is null rather than 0.
    @optional
	 @versionClass(version3.class)
	 java.lang.Long getDekGenerationId();


    @optional
	 @versionClass(version3.class)
	 void setDekGenerationId(java.lang.Long dekGenerationId);


    // The changing property has two getters, the @Deprecated isChanging and getChanging, and both
    // return Boolean. One setter backs both, so new callers should use getChanging.
    @optional
	 @versionClass(version3.class)
     @Deprecated
	 java.lang.Boolean isChanging();

    @optional
    @versionClass(version3.class)
    java.lang.Boolean getChanging();


     @optional
	 @versionClass(version3.class)
	 void setChanging(java.lang.Boolean changing);


    // eraseDisksBeforeUse follows the same pattern: a deprecated is-form getter and a get-form
    // getter for one Boolean property.
    @optional
	 @versionClass(version3.class)
     @Deprecated
	 java.lang.Boolean isEraseDisksBeforeUse();

    @optional
    @versionClass(version3.class)
    java.lang.Boolean getEraseDisksBeforeUse();


    @optional
	 @versionClass(version3.class)
	 void setEraseDisksBeforeUse(java.lang.Boolean eraseDisksBeforeUse);

    // wrappedDek and dekId are marked version19, while every other property in the type is marked
    // version3.
    @optional
    @versionClass(version19.class)
    String getWrappedDek();

    @optional
    @versionClass(version19.class)
    void setWrappedDek(String wrappedDek);

    @optional
    @versionClass(version19.class)
    String getDekId();

    @optional
    @versionClass(version19.class)
    void setDekId(String dekId);
}
