/*
 * Holds one drawable resource id that CopyAdapter sets on its row image.
 */
package flc.ast.bean;

public class CopyBean {
    private final int mCopyIcon;

    public CopyBean(int copyIcon, int level) {
        mCopyIcon = copyIcon;
    }

    public int getCopyIcon() {
        return mCopyIcon;
    }
}
