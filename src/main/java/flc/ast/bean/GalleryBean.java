/*
 * Pairs an image path with a selection flag that starts false; SelectPicActivity toggles the flag
 * and GalleryAdapter draws it as a checkbox.
 */
package flc.ast.bean;

public class GalleryBean {
    private final String galleryPath;
    private boolean selected;

    public GalleryBean(String galleryPath) {
        this.galleryPath = galleryPath;
    }

    public String getGalleryPath() {
        return galleryPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
