/*
 * Holds one drawable resource id that StickerAdapter sets on each row.
 */
package flc.ast.bean;

public class StickerBean {
    private final int stickerIcon;

    public StickerBean(int stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public int getStickerIcon() {
        return stickerIcon;
    }
}
