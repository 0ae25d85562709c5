package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.SharesOption;
import com.vmware.vim.binding.vim.option.IntOption;

public class SharesOptionImpl extends SharesOption
{
    private static final long serialVersionUID = 1L;

    /**
     * The default constructor leaves both properties null.
     */
    private IntOption       sharesOption;
    private SharesInfo.Level    defaultLevel;

    public SharesOptionImpl()
    {
        super();
    }

    public SharesOptionImpl(
            IntOption      sharesOption,
            SharesInfo.Level     defaultLevel
    ) {
            this.sharesOption = sharesOption;
            this.defaultLevel = defaultLevel;
    }

    public IntOption    getSharesOption()
    {
        return this.sharesOption;
    }

    public void                     setSharesOption(IntOption   sharesOption)
    {
        this.sharesOption = sharesOption;
    }

    public SharesInfo.Level     getDefaultLevel()
    {
        return this.defaultLevel;
    }

    public void                     setDefaultLevel(SharesInfo.Level      defaultLevel)
    {
        this.defaultLevel = defaultLevel;
    }


    /**
     * Returns string containing name-value pairs
     * for all Java properties of this object.
     *
     * @return String representation of object.
     */
    @Override
    public String toString()
    {
        // Two properties at 40 characters each gives 80. The builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.vim.SharesOptionImpl");
        objString.append(":\n");
        objString.append("sharesOption = ");
        // Only the option's class name and hex hash code are printed, not its contents. This text
        // does not show the allowed share values.
        if (this.sharesOption == null) {
            objString.append("null");
        }
        else {
            objString.append(this.sharesOption.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.sharesOption.hashCode()));
        }

        objString.append(",\n");
        // Printed through its own toString. Null prints as "null".
        objString.append("defaultLevel = ");objString.append(this.defaultLevel);
        objString.append("\n");
        objString.append("inherited from ");objString.append(super.toString());

        return objString.toString();
    }
}
